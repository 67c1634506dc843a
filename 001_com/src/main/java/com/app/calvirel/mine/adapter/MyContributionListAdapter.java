/*
 * Lists record entries, each with name, time and a signed amount. The type fixed at construction
 * decides which figure of the entry is shown. The sign comes from getOperate(): 0 gives "+" and
 * any other value gives "-". For example, type 2 with operate 1 shows "-" followed by the
 * formatted getContributionValue(). setData copies the given entries and ignores null.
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

public class MyContributionListAdapter extends RecyclerView.Adapter {
    private List<RecordDetailInfo> mDatas = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Set once in the constructor; no setter changes it later.
     */
    private int type = 0;
    //type --  1-银豆  2-贡献值  5-消费金
    public MyContributionListAdapter(Context context, int type) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
        this.type = type;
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
        // A null entry returns early, so the holder keeps its earlier text.
        if (info == null)
            return;
        BillViewHolder billViewHolder = (BillViewHolder) holder;
        billViewHolder.titleView.setText(info.getName());
        // Concatenation turns the time value into text.
        billViewHolder.timeView.setText(info.getCreateTime() + "");
        // A type other than 1, 2 or 5 leaves the amount untouched, so a recycled row shows its
        // previous amount.
        if (type == 1) {
            if (info.getOperate() == 0) {
                billViewHolder.amountView.setText("+" + PriceUtils.formatPrice(info.getSilverBean()));
            } else {
                billViewHolder.amountView.setText("-" + PriceUtils.formatPrice(info.getSilverBean()));
            }
        } else if (type == 2) {
            if (info.getOperate() == 0) {
                billViewHolder.amountView.setText("+" + PriceUtils.formatPrice(info.getContributionValue()));
            } else {
                billViewHolder.amountView.setText("-" + PriceUtils.formatPrice(info.getContributionValue()));
            }
        } else if (type == 5) {
            if (info.getOperate() == 0) {
                billViewHolder.amountView.setText("+" + PriceUtils.formatPrice(info.getConsumeGold()));
            } else {
                billViewHolder.amountView.setText("-" + PriceUtils.formatPrice(info.getConsumeGold()));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout for all rows, so the cast in onBindViewHolder always succeeds.
        return new BillViewHolder(mInflater.inflate(R.layout.item_bill_detail, parent, false));
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<RecordDetailInfo> infos) {
        // The adapter keeps its own list; the caller's list is only read here.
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
