/*
 * Builds the friend picker for adding people to a group chat from one flat list that mixes
 * letter-header rows and friend rows. getItemViewType turns each entry's viewType into one of two
 * holders, and onBindViewHolder fills them. Tapping a friend who is not already in the group flips
 * the isSelect flag on that FriendsBean, redraws its check icon at once and reports the friend and
 * position to the listener. setFriendDate replaces the whole list, and getLetterPosition finds a
 * header's index.
 */
package com.app.huataolife.chat.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.huataolife.R;
import com.app.huataolife.pojo.ht.FriendsBean;
import com.app.huataolife.utils.ClickDebouncer;
import com.app.huataolife.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Friends to pick for a group: letter rows (viewType 1) and friends. A friend already in the group
 * (inChatGroupStatus 1) shows as picked and can't be toggled; the others toggle isSelect and tell
 * the listener.
 */
public class AddFriendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type constants returned by getItemViewType; onCreateViewHolder only needs them to
     * differ.
     */
    private static final int TYPE_LETTER = 2;
    private static final int TYPE_FRIEND = 3;

    private final List<FriendsBean> friendsBodyList = new ArrayList<>();
    private final Context context;
    /**
     * When false the check icon is hidden, but taps still toggle isSelect and notify the listener.
     */
    private final boolean isEditor;
    private OnAdapterClickListener onAdapterClickListener;

    public interface OnAdapterClickListener {
        void onItem(FriendsBean friendsBean, int position);
    }

    public AddFriendAdapter(Context context, boolean isEditor) {
        this.context = context;
        this.isEditor = isEditor;
    }

    public void setOnAdapterClickListener(OnAdapterClickListener listener) {
        this.onAdapterClickListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_LETTER) {
            return new LetterViewHolder(LayoutInflater.from(context).inflate(R.layout.item_chat_friends_pinyin, parent, false));
        }
        return new FriendViewHolder(LayoutInflater.from(context).inflate(R.layout.item_chat_friends, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        FriendsBean friend = friendsBodyList.get(position);
        if (holder instanceof LetterViewHolder) {
            // The special sort letter tested below is shown as the label "客服"; any other letter is
            // shown as it is.
            String letter = friend.getSortLetters();
            ((LetterViewHolder) holder).letter.setText("\u2191".equals(letter) ? "客服" : letter);
            return;
        }
        FriendViewHolder row = (FriendViewHolder) holder;
        // The type badge from the shared row layout is always hidden in this list.
        row.typeView.setVisibility(View.GONE);
        row.checkView.setVisibility(isEditor ? View.VISIBLE : View.GONE);
        // Members already in the group get the in-group icon whatever isSelect holds, and the
        // click handler ignores them, so they can't be unpicked.
        boolean inGroup = friend.getInChatGroupStatus() == 1;
        row.checkView.setImageResource(inGroup ? R.mipmap.icon_group_in_sl : friend.isSelect ? R.mipmap.icon_zf_sl : R.mipmap.icon_zf_wsl);
        row.nameView.setText(friend.getNickname());
        ImageLoader.display(context, row.avatarView, friend.getHeadImage());
        // The listener captures this bind's friend and position; setFriendDate rebinds every row
        // through notifyDataSetChanged, so both are refreshed when the list is replaced.
        row.itemView.setOnClickListener(v -> {
            if (inGroup || new ClickDebouncer().isFastClick(v.getId())) {
                return;
            }
            // isSelect is changed on the bean itself, so the caller's objects see the new state;
            // only the icon is redrawn, not the whole row.
            friend.isSelect = !friend.isSelect;
            row.checkView.setImageResource(friend.isSelect ? R.mipmap.icon_zf_sl : R.mipmap.icon_zf_wsl);
            if (onAdapterClickListener != null) {
                onAdapterClickListener.onItem(friend, position);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Any viewType other than 1 is treated as a friend row.
        return friendsBodyList.get(position).getViewType() == 1 ? TYPE_LETTER : TYPE_FRIEND;
    }

    @Override
    public int getItemCount() {
        return friendsBodyList.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setFriendDate(List<FriendsBean> friendsList) {
        // Copied first so later changes to the caller's list don't change the adapter's rows; a
        // null list throws here.
        List<FriendsBean> copy = new ArrayList<>(friendsList);
        friendsBodyList.clear();
        friendsBodyList.addAll(copy);
        notifyDataSetChanged();
    }

    /** The position of the letter's header row, or -1. */
    public int getLetterPosition(String letter) {
        // Linear scan that returns the first header whose sort letter equals the argument; friend
        // rows with the same letter are skipped by the viewType check. A null letter throws on
        // equals.
        for (int i = 0; i < friendsBodyList.size(); i++) {
            if (friendsBodyList.get(i).getViewType() == 1 && letter.equals(friendsBodyList.get(i).getSortLetters())) {
                return i;
            }
        }
        return -1;
    }

    static class LetterViewHolder extends RecyclerView.ViewHolder {
        final TextView letter;

        LetterViewHolder(View view) {
            super(view);
            letter = view.findViewById(R.id.tv_time);
        }
    }

    static class FriendViewHolder extends RecyclerView.ViewHolder {
        final ImageView avatarView;
        final TextView nameView;
        final ImageView typeView;
        final ImageView checkView;

        FriendViewHolder(View view) {
            super(view);
            avatarView = view.findViewById(R.id.userIcon);
            nameView = view.findViewById(R.id.tv_name);
            typeView = view.findViewById(R.id.iv_type);
            checkView = view.findViewById(R.id.checkbox);
        }
    }
}
