/*
 * Shows transfer records as two kinds of row: time header rows (record viewType 1) and bill rows
 * (any other value). setData replaces the list and rebinds everything. In a bill row, the operate
 * code decides the direction text and the sign of the amount. Clicking a bill row passes the
 * record's id and transfer user id to the listener, not its position.
 */
package com.app.huataolife.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import android.annotation.SuppressLint;

import com.app.huataolife.R;
import com.app.huataolife.pojo.ht.chat.TransferRecordInfo;

import java.util.ArrayList;
import java.util.List;

public class TransferBillDetailAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty and is only cleared and refilled, never reassigned.
     */
    private List<TransferRecordInfo> mDatas = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context mContext;
    private OnAdapterClickListener onAdapterClickListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The record's viewType is used directly as the adapter view type, so 1 means a time row
        // and 0 means everything else.
        if (viewType == 1) {
            return new TimeViewHolder(mInflater.inflate(R.layout.item_bill_detail_time, parent, false));
        } else {
            return new BillViewHolder(mInflater.inflate(R.layout.item_bill_detail, parent, false));
        }
    }

    public TransferBillDetailAdapter(Context context) {
        // The inflater is created once from the constructor's context and reused for every row.
        mInflater = LayoutInflater.from(context);
        mContext = context;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<TransferRecordInfo> data) {
        mDatas.clear();
        // A null or empty list leaves the adapter empty; otherwise the record references are
        // copied in.
        if (data != null && data.size() > 0) {
            mDatas.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: record viewType 1 gives 1 (time row); 0, 2 or -1 give 0 (bill row). The entry
        // must not be null here.
        if (mDatas.get(position).getViewType() == 1) {
            return 1;
        } else {
            return 0;
        }

    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final TransferRecordInfo recordInfo = mDatas.get(position);
        // A null record returns before any view is touched.
        if (recordInfo == null) {
            return;
        }
        if (holder instanceof TimeViewHolder) {
            TimeViewHolder timeViewHolder = (TimeViewHolder) holder;
            timeViewHolder.timeText.setText(recordInfo.getTransferTime());
        } else {
            BillViewHolder billViewHolder = (BillViewHolder) holder;
            billViewHolder.recordTimeText.setText(recordInfo.getTransferTime());
            String name;
            // operate "0" means money received, shown with "+" and "转账-来自" before the name. Any
            // other value, such as "1", means money sent, shown with "-" and "转账-转给". Example:
            // amount "50.00" with operate "0" shows "+50.00". The amount string is shown
            // unformatted, and operate must not be null.
            if (recordInfo.getOperate().equals("0")) {
                name = "转账-来自" + recordInfo.getTransferRealName();
                billViewHolder.moneyText.setText("+" + recordInfo.getTransferAmount());
            } else {
                name = "转账-转给" + recordInfo.getTransferRealName();
                billViewHolder.moneyText.setText("-" + recordInfo.getTransferAmount());
            }
            billViewHolder.nameText.setText(name);
            // The listener captures this record, so a click reports the id and transfer user id of
            // the record bound at that time.
            billViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onAdapterClickListener != null) {
                        onAdapterClickListener.onTransferClick(recordInfo.getId(),recordInfo.getTransferUserId());
                    }
                }
            });
        }
    }

    public class TimeViewHolder extends RecyclerView.ViewHolder {
        public TextView timeText;

        public TimeViewHolder(View viewItem) {
            super(viewItem);
            timeText = viewItem.findViewById(R.id.tv_time);
        }
    }

    public class BillViewHolder extends RecyclerView.ViewHolder {
        public TextView recordTimeText, nameText, moneyText;

        public BillViewHolder(View viewItem) {
            super(viewItem);
            recordTimeText = viewItem.findViewById(R.id.record_time);
            nameText = viewItem.findViewById(R.id.tv_name);
            moneyText = viewItem.findViewById(R.id.tv_money);
        }
    }

    public interface OnAdapterClickListener {
        /**
         * Receives the record's id and its transfer user id, both as strings.
         */
        void onTransferClick(String id,String userId);

    }

    public void setOnAdapterClickListener(OnAdapterClickListener onAdapterClickListener) {
        this.onAdapterClickListener = onAdapterClickListener;
    }
}
