/*
 * Lists group members on the group management screen, showing each member's avatar and name and,
 * for an owner, an action label on each row. The owner flag is an int given at construction, and
 * only the value 1 shows the label. setData replaces the rows and rebinds all of them. A tap on
 * the label passes the member and its position to the listener registered with
 * setOnAdapterClickListener.
 */
package com.app.huataolife.chat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
 * 功能描述：群管理
 */
public class GroupManagerListAdapter extends RecyclerView.Adapter {
    private LayoutInflater mInflater;   //做一个View
    private Context mContext;
    /**
     * A value of 1 shows the action label on every row, and any other value hides it.
     */
    private int isGroupOwner = 0;
    private List<GroupMemberInfo> mDatas = new ArrayList<>();

    public GroupManagerListAdapter(Context context,int isGroupOwner) {
        mInflater = LayoutInflater.from(context);   //将布局转化为View
        mContext = context;
        this.isGroupOwner = isGroupOwner;
    }

    @Override
    public int getItemCount() {
        return null == mDatas ? 0 : mDatas.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        GroupMemberInfo bean = mDatas.get(position);
        if (bean == null) return;
        GroupManagerViewHolder viewHolder = (GroupManagerViewHolder) holder;
        ImageLoader.load(mContext, viewHolder.userIcon, bean.getHeadImage());
        // The group-specific nickname is used first. TextUtils.isEmpty treats null and "" alike,
        // so either one falls back to the account nickname.
        if(!TextUtils.isEmpty(bean.getChatGroupUserNickname())){
            viewHolder.name.setText(bean.getChatGroupUserNickname());
        }else {
            viewHolder.name.setText(bean.getNickname());
        }
        if(isGroupOwner==1){
            viewHolder.followLabel.setVisibility(View.VISIBLE);
        }else {
            viewHolder.followLabel.setVisibility(View.GONE);
        }
        // The listener is attached even when the label is hidden, because a GONE view receives no
        // taps.
        viewHolder.followLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap stops here when ClickDebouncer's check on the label's id returns true.
                if (new ClickDebouncer().check(v.getId())) return;
                if (null!=onAdapterClickListener){
                   onAdapterClickListener.onItem(bean,position);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GroupManagerViewHolder(mInflater.inflate(R.layout.item_group_manager_list, parent, false));
    }

    //刷新界面
    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<GroupMemberInfo> data) {
        // A null list is ignored and the current rows stay. An empty list, by contrast, clears
        // them.
        if (data != null) {
            mDatas.clear();
            mDatas.addAll(data);
            notifyDataSetChanged();
        }
    }

    public class GroupManagerViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public TextView followLabel;
        public RoundedImageView userIcon;

        public GroupManagerViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_name);
            followLabel = itemView.findViewById(R.id.tv_isFollow);
            userIcon = itemView.findViewById(R.id.userIcon);
        }
    }
    /**
     * Null until it is set, and until then label taps are dropped by the null check in the
     * handler.
     */
    private GroupManagerListAdapter.OnItemClickListener onAdapterClickListener;

    public void setOnAdapterClickListener(GroupManagerListAdapter.OnItemClickListener onAdapterClickListener) {
        this.onAdapterClickListener = onAdapterClickListener;
    }

    public interface OnItemClickListener {
        void onItem(GroupMemberInfo bean,int position);
    }
}
