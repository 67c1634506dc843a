/*
 * Shows a flat list of FriendsBean entries as three kinds of row: a header row (bean viewType -1),
 * letter section rows (bean viewType 1) and friend rows (any other value). getItemViewType turns
 * each entry's bean viewType into an adapter view type. onCreateViewHolder inflates the matching
 * layout and onBindViewHolder fills it. A tap on the header reports (null, -1) to the single
 * OnAdapterClickListener, and a tap on a friend reports that bean and its bound position.
 * setFriendDate replaces the whole list, and getLetterPosition and the SectionIndexer methods look
 * up positions by sort letter.
 */
package com.app.huataolife.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import android.annotation.SuppressLint;

import com.app.huataolife.R;
import com.app.huataolife.pojo.ht.FriendsBean;
import com.app.huataolife.utils.ClickDebouncer;
import com.app.huataolife.utils.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class ShareAtFriendAdapter extends RecyclerView.Adapter implements SectionIndexer {
    /**
     * Rows in display order. This one list is only ever cleared and refilled, never reassigned, so
     * index lookups always read the current data.
     */
    List<FriendsBean> friendsBodyList = new ArrayList<>();
    private OnAdapterClickListener onAdapterClickListener;
    private Context context;
    private boolean isEditor;
    /**
     * Adapter view types. These are separate from the bean viewType codes (-1, 1, other), which
     * getItemViewType translates into these values.
     */
    private int TYPE_TOP = 1;
    private int TYPE_BODY_TOP = 2;
    private int TYPE_BODY = 3;

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than TYPE_TOP or TYPE_BODY_TOP gets a friend row. Layouts are
        // inflated with attachToRoot false because RecyclerView attaches the view itself.
        if (viewType == TYPE_TOP) {
            return new TopViewHolder(LayoutInflater.from(context).inflate(R.layout.item_chat_friends_at_all_header, parent, false));
        } else if (viewType == TYPE_BODY_TOP) {
            return new PinyinViewHolder(LayoutInflater.from(context).inflate(R.layout.item_chat_friends_pinyin, parent, false));
        } else {
            return new FriendViewHolder(LayoutInflater.from(context).inflate(R.layout.item_chat_friends, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") final int pos) {
        // Binding dispatches on the holder class, which matches the type chosen in
        // onCreateViewHolder for this position.
        if (viewHolder instanceof TopViewHolder) {
            ((TopViewHolder) viewHolder).groupLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The header click passes a null bean and position -1, so the listener must
                    // handle a null FriendsBean.
                    if (onAdapterClickListener != null) onAdapterClickListener.onItem(null, -1);
                }
            });
        } else if (viewHolder instanceof PinyinViewHolder) {
            PinyinViewHolder pinyinViewHolder = (PinyinViewHolder) viewHolder;
            final FriendsBean friend = friendsBodyList.get(pos);
            // A null entry returns without touching the row's views.
            if (friend == null) {
                return;
            }
            // The sort letter "↑" shows the fixed label "客服" instead; any other sort letter is
            // shown as is. getSortLetters must not be null here.
            if (friend.getSortLetters().equals("↑")) {
                pinyinViewHolder.timeText.setText("客服");
            } else {
                pinyinViewHolder.timeText.setText(friend.getSortLetters());
            }
        } else if (viewHolder instanceof FriendViewHolder) {
            FriendViewHolder friendViewHolder = (FriendViewHolder) viewHolder;
            final FriendsBean friend = friendsBodyList.get(pos);
            if (friend == null) {
                return;
            }

            friendViewHolder.nameView.setText(friend.getNickname());

            ImageLoader.display(context, friendViewHolder.avatarView, friend.getHeadImage());
            // The listener is replaced on every bind. It captures this bind's friend and pos, so
            // it reports the position the row had when it was bound.
            friendViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new ClickDebouncer is built on each click, and the method returns early
                    // when isFastClick reports true for the clicked view's id.
                    if (new ClickDebouncer().isFastClick(v.getId())){
                        return;
                    }
                    if (onAdapterClickListener != null)
                        onAdapterClickListener.onItem(friend, pos);
                }
            });
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Example: bean viewType -1 gives TYPE_TOP (1), 1 gives TYPE_BODY_TOP (2), and 0 or 2
        // gives TYPE_BODY (3). The entry at position must not be null.
        if (friendsBodyList.get(position).getViewType() == -1) {
            return TYPE_TOP;
        } else if (friendsBodyList.get(position).getViewType() == 1) {
            return TYPE_BODY_TOP;
        } else {
            return TYPE_BODY;
        }
    }
    @Override
    public int getItemCount() {
        return friendsBodyList == null ? 0 : friendsBodyList.size();
    }

    /**
     * Holder for the header row; only the ll_group layout is kept, because it carries the click
     * listener.
     */
    public class TopViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout groupLayout;

        public TopViewHolder(View viewItem) {
            super(viewItem);
            groupLayout = viewItem.findViewById(R.id.ll_group);
        }
    }

    /**
     * Holder for a section row; tv_time shows the section letter.
     */
    public class PinyinViewHolder extends RecyclerView.ViewHolder {
        public TextView timeText;

        public PinyinViewHolder(View viewItem) {
            super(viewItem);
            timeText = viewItem.findViewById(R.id.tv_time);
        }
    }

    public class FriendViewHolder extends RecyclerView.ViewHolder {
        public ImageView typeView;
        public RoundedImageView avatarView;
        public TextView nameView;
        public ImageView checkView;

        public FriendViewHolder(View viewItem) {
            super(viewItem);
            avatarView = viewItem.findViewById(R.id.userIcon);
            nameView = viewItem.findViewById(R.id.tv_name);
            typeView = viewItem.findViewById(R.id.iv_type);
            checkView = viewItem.findViewById(R.id.checkbox);
        }
    }

    /**
     * Copies the caller's elements into the adapter's own list, so later changes to friendsList do
     * not show until this is called again. A null argument makes addAll throw. Every row is
     * rebound.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setFriendDate(List<FriendsBean> friendsList) {
        friendsBodyList.clear();
        friendsBodyList.addAll(friendsList);
        this.notifyDataSetChanged();
    }

    public interface OnAdapterClickListener {
        void onItem(FriendsBean friendsBean, int position);

    }

    public boolean isEditor() {
        return isEditor;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setEditor(boolean editor) {
        // Stores the flag and asks every row, from 0 to the current size, to rebind.
        isEditor = editor;
        this.notifyItemRangeChanged(0, friendsBodyList.size());
    }

    public void setOnAdapterClickListener(OnAdapterClickListener onAdapterClickListener) {
        this.onAdapterClickListener = onAdapterClickListener;
    }

    /**
     * Returns the first section row (bean viewType 1) whose sort letters equal letter exactly,
     * case included, and skips friend rows even when their letters match. Example: for [header,
     * section "A", friend, section "B"], "B" gives 3 and "C" gives -1.
     */
    public int getLetterPosition(String letter) {
        int position = -1;
        for (int i = 0; i < friendsBodyList.size(); i++) {
            if (friendsBodyList.get(i).getViewType() == 1) {
                if (friendsBodyList.get(i).getSortLetters().equals(letter)) {
                    position = i;
                    break;
                }
            }
        }
        return position;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // 返回首字母（大写）与该字符相同的第一个位置
        for (int i = 0; i < friendsBodyList.size(); i++) {
            // Checks rows of every type, header included. Example: sectionIndex 66 matches the
            // first row whose sort letters begin with 'b' or 'B'. An empty sort letter string
            // throws here.
            if (friendsBodyList.get(i).getSortLetters().toUpperCase().charAt(0) == sectionIndex) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Object[] getSections() {
        // No section objects are offered; callers always get an empty array.
        return new Object[0];
    }

    @Override
    public int getSectionForPosition(int position) {
        // Returns the character code of the first sort letter without changing its case, for
        // example "B" gives 66 and "b" gives 98.
        char section = friendsBodyList.get(position).getSortLetters().charAt(0);
        return section;
    }

    public ShareAtFriendAdapter(Context context) {
        this.context = context;
    }

    /**
     * The one-argument constructor leaves isEditor false.
     */
    public ShareAtFriendAdapter(Context context, boolean isEditor) {
        this.context = context;
        this.isEditor = isEditor;
    }
}
