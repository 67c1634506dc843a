/*
 * Lists the muted members of a group, each with an avatar, a display name, the time left until
 * unmute and an action label. The viewer's role values, isGroupOwner and conservatorStatus, are
 * fixed at construction and decide whether the label shows on every row. setData replaces the rows
 * unless it is given null. A tap on a visible label passes the member and its position to the
 * OnShutUpItemClickListener.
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
 * 功能描述：禁言列表
 */
public class GroupShutUpListAdapter extends RecyclerView.Adapter {
    private LayoutInflater mInflater;   //做一个View
    private Context mContext;
    /**
     * A value of 1 shows the label, 2 shows it only when conservatorStatus is 1, and any other
     * value hides it. Unlike the notice list, setData does not change these, so a different role
     * needs a new adapter.
     */
    private int isGroupOwner = 0;
    private int conservatorStatus = 0;
    private List<GroupMemberInfo> mDatas = new ArrayList<>();

    public GroupShutUpListAdapter(Context context,int isGroupOwner,int conservatorStatus) {
        mInflater = LayoutInflater.from(context);   //将布局转化为View
        mContext = context;
        this.isGroupOwner = isGroupOwner;
        this.conservatorStatus = conservatorStatus;
    }

    @Override
    public int getItemCount() {
        return null == mDatas ? 0 : mDatas.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        GroupMemberInfo bean = mDatas.get(position);
        if (bean == null) return;
        GroupShutUpViewHolder viewHolder = (GroupShutUpViewHolder) holder;
        ImageLoader.load(mContext, viewHolder.userIcon, bean.getHeadImage());
        // The group-specific nickname is used first. TextUtils.isEmpty treats null and "" alike,
        // so either one falls back to the account nickname.
        if(!TextUtils.isEmpty(bean.getChatGroupUserNickname())){
            viewHolder.name.setText(bean.getChatGroupUserNickname());
        }else {
            viewHolder.name.setText(bean.getNickname());
        }
        // Shows getTime() as it comes, followed by the fixed suffix "后解除禁言". No conversion happens
        // here, so the value's own format is what the user sees.
        viewHolder.timeText.setText(bean.getTime()+"后解除禁言");
        // For example, isGroupOwner 2 with conservatorStatus 0 hides the label, while 2 with 1
        // shows it.
        if(isGroupOwner == 1){
            viewHolder.followLabel.setVisibility(View.VISIBLE);
        }else if(isGroupOwner==2){
            if(conservatorStatus==1){
                viewHolder.followLabel.setVisibility(View.VISIBLE);
            }else {
                viewHolder.followLabel.setVisibility(View.GONE);
            }
        }else {
            viewHolder.followLabel.setVisibility(View.GONE);
        }

        // The listener is attached on every row, but a GONE label receives no taps, so only
        // viewers allowed by the checks above can trigger it.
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
        return new GroupShutUpViewHolder(mInflater.inflate(R.layout.item_group_shutup_list, parent, false));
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

    /**
     * Looks up the row's views once per inflated layout, so binding does not search the view tree
     * again.
     */
    public class GroupShutUpViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public TextView timeText;
        public TextView followLabel;
        public RoundedImageView userIcon;

        public GroupShutUpViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_name);
            timeText = itemView.findViewById(R.id.tv_time);
            followLabel = itemView.findViewById(R.id.tv_isFollow);
            userIcon = itemView.findViewById(R.id.userIcon);
        }
    }
    /**
     * Null until it is set, and until then label taps are dropped by the null check in the
     * handler.
     */
    private OnShutUpItemClickListener onAdapterClickListener;

    public void setOnAdapterClickListener(OnShutUpItemClickListener onAdapterClickListener) {
        this.onAdapterClickListener = onAdapterClickListener;
    }

    public interface OnShutUpItemClickListener {
        void onItem(GroupMemberInfo bean,int position);
    }
}
