/*
 * Shows the people chosen for a new group as a grid of avatar tiles, each a fifth of the screen
 * width less 50dp, with no click handling. The entry at position 0 is labelled "群主" instead of its
 * nickname, so callers must put the creator first; every other tile shows its nickname. setData
 * copies the given list and redraws everything.
 */
package com.app.huataolife.chat.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.huataolife.R;
import com.app.huataolife.pojo.ht.FriendsBean;
import com.app.huataolife.utils.ImageLoader;
import com.app.huataolife.utils.ViewUtils2;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The members of a group being created, five to a row: the creator first (at 0), marked "群主".
 */
public class GroupCreateAdapter extends RecyclerView.Adapter<GroupCreateAdapter.AvatarViewHolder> {
    private final Context mContext;
    private final List<FriendsBean> mDatas = new ArrayList<>();

    public GroupCreateAdapter(Context context) {
        this.mContext = context;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<FriendsBean> list) {
        // Copied so later edits to the caller's list don't reach the grid until setData is called
        // again; a null list throws.
        List<FriendsBean> copy = new ArrayList<>(list);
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
        FriendsBean friend = mDatas.get(position);
        ViewGroup.LayoutParams layoutParams = holder.nameLayout.getLayoutParams();
        // Same width rule as the group member grid: on a 1080px screen at density 3, (1080 - 150)
        // / 5 = 186px.
        layoutParams.width = (ViewUtils2.getScreenWidth(mContext) - ViewUtils2.dp2px(mContext, 50.0F)) / 5;
        holder.nameLayout.setLayoutParams(layoutParams);
        // The label depends only on position, not on any field of the bean, so whatever entry
        // comes first gets "群主".
        holder.nameText.setText(position == 0 ? "群主" : friend.getNickname());
        // The avatar is loaded from the head image for every tile, including position 0.
        ImageLoader.loadAvatar(mContext, holder.avatarImage, friend.getHeadImage());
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
