/*
 * Shows chat groups as selectable rows, each with a name, an image and a checkbox icon whose
 * picture follows the GroupInfo's isSelect flag. isEditor is fixed at construction and only
 * decides whether the checkbox is visible. A tap flips isSelect on the GroupInfo itself, swaps the
 * icon in place without a rebind, and reports the group and its position to the listener set by
 * setOnAdapterClickListener. setData copies references, so the flags live on the caller's own
 * GroupInfo objects and the caller can read the selection from them directly.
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
import com.app.huataolife.pojo.ht.chat.GroupInfo;
import com.app.huataolife.utils.ClickDebouncer;
import com.app.huataolife.utils.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class GroupListAdapter2 extends RecyclerView.Adapter {
    private Context context;
    /**
     * Set once in the constructor, so showing the list in the other mode needs a new adapter.
     */
    private boolean isEditor;

    public GroupListAdapter2(Context context, boolean isEditor) {
        this.context = context;
        this.isEditor = isEditor;
    }

    List<GroupInfo> mDatas = new ArrayList<>();

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        GroupListEditorViewHolder viewHolder = (GroupListEditorViewHolder) holder;
        GroupInfo info = mDatas.get(position);
        if (info == null) return;
        viewHolder.name.setText(info.getName());
        ImageLoader.load(context,viewHolder.userIcon,info.getImage());
        if(isEditor){
            viewHolder.checkBox.setVisibility(View.VISIBLE);
        }else {
            viewHolder.checkBox.setVisibility(View.GONE);
        }
        // The icon is set from isSelect on every bind, so a recycled row never keeps the previous
        // group's checked picture.
        if(info.isSelect){
            viewHolder.checkBox.setImageResource(R.mipmap.icon_zf_sl);
        }else {
            viewHolder.checkBox.setImageResource(R.mipmap.icon_zf_wsl);
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(new ClickDebouncer().check(v.getId())) return;
                // Toggles even when isEditor is false and the checkbox is hidden, because only the
                // checkbox's visibility depends on isEditor.
                info.isSelect =! info.isSelect;
                // The icon is updated here directly because no notify call follows the flag
                // change.
                if(info.isSelect){
                    viewHolder.checkBox.setImageResource(R.mipmap.icon_zf_sl);
                }else{
                    viewHolder.checkBox.setImageResource(R.mipmap.icon_zf_wsl);
                }
                if (onAdapterClickListener!=null){
                    // position is the value captured when this row was bound.
                    onAdapterClickListener.onGroupItem(info,position);
                }

            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Reuses the item_chat_friends row layout, where the holder finds the checkbox view by id.
        View view = LayoutInflater.from(context).inflate(R.layout.item_chat_friends, parent, false);
        return new GroupListEditorViewHolder(view);
    }

    //刷新界面
    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<GroupInfo> data) {
        // data must not be null, since ArrayList.addAll throws on null. Selection flags already
        // set on the passed objects are shown as they are.
        mDatas.clear();
        mDatas.addAll(data);
        notifyDataSetChanged();

    }

    public class GroupListEditorViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView userIcon;
        public TextView name;
        public ImageView typeIcon;
        public ImageView checkBox;

        public GroupListEditorViewHolder(@NonNull View itemView) {
            super(itemView);
            userIcon = itemView.findViewById(R.id.userIcon);
            name = itemView.findViewById(R.id.tv_name);
            typeIcon = itemView.findViewById(R.id.iv_type);
            checkBox = itemView.findViewById(R.id.checkbox);
        }
    }

    private OnGroupItemClickListener onAdapterClickListener;

    public void setOnAdapterClickListener(OnGroupItemClickListener onAdapterClickListener) {
        this.onAdapterClickListener = onAdapterClickListener;
    }

    public interface OnGroupItemClickListener {
        void onGroupItem(GroupInfo bean, int position);
    }
}
