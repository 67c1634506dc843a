/*
 * Lists record entries, each row showing title, creation time and an amount with a fixed unit
 * suffix. setData clears its own list and copies the given entries into it, so later changes to
 * the caller's list are not seen. A null argument is ignored and the current rows stay. There is a
 * single view type, so the cast in onBindViewHolder always matches the holder made in
 * onCreateViewHolder.
 */
package com.app.huataolife.mine.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.huataolife.R;
import com.app.huataolife.pojo.ht.RecordDetailInfo;
import com.app.huataolife.utils.PriceUtils;

import java.util.ArrayList;
import java.util.List;

public class MyBondListAdapter extends RecyclerView.Adapter {
    private List<RecordDetailInfo> mDatas = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context mContext;

    public MyBondListAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public int getItemCount() {
        if (mDatas == null)
            return 0;
        return mDatas.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecordDetailInfo info = mDatas.get(position);
        // A null entry leaves the holder showing whatever it last displayed.
        if (info == null)
            return;
        BillViewHolder billViewHolder = (BillViewHolder) holder;
        billViewHolder.titleView.setText(info.getTitle());
        // String concatenation turns the value into text; a null reference would appear as "null".
        billViewHolder.timeView.setText(info.getCreateTime() + "");
        // PriceUtils.formatPrice formats the number, and a fixed unit label is appended after it.
        billViewHolder.amountView.setText(PriceUtils.formatPrice(info.getAmount()) + "元");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BillViewHolder(mInflater.inflate(R.layout.item_bill_detail_no_bg, parent, false));
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<RecordDetailInfo> infos) {
        // Copying rather than keeping the reference means only setData can change the rows.
        if (infos != null) {
            mDatas.clear();
            mDatas.addAll(infos);
            notifyDataSetChanged();
        }
    }

    public class BillViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView, timeView, amountView;

        public BillViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_name);
            timeView = itemView.findViewById(R.id.record_time);
            amountView = itemView.findViewById(R.id.tv_money);
        }
    }
}
