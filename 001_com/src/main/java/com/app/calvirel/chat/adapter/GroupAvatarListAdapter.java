/*
 * Shows a group chat's members as a grid of avatar tiles, each a fifth of the screen width less
 * 50dp, and routes taps by the member's user id. Two sentinel ids mark action tiles, not people:
 * -1 opens InviteContactActivity and -2 opens MoveMemberActivity, both with the group id, and the
 * remove screen also gets the leader and admin flags. Any other id opens HtChatUserInfoActivity
 * for that member with the group id and, when RongUserInfoManager returns the group, its name.
 * setData replaces the whole list; the constructor values stay fixed.
 */
package com.app.huataolife.chat.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.huataolife.R;
import com.app.huataolife.chat.activity.HtChatUserInfoActivity;
import com.app.huataolife.chat.activity.InviteContactActivity;
import com.app.huataolife.chat.activity.MoveMemberActivity;
import com.app.huataolife.pojo.ht.chat.GroupMemberInfo;
import com.app.huataolife.utils.ClickDebouncer;
import com.app.huataolife.utils.ImageLoader;
import com.app.huataolife.utils.ViewUtils2;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.Group;

/**
 * The member grid of a group (five to a row): a member opens their card; the tiles "邀请" (id -1)
 * and "请出" (id -2), which the leader and managing admins get, open the invite and remove screens.
 */
public class GroupAvatarListAdapter extends RecyclerView.Adapter<GroupAvatarListAdapter.AvatarViewHolder> {
    private final Context mContext;
    /**
     * isGroupOwner and conservatorStatus are only forwarded to MoveMemberActivity; this adapter
     * never branches on them.
     */
    private final int isGroupOwner;
    private final String targetId;
    private final int conservatorStatus;
    private final List<GroupMemberInfo> mDatas = new ArrayList<>();
    /**
     * Created once for the adapter and shared by every tile's click listener.
     */
    private final ClickDebouncer debouncer = new ClickDebouncer();

    public GroupAvatarListAdapter(Context context, int isGroupOwner, String targetId, int conservatorStatus) {
        this.mContext = context;
        this.isGroupOwner = isGroupOwner;
        this.targetId = targetId;
        this.conservatorStatus = conservatorStatus;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<GroupMemberInfo> list) {
        // A null list gives an empty grid; otherwise the list is copied so later changes to the
        // caller's list don't change the tiles.
        List<GroupMemberInfo> copy = list == null ? new ArrayList<>() : new ArrayList<>(list);
        mDatas.clear();
        mDatas.addAll(copy);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AvatarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AvatarViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_group_avatar_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AvatarViewHolder holder, int position) {
        GroupMemberInfo info = mDatas.get(position);
        ViewGroup.LayoutParams layoutParams = holder.nameLayout.getLayoutParams();
        // Example: a 1080px screen at density 3 gives (1080 - 150) / 5 = 186px per tile; integer
        // division drops any remainder.
        layoutParams.width = (ViewUtils2.getScreenWidth(mContext) - ViewUtils2.dp2px(mContext, 50.0F)) / 5;
        holder.nameLayout.setLayoutParams(layoutParams);
        // A null user id is read as 0 and falls to the member branch; the id is fixed here and
        // captured by the click listener below.
        long id = info.getHtUserId() == null ? 0 : info.getHtUserId();
        // Id -1 is the invite tile: its label still comes from the entry's nickname, but it shows
        // the add icon instead of an avatar.
        if (id == -1L) {
            holder.nameText.setText(info.getNickname());
            holder.avatarImage.setImageResource(R.mipmap.item_image_add);
        } else if (id == -2L) {
            holder.nameText.setText(info.getNickname());
            holder.avatarImage.setImageResource(R.mipmap.keyboard_delete_img);
        } else {
            holder.nameText.setText(info.getNickname());
            ImageLoader.loadAvatar(mContext, holder.avatarImage, info.getHeadImage());
        }
        holder.itemView.setOnClickListener(v -> {
            // Fast repeat taps are dropped before any activity starts.
            if (debouncer.isFastClick(v.getId())) {
                return;
            }
            if (id == -1L) {
                Intent intent = new Intent(mContext, InviteContactActivity.class);
                intent.putExtra("targetId", targetId);
                mContext.startActivity(intent);
            } else if (id == -2L) {
                Intent intent = new Intent(mContext, MoveMemberActivity.class);
                intent.putExtra("targetId", targetId);
                intent.putExtra("isGroupOwner", isGroupOwner);
                intent.putExtra("conservatorStatus", conservatorStatus);
                mContext.startActivity(intent);
            } else {
                Intent intent = new Intent(mContext, HtChatUserInfoActivity.class);
                // The member card gets the id as a string under targetId and the group id under
                // group_id.
                intent.putExtra("targetId", String.valueOf(id));
                intent.putExtra("group_id", targetId);
                // When this returns null, group_name is left out and the card opens without a
                // group name.
                Group group = RongUserInfoManager.getInstance().getGroupInfo(targetId);
                if (group != null) {
                    intent.putExtra("group_name", group.getName());
                }
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    static class AvatarViewHolder extends RecyclerView.ViewHolder {
        final RoundedImageView avatarImage;
        final TextView nameText;
        final LinearLayout nameLayout;

        AvatarViewHolder(View itemView) {
            super(itemView);
            avatarImage = itemView.findViewById(R.id.img_avatar);
            nameText = itemView.findViewById(R.id.tv_name);
            nameLayout = itemView.findViewById(R.id.ll_name);
        }
    }
}
