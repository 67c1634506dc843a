/*
 * Lists HtShopPayOrderInfo.ListDTO payment records, showing shop name, pay time and the amount as
 * a negative figure. The payType given at construction is fixed for the adapter's life and only
 * decides whether each row's tag view shows. setData replaces the whole list and redraws it.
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
import com.app.huataolife.pojo.ht.HtShopPayOrderInfo;
import com.app.huataolife.utils.PriceUtils;

import java.util.ArrayList;
import java.util.List;

public class HtPayRecordAdapter extends RecyclerView.Adapter {

    private LayoutInflater mInflater;
    private List<HtShopPayOrderInfo.ListDTO> mDatas = new ArrayList<>();
    private Context mContext;
    /**
     * When this is 3, every row hides its tag; any other value shows it.
     */
    private int payType;

    public HtPayRecordAdapter(Context cxt,int payType) {
        mInflater = LayoutInflater.from(cxt);
        mContext = cxt;
        this.payType = payType;
    }


    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HtShopPayOrderInfo.ListDTO bean = mDatas.get(position);
        if (bean == null) {
            return;
        }

        // The cast holds because onCreateViewHolder only creates PayRecordViewHolder.
        PayRecordViewHolder dakaViewHolder = (PayRecordViewHolder) holder;
        if(payType == 3){
            dakaViewHolder.tagText.setVisibility(View.GONE);
        }else{
            dakaViewHolder.tagText.setVisibility(View.VISIBLE);
        }

        dakaViewHolder.shopNameText.setText(bean.getShopName());
        dakaViewHolder.recordTimeText.setText(bean.getPayTime());
        // amount must be non-null. Its double value is formatted by PriceUtils.formatMoney and
        // prefixed with a minus, so an amount of 12.5 shows as "-" followed by the formatted 12.5.
        dakaViewHolder.moneyText.setText("-" + PriceUtils.formatMoney(bean.getAmount().doubleValue()));

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_exchange_record, parent, false);
        return new PayRecordViewHolder(view);
    }

    public class PayRecordViewHolder extends RecyclerView.ViewHolder {

        public TextView shopNameText;
        public TextView recordTimeText;
        public TextView moneyText;
        public TextView tagText;

        public PayRecordViewHolder(View itemView) {
            super(itemView);
            shopNameText = itemView.findViewById(R.id.tv_name);
            recordTimeText = itemView.findViewById(R.id.record_time);
            moneyText = itemView.findViewById(R.id.tv_money);
            tagText = itemView.findViewById(R.id.tv_tag);
        }
    }

    /**
     * Null keeps the current rows; any non-null list, even an empty one, replaces them and redraws
     * all rows.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<HtShopPayOrderInfo.ListDTO> databeans) {
        if (databeans != null) {
            mDatas.clear();
            mDatas.addAll(databeans);
            notifyDataSetChanged();
        }
    }


}
