/*
 * Shows a selectable friend list made of letter section rows (bean viewType 1) and friend rows. In
 * friend rows, the check icon's visibility follows isEditor and its image depends on groupType.
 * With groupType 1, conservatorStatus decides which rows are locked; with 2, shutUpState decides.
 * A locked row shows a fixed icon and ignores taps. Tapping any other row flips
 * FriendsBean.isSelect on the bean itself, updates its icon and then tells the listener. Selection
 * state therefore lives on the bean objects the caller passed to setFriendDate, not in the
 * adapter.
 */
package com.app.huataolife.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public class ShareFriendAdapter extends RecyclerView.Adapter implements SectionIndexer {
    /**
     * Holds the same FriendsBean references that were passed to setFriendDate, because addAll
     * copies references. isSelect changes made here are seen through the caller's objects.
     */
    List<FriendsBean> friendsBodyList = new ArrayList<>();
    /**
     * There is no header type here; bean viewType 1 gives TYPE_BODY_TOP and every other value
     * gives TYPE_BODY.
     */
    private int TYPE_BODY_TOP = 2;
    private int TYPE_BODY = 3;
    private OnAdapterClickListener onAdapterClickListener;
    private Context context;
    private boolean isEditor;
    /**
     * Set only by the three-argument constructor. The one-argument constructor leaves it 0, which
     * falls through to plain select and unselect icons.
     */
    private int groupType;

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_BODY_TOP) {
            return new PinyinViewHolder(LayoutInflater.from(context).inflate(R.layout.item_chat_friends_pinyin, parent, false));
        } else {
            return new FriendViewHolder(LayoutInflater.from(context).inflate(R.layout.item_chat_friends, parent, false));
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") final int pos) {

        if (viewHolder instanceof PinyinViewHolder) {
            PinyinViewHolder pinyinViewHolder = (PinyinViewHolder) viewHolder;
            final FriendsBean friend = friendsBodyList.get(pos);
            if (friend == null) {
                return;
            }
            // The sort letter "↑" shows the fixed label "客服"; other letters are shown as they are.
            if (friend.getSortLetters().equals("↑")) {
                pinyinViewHolder.timeText.setText("客服");
            } else {
                pinyinViewHolder.timeText.setText(friend.getSortLetters());
            }
        } else if (viewHolder instanceof FriendViewHolder) {
            final FriendViewHolder friendViewHolder = (FriendViewHolder) viewHolder;
            final FriendsBean friend = friendsBodyList.get(pos);
            if (friend == null) {
                return;
            }
            // Visibility is set again on every bind, so the row-range rebind in setEditor shows or
            // hides the check icon on all friend rows.
            if (isEditor) {
                friendViewHolder.checkView.setVisibility(View.VISIBLE);
            } else {
                friendViewHolder.checkView.setVisibility(View.GONE);
            }
            //1 增加群成员  2禁言
            if(groupType == 1){
                // Example: with groupType 1, a bean with conservatorStatus 1 gets icon_group_in_sl
                // whatever isSelect says. With conservatorStatus 0 and isSelect true it gets
                // icon_zf_sl. The image is set on every bind so a recycled holder never keeps
                // another row's icon.
                if(friend.getConservatorStatus() == 1){
                    friendViewHolder.checkView.setImageResource(R.mipmap.icon_group_in_sl);
                }else{
                    if (friend.isSelect) {
                        friendViewHolder.checkView.setImageResource(R.mipmap.icon_zf_sl);
                    } else {
                        friendViewHolder.checkView.setImageResource(R.mipmap.icon_zf_wsl);
                    }
                }
            }else if(groupType == 2){
                // Same rule as groupType 1, but shutUpState decides which rows are locked.
                if(friend.getShutUpState() == 1){
                    friendViewHolder.checkView.setImageResource(R.mipmap.icon_group_in_sl);
                }else{
                    if (friend.isSelect) {
                        friendViewHolder.checkView.setImageResource(R.mipmap.icon_zf_sl);
                    } else {
                        friendViewHolder.checkView.setImageResource(R.mipmap.icon_zf_wsl);
                    }
                }

            }else{
                if (friend.isSelect) {
                    friendViewHolder.checkView.setImageResource(R.mipmap.icon_zf_sl);
                } else {
                    friendViewHolder.checkView.setImageResource(R.mipmap.icon_zf_wsl);
                }
            }
            friendViewHolder.nameView.setText(friend.getNickname());

            ImageLoader.display(context, friendViewHolder.avatarView, friend.getHeadImage());
            friendViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new ClickDebouncer is built on each click, and the method returns early
                    // when isFastClick reports true for the view id.
                    if (new ClickDebouncer().isFastClick(v.getId())){
                        return;
                    }
                    // These checks match the locked cases in binding, so a locked row keeps its
                    // fixed icon and the listener is never called for it.
                    if (groupType == 1 && friend.getConservatorStatus() == 1) {
                        //群成员不可点击
                        return;
                    }
                    if (groupType == 2 && friend.getShutUpState() == 1) {
                        //已经禁言不可点击
                        return;
                    }
                    // Flips the state on the shared bean and sets the icon on this holder
                    // directly, without notifying the adapter. The listener receives the bean
                    // after the flip, so isSelect already holds the new state. pos is the position
                    // captured at bind time.
                    friend.isSelect = !friend.isSelect;
                    if (friend.isSelect) {
                        friendViewHolder.checkView.setImageResource(R.mipmap.icon_zf_sl);
                    } else {
                        friendViewHolder.checkView.setImageResource(R.mipmap.icon_zf_wsl);
                    }
                    if (onAdapterClickListener != null) onAdapterClickListener.onItem(friend, pos);
                }
            });
        }

    }

    @Override
    public int getItemViewType(int position) {
        // A bean viewType of -1 is not special here; such an entry is shown as a friend row.
        if (friendsBodyList.get(position).getViewType() == 1) {
            return TYPE_BODY_TOP;
        } else {
            return TYPE_BODY;
        }

    }

    @Override
    public int getItemCount() {
        return friendsBodyList == null ? 0 : friendsBodyList.size();
    }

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
     * Replaces the contents with the caller's beans and rebinds every row. A null argument makes
     * addAll throw.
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
        // Only friend-row binding reads this flag; every row from 0 to the current size is asked
        // to rebind.
        isEditor = editor;
        this.notifyItemRangeChanged(0, friendsBodyList.size());
    }

    public void setOnAdapterClickListener(OnAdapterClickListener onAdapterClickListener) {
        this.onAdapterClickListener = onAdapterClickListener;
    }

    /**
     * Returns the first section row (bean viewType 1) whose sort letters equal letter exactly,
     * case included, or -1 if there is none. Example: for [section "A", friend, section "B"], "B"
     * gives 2.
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
            // Checks rows of every type. Example: sectionIndex 65 matches the first row whose sort
            // letters begin with 'a' or 'A'. An empty sort letter string throws here.
            if (friendsBodyList.get(i).getSortLetters().toUpperCase().charAt(0) == sectionIndex) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Object[] getSections() {
        // Callers always get an empty array.
        return new Object[0];
    }

    @Override
    public int getSectionForPosition(int position) {
        // Returns the character code of the first sort letter with its case unchanged, for example
        // "A" gives 65.
        char section = friendsBodyList.get(position).getSortLetters().charAt(0);
        return section;
    }

    public ShareFriendAdapter(Context context) {
        this.context = context;
    }

    /**
     * isEditor sets the check icon's visibility, and groupType picks the locking rule used in
     * binding and on click.
     */
    public ShareFriendAdapter(Context context, boolean isEditor, int groupType) {
        this.context = context;
        this.isEditor = isEditor;
        this.groupType = groupType;
    }

}
