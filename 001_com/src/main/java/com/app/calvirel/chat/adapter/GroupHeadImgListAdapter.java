/*
 * Shows a strip of round avatars, one per FriendsBean, loaded from each bean's head image; the
 * items have no labels and no click handling. setData replaces the whole list with a copy and
 * redraws every item, so callers must pass the full current list each time it changes.
 */
package com.app.huataolife.chat.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.huataolife.R;
import com.app.huataolife.pojo.ht.FriendsBean;
import com.app.huataolife.utils.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The avatars of the members picked so far, in a row above the member list.
 */
public class GroupHeadImgListAdapter extends RecyclerView.Adapter<GroupHeadImgListAdapter.HeadViewHolder> {
    private final Context mContext;
    private final List<FriendsBean> mDatas = new ArrayList<>();

    public GroupHeadImgListAdapter(Context context) {
        this.mContext = context;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<FriendsBean> list) {
        // Copying means the caller can change its list afterwards without changing what is shown;
        // a null list throws.
        List<FriendsBean> copy = new ArrayList<>(list);
        mDatas.clear();
        mDatas.addAll(copy);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HeadViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HeadViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_group_head_img, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HeadViewHolder holder, int position) {
        // Only the head image is read from each bean.
        ImageLoader.loadAvatar(mContext, holder.avatarImage, mDatas.get(position).getHeadImage());
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    static class HeadViewHolder extends RecyclerView.ViewHolder {
        final RoundedImageView avatarImage;

        HeadViewHolder(View itemView) {
            super(itemView);
            avatarImage = itemView.findViewById(R.id.img_avatar);
        }
    }
}
