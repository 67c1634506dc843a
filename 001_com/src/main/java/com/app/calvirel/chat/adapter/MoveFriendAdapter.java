/*
 * Shows group members as rows with an avatar, a nickname and a check mark whose visibility follows
 * the isEditor flag. setFriendDate replaces the list and setEditor switches the marks on or off
 * for every row. A tap toggles the member's own isSelect flag and reports the member and its
 * position to the FriendClickListener. onCreateViewHolder only ever creates one row layout.
 */
package com.app.huataolife.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import android.annotation.SuppressLint;

import com.app.huataolife.R;
import com.app.huataolife.pojo.ht.chat.GroupMemberInfo;
import com.app.huataolife.utils.ClickDebouncer;
import com.app.huataolife.utils.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择移动到的好友列表
 */
public class MoveFriendAdapter extends RecyclerView.Adapter {
    /**
     * setFriendDate clears and refills this same object, so it is never replaced and never null.
     */
    List<GroupMemberInfo> friendsBodyList = new ArrayList<>();

    private Context context;
    private boolean isEditor;

    public MoveFriendAdapter(Context context) {
        this.context = context;
    }

    /**
     * Lets the adapter start already in edit mode, so check marks show on the first bind.
     */
    public MoveFriendAdapter(Context context, boolean isEditor) {
        this.context = context;
        this.isEditor = isEditor;
    }

    @Override
    public int getItemCount() {
        return friendsBodyList == null ? 0 : friendsBodyList.size();
    }


    public boolean isEditor() {
        return isEditor;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        if (holder instanceof FriendViewHolder) {
            final FriendViewHolder friendHolder = (FriendViewHolder) holder;
            final GroupMemberInfo member = friendsBodyList.get(position);
            if (member == null) {
                return;
            }
            if (isEditor) {
                friendHolder.checkBox.setVisibility(View.VISIBLE);
            } else {
                friendHolder.checkBox.setVisibility(View.GONE);
            }
            // Selection lives on the member object, so the check mark is restored from it whenever
            // a row is recycled.
            friendHolder.checkBox.setSelected(member.isSelect);
            friendHolder.nameView.setText(member.getNickname());
            ImageLoader.loadImage(context,friendHolder.userIcon,member.getHeadImage());
            friendHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new ClickDebouncer is created on every tap and asked about the view's id.
                    // When it reports a rapid click, the tap is dropped before any state changes.
                    ClickDebouncer clickDebouncer = new ClickDebouncer();
                    if (clickDebouncer.isRapidClick(v.getId())) {
                        return;
                    }
                    // Unlike the check mark's visibility, toggling does not depend on edit mode.
                    // Any accepted tap flips the selection and notifies the listener with the
                    // position captured at bind time.
                    member.isSelect = !member.isSelect;
                    friendHolder.checkBox.setSelected(member.isSelect);
                    if (onAdapterClickListener != null) {
                        onAdapterClickListener.onItem(member, position);
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FriendViewHolder(LayoutInflater.from(context).inflate(R.layout.item_chat_friends, parent, false));

    }

    @SuppressLint("NotifyDataSetChanged")
    public void setFriendDate(List<GroupMemberInfo> bodyList) {
        // Old rows are removed before the new ones are added. A null list makes addAll throw after
        // the clear has already run.
        this.friendsBodyList.clear();
        this.friendsBodyList.addAll(bodyList);
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setEditor(boolean isEdit) {
        this.isEditor = isEdit;
        // A range change over every row is enough here because only the check mark's visibility
        // depends on the flag and the item count stays the same.
        notifyItemRangeChanged(0, friendsBodyList.size());
    }

    public interface FriendClickListener {
        void onItem(GroupMemberInfo data, int position);
    }

    private FriendClickListener onAdapterClickListener;

    public void setOnAdapterClickListener(FriendClickListener clickListener) {
        this.onAdapterClickListener = clickListener;
    }

    public class FriendViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView userIcon;
        public TextView nameView;
        public ImageView typeView;
        public ImageView checkBox;

        public FriendViewHolder(View view) {
            super(view);
            userIcon = view.findViewById(R.id.userIcon);
            nameView = view.findViewById(R.id.tv_name);
            typeView = view.findViewById(R.id.iv_type);
            checkBox = view.findViewById(R.id.checkbox);
        }
    }

    public class FriendTimeViewHolder extends RecyclerView.ViewHolder {
        public TextView timeView;


        public FriendTimeViewHolder(View view) {
            super(view);
            timeView = view.findViewById(R.id.tv_time);
        }
    }
}
