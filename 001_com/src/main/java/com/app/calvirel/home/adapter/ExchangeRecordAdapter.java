/*
 * Lists exchange records in a RecyclerView, one row per `OrderVOListDTO`, showing the good's name,
 * pay time and price. `setData` copies the given list into the adapter's own list and rebinds
 * every row. `onCreateViewHolder` inflates the record row, and `onBindViewHolder` fills it through
 * `ExchangeRecordHolder`.
 */
package com.app.huataolife.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import android.annotation.SuppressLint;

import com.app.huataolife.R;
import com.app.huataolife.pojo.ht.HtBeanRecordInfo;
import com.app.huataolife.utils.PriceUtils;

import java.util.ArrayList;
import java.util.List;

public class ExchangeRecordAdapter extends RecyclerView.Adapter {
    private LayoutInflater mInflater;
    /**
     * Owned by the adapter. `setData` copies entries into it, so later changes to the caller's
     * list are not reflected.
     */
    private List<HtBeanRecordInfo.OrderVOListDTO> mDatas = new ArrayList<>();
    private Context mContext;

    public ExchangeRecordAdapter(Context c) {
        mInflater = LayoutInflater.from(c);
        mContext = c;
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // A null entry returns without writing to the holder's views.
        final HtBeanRecordInfo.OrderVOListDTO data = mDatas.get(position);
        if (data == null) {
            return;
        }
        // The cast holds because `onCreateViewHolder` creates only `ExchangeRecordHolder`
        // instances.
        ExchangeRecordHolder recordHolder = (ExchangeRecordHolder) holder;
        recordHolder.nameText.setText(data.getExchangeGoodName());
        recordHolder.timeText.setText(data.getPayTime());
        // The price is shown as an outgoing amount: the formatted value with a minus sign in
        // front.
        recordHolder.moneyText.setText("-" + PriceUtils.formatMoney(data.getExchangeGoodPrice()));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.item_exchange_record, parent, false);
        return new ExchangeRecordHolder(itemView);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<HtBeanRecordInfo.OrderVOListDTO> data) {
        // A null list is ignored and the current rows stay. An empty list clears every row.
        if (data != null) {
            mDatas.clear();
            mDatas.addAll(data);
            notifyDataSetChanged();
        }
    }

    public class ExchangeRecordHolder extends RecyclerView.ViewHolder {
        public TextView nameText, timeText, moneyText;

        public ExchangeRecordHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_name);
            timeText = itemView.findViewById(R.id.record_time);
            moneyText = itemView.findViewById(R.id.tv_money);
        }
    }
}
