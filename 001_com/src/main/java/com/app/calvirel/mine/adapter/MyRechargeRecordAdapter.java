/*
 * Binds recharge records into item_bill_detail rows. RecordViewHolder looks up its four text views
 * once per inflated row, and onBindViewHolder fills them from mDatas by position. setData copies a
 * non-null list in and redraws everything.
 */
package com.app.huataolife.mine.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.huataolife.R;
import com.app.huataolife.pojo.ht.RechargeRecordInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists recharge records: method, amount, time and whether the payment arrived.
 */
public class MyRechargeRecordAdapter extends RecyclerView.Adapter<MyRechargeRecordAdapter.RecordViewHolder> {
    private final List<RechargeRecordInfo> mDatas = new ArrayList<>();
    private final LayoutInflater mInflater;

    public MyRechargeRecordAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @NonNull
    @Override
    public RecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecordViewHolder(mInflater.inflate(R.layout.item_bill_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecordViewHolder holder, int position) {
        RechargeRecordInfo item = mDatas.get(position);
        // The recharge method is followed by the recharge label.
        holder.nameText.setText(item.getMethod() + "充值");
        holder.timeText.setText(item.getCreateTime());
        // Every amount shows as income with a leading "+". The value is printed as the record
        // gives it, without PriceUtils formatting.
        holder.moneyText.setText("+" + item.getAmount());
        // Only status 1 counts as arrived; any other status, 0 included, shows as awaiting
        // payment.
        holder.statusText.setText(item.getStatus() == 1 ? "已到账" : "待支付");
    }

    /**
     * A null list is ignored; any other list replaces all rows.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<RechargeRecordInfo> data) {
        if (data != null) {
            // Passing mDatas itself would clear it before the copy and leave it empty. The
            // identity check skips the copy in that case and only redraws.
            if (data != mDatas) {
                mDatas.clear();
                mDatas.addAll(data);
            }
            notifyDataSetChanged();
        }
    }

    static class RecordViewHolder extends RecyclerView.ViewHolder {
        final TextView nameText;
        final TextView timeText;
        final TextView moneyText;
        final TextView statusText;

        RecordViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_name);
            timeText = itemView.findViewById(R.id.tv_time);
            moneyText = itemView.findViewById(R.id.tv_money);
            statusText = itemView.findViewById(R.id.record_time);
        }
    }
}
