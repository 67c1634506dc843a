/*
 * Shows withdrawal records in a RecyclerView, one TixianRecordInfo per row. setData replaces the
 * adapter's list and redraws all rows. onCreateViewHolder inflates the record row, and
 * RecordViewHolder caches its views. onBindViewHolder writes the amount, transaction id, service
 * fee, method and apply time as labelled text, and picks a status icon.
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
import com.app.huataolife.pojo.ht.TixianRecordInfo;

import java.util.ArrayList;
import java.util.List;

public class MyTiXianRecordAdapter extends RecyclerView.Adapter {
    /**
     * Owned by the adapter and filled only through setData, which copies entries in.
     */
    private List<TixianRecordInfo> mDatas = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context mContext;

    public MyTiXianRecordAdapter(Context context) {
        super();
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final TixianRecordInfo item = mDatas.get(position);
        if (item == null) {
            return;
        }
        // The cast holds because onCreateViewHolder only creates RecordViewHolder.
        RecordViewHolder viewHolder = (RecordViewHolder) holder;
        // Values are concatenated exactly as the getters return them, with no number or date
        // formatting in this adapter.
        viewHolder.price.setText("提现金额： ¥" + item.getTotalAmount());
        viewHolder.orderNumber.setText("交易编号： " + item.getId());
        viewHolder.fee.setText("服务费： ¥" + item.getScAmount());
        viewHolder.methodText.setText("提现方式： " + item.getMethodDetails());
        // Status 0, 1 and 2 each select their own icon resource.
        if (item.getStatus() == 0) {
            viewHolder.statusIcon.setImageResource(R.mipmap.icon_tixian_shenhe);
        } else if (item.getStatus() == 1) {
            viewHolder.statusIcon.setImageResource(R.mipmap.icon_tixian_success);
        } else if (item.getStatus() == 2) {
            viewHolder.statusIcon.setImageResource(R.mipmap.icon_tixian_fail);
        }

        viewHolder.recordTime.setText("申请时间:" + item.getCreateTime());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View contentView = mInflater.inflate(R.layout.item_ti_xian_record_detail, parent, false);
        return new RecordViewHolder(contentView);
    }

    public class RecordViewHolder extends RecyclerView.ViewHolder {
        public TextView price;
        public TextView orderNumber;
        public TextView fee;
        public ImageView statusIcon;
        public TextView recordTime;
        public TextView methodText;

        public RecordViewHolder(View itemView) {
            super(itemView);
            price = itemView.findViewById(R.id.tv_price);
            recordTime = itemView.findViewById(R.id.record_time);
            methodText = itemView.findViewById(R.id.tv_type);
            orderNumber = itemView.findViewById(R.id.tv_order);
            statusIcon = itemView.findViewById(R.id.iv_type);
            fee = itemView.findViewById(R.id.tv_fei);
        }
    }

    /**
     * A null list leaves the shown records unchanged; otherwise the list is replaced and every row
     * is rebound.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<TixianRecordInfo> data) {
        if (data != null) {
            mDatas.clear();
            mDatas.addAll(data);
            notifyDataSetChanged();
        }
    }
}
