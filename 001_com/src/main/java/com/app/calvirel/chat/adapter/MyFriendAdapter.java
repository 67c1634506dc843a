/*
 * Renders the contacts page from one flat FriendsBean list, where each entry's viewType picks its
 * row: -1 the top row, 1 a letter header, anything else a contact. The top row opens the
 * new-friend and group-list screens and shows a request count held in msgNum, which setMsgNum
 * updates by redrawing only position 0. A tapped contact goes through open: the entry with id "-1"
 * goes to a web page taken from the repository's app data, a customer-service contact straight to
 * a private chat, and everyone else to their user card. setFriendDate replaces the list, and
 * getLetterPosition finds a header's index.
 */
package com.app.huataolife.chat.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import android.annotation.SuppressLint;

import com.app.huataolife.R;
import com.app.huataolife.activity.WebViewActivity;
import com.app.huataolife.chat.activity.GroupListActivity;
import com.app.huataolife.chat.activity.HtChatUserInfoActivity;
import com.app.huataolife.chat.activity.NewFriendListActivity;
import com.app.huataolife.pojo.ht.FriendsBean;
import com.app.huataolife.pojo.old.AppDataResponse;
import com.app.huataolife.utils.ClickDebouncer;
import com.app.huataolife.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import app.calvirel.core.ChatDataRepository;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.ConversationIdentifier;

/**
 * The contacts page: a top row (new friends with the request badge, my groups; viewType -1),
 * letter rows (viewType 1) and contacts. A contact opens its card; a service account opens its
 * chat, the AI entry (id "-1") the AI page of the app data.
 */
public class MyFriendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_TOP = 1;
    private static final int TYPE_LETTER = 2;
    private static final int TYPE_FRIEND = 3;

    private final List<FriendsBean> friendsBodyList = new ArrayList<>();
    private final Context context;
    /**
     * Request count for the top row; it lives in a field rather than in the list, so it survives
     * setFriendDate.
     */
    private int msgNum;

    public MyFriendAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_TOP) {
            return new TopViewHolder(inflater.inflate(R.layout.item_chat_friends_top, parent, false));
        } else if (viewType == TYPE_LETTER) {
            return new LetterViewHolder(inflater.inflate(R.layout.item_chat_friends_pinyin, parent, false));
        }
        return new FriendViewHolder(inflater.inflate(R.layout.item_chat_friends, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Read before the type check, even for the top row, whose bean matters only for its
        // viewType.
        FriendsBean friend = friendsBodyList.get(position);
        if (holder instanceof TopViewHolder) {
            TopViewHolder top = (TopViewHolder) holder;
            // Hidden when the count is 0 or less; the text is still set so it is correct when the
            // badge shows.
            top.msgNum.setVisibility(msgNum > 0 ? View.VISIBLE : View.GONE);
            top.msgNum.setText(String.valueOf(msgNum));
            // Both top-row listeners ignore the bean and are set again on every rebind.
            top.newFriend.setOnClickListener(v -> context.startActivity(new Intent(context, NewFriendListActivity.class)));
            top.myGroup.setOnClickListener(v -> context.startActivity(new Intent(context, GroupListActivity.class)));
        } else if (holder instanceof LetterViewHolder) {
            String letter = friend.getSortLetters();
            ((LetterViewHolder) holder).letter.setText("\u2191".equals(letter) ? "客服" : letter);
        } else {
            FriendViewHolder row = (FriendViewHolder) holder;
            row.checkView.setVisibility(View.GONE);
            row.typeView.setVisibility(View.GONE);
            // A non-empty remark is shown in place of the nickname; a null or empty remark falls
            // back to the nickname.
            row.nameView.setText(TextUtils.isEmpty(friend.getRemarks()) ? friend.getNickname() : friend.getRemarks());
            ImageLoader.display(context, row.avatarView, friend.getHeadImage());
            row.itemView.setOnClickListener(v -> {
                if (new ClickDebouncer().isFastClick(v.getId())) {
                    return;
                }
                open(friend);
            });
        }
    }

    private void open(FriendsBean friend) {
        // The sentinel id is checked first, so it takes this branch even if the entry is also a
        // service account.
        if ("-1".equals(friend.getContactsHtUserId())) {
            AppDataResponse appData = ChatDataRepository.getAppData();
            // The tap does nothing unless the context is an Activity and the app data holds a
            // non-empty AI url; the contact's nickname becomes the page title.
            if (context instanceof Activity && appData != null && appData.aiVO != null && !TextUtils.isEmpty(appData.aiVO.getUrl())) {
                WebViewActivity.start((Activity) context, appData.aiVO.getUrl(), friend.getNickname());
            }
        } else if (friend.getContactsCustomerServiceType() == 1) {
            // Service accounts skip the user card and open a private conversation, keyed by their
            // user id, through the IM kit's router.
            RouteUtils.routeToConversationActivity(context, ConversationIdentifier.obtainPrivate(friend.getContactsHtUserId()), null);
        } else {
            Intent intent = new Intent(context, HtChatUserInfoActivity.class);
            intent.putExtra("targetId", friend.getContactsHtUserId());
            // The card gets the contact's id under targetId and chatType 1.
            intent.putExtra("chatType", 1);
            context.startActivity(intent);
        }
    }

    @Override
    public int getItemViewType(int position) {
        int viewType = friendsBodyList.get(position).getViewType();
        // Example: viewType -1 maps to TYPE_TOP, 1 to TYPE_LETTER, and 0 or any other value to
        // TYPE_FRIEND.
        return viewType == -1 ? TYPE_TOP : viewType == 1 ? TYPE_LETTER : TYPE_FRIEND;
    }

    @Override
    public int getItemCount() {
        return friendsBodyList.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setFriendDate(List<FriendsBean> friendsList) {
        // Copied so later changes to the caller's list don't alter the rows; a null list throws.
        List<FriendsBean> copy = new ArrayList<>(friendsList);
        friendsBodyList.clear();
        friendsBodyList.addAll(copy);
        notifyDataSetChanged();
    }

    /** The number of friend requests shown on the top row; 0 hides it. */
    public void setMsgNum(int msgNum) {
        this.msgNum = msgNum;
        // Position 0 is refreshed only when it really is the top row; on an empty list, or one
        // without a top row, the count is stored and appears at the next full bind.
        if (!friendsBodyList.isEmpty() && friendsBodyList.get(0).getViewType() == -1) {
            notifyItemChanged(0);
        }
    }

    /** The position of the letter's header row, or -1. */
    public int getLetterPosition(String letter) {
        for (int i = 0; i < friendsBodyList.size(); i++) {
            if (friendsBodyList.get(i).getViewType() == 1 && letter.equals(friendsBodyList.get(i).getSortLetters())) {
                return i;
            }
        }
        return -1;
    }

    static class TopViewHolder extends RecyclerView.ViewHolder {
        final View newFriend;
        final View myGroup;
        final TextView msgNum;

        TopViewHolder(View view) {
            super(view);
            newFriend = view.findViewById(R.id.ll_new_friend);
            myGroup = view.findViewById(R.id.ll_my_group);
            msgNum = view.findViewById(R.id.msg_num);
        }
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
