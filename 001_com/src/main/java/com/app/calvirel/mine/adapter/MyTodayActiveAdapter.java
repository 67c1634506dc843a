/*
 * Shows activity or amount records in a RecyclerView, one RecordDetailInfo per row. The from value
 * given to the constructor decides which record fields fill the content and amount views. setData
 * copies the list and redraws, and onCreateViewHolder inflates a single row layout cached by
 * ActiveViewHolder. Avatar and nickname are bound for every row whatever the mode.
 */
package com.app.huataolife.mine.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.huataolife.R;
import com.app.huataolife.pojo.ht.RecordDetailInfo;
import com.app.huataolife.utils.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 今日活跃
 */

public class MyTodayActiveAdapter extends RecyclerView.Adapter {
    private List<RecordDetailInfo> mDatas = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Fixed at construction. 1 shows title and amount with a plus sign, and 2 shows name and
     * activity with a sign taken from operate. Any other value binds only the avatar and nickname.
     */
    private  int type;
    public MyTodayActiveAdapter(Context context,int from) {
        super();
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.type=from;
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final RecordDetailInfo item = mDatas.get(position);
        if (item == null) {
            return;
        }
        // The cast holds because onCreateViewHolder only creates ActiveViewHolder.
        ActiveViewHolder viewHolder = (ActiveViewHolder) holder;
        ImageLoader.load(mContext, viewHolder.icon, item.getHeadImage());
        viewHolder.nickname.setText(item.getNickname());
        if(type==1){
            viewHolder.content.setText(item.getTitle());
            viewHolder.recordTime.setText(item.getCreateTime());
            viewHolder.amount.setText("+"+item.getAmount());
        }else if(type==2){
            viewHolder.content.setText(item.getName());
            viewHolder.recordTime.setText(item.getCreateTime());
            // An operate of 0 prefixes "+", and any other value prefixes "-"; for example activity
            // 5 with operate 1 shows "-5".
            if(item.getOperate()==0){
                viewHolder.amount.setText("+"+item.getActivity());
            }else{
                viewHolder.amount.setText("-"+item.getActivity());
            }

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View contentView = mInflater.inflate(R.layout.item_bill_active_detail, parent, false);
        return new ActiveViewHolder(contentView);
    }

    public class ActiveViewHolder extends RecyclerView.ViewHolder {
        public TextView nickname;
        public TextView content;
        public TextView recordTime;
        public TextView amount;
        public RoundedImageView icon;
        public ImageView typeIcon;

        public ActiveViewHolder(View itemView) {
            super(itemView);
            nickname = itemView.findViewById(R.id.tv_name);
            recordTime = itemView.findViewById(R.id.record_time);
            amount = itemView.findViewById(R.id.tv_money);
            content = itemView.findViewById(R.id.tv_content);
            icon = itemView.findViewById(R.id.iv_icon);
            typeIcon = itemView.findViewById(R.id.iv_type);
        }
    }

    /**
     * A null list is ignored; otherwise the contents are replaced and all rows rebound.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<RecordDetailInfo> data) {
        if (data != null) {
            mDatas.clear();
            mDatas.addAll(data);
            notifyDataSetChanged();
        }
    }
}
