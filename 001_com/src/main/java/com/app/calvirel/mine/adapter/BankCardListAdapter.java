/*
 * Shows a list of bank cards, each row with the bank name and the card number, styled by the
 * card's bank code, and reports row taps to one registered listener. Callers fill it through
 * setData, which copies the given list into the adapter's own list and redraws every row.
 * onCreateViewHolder inflates the row layout, and onBindViewHolder fills the holder's views and
 * attaches the tap handler. A tap reaches the caller only once setOnAdapterClickListener has been
 * given a listener; until then taps are dropped.
 */
package com.app.huataolife.mine.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.huataolife.R;
import com.app.huataolife.pojo.ht.BankInfo;
import com.app.huataolife.utils.ClickDebouncer;

import java.util.ArrayList;
import java.util.List;

import app.ui.util.StatusColorStyler;

public class BankCardListAdapter extends RecyclerView.Adapter {

    private List<BankInfo> mDatas = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context mContext;

    public BankCardListAdapter(Context context) {

        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    /**
     * 设置数据
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<BankInfo> list) {

        // A null list is ignored and the current rows stay on screen, while an empty list clears
        // them. The items are copied into the adapter's own list, so later changes to the caller's
        // list are not shown until setData is called again.
        if (list != null) {

            this.mDatas.clear();
            this.mDatas.addAll(list);
            this.notifyDataSetChanged();
        }
    }

    private OnBankCardClickListener onAdapterClickListener;
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = mInflater.inflate(R.layout.item_bank_crad_list, parent, false);
        return new BankCardListAdapter.BankCardViewHolder(view);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final BankInfo item = mDatas.get(position);

        if (item == null) {

            return;
        }

        BankCardViewHolder viewHolder = (BankCardViewHolder)holder;
        viewHolder.bankName.setText(item.getBankName());
        viewHolder.cardNumber.setText(item.getBankCardNumber());

        // 按银行编码设置卡片样式
        StatusColorStyler.applyStatusStyle(mContext, viewHolder.rootLayout,
            viewHolder.bankName, viewHolder.cardNumber, item.getBankCodeNum());

        // The position is captured when the row is bound. setData redraws the whole list, which
        // rebinds every row, so after each refresh the captured position matches the list.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 快速点击处理
                ClickDebouncer clickDebouncer = new ClickDebouncer();
                // A fresh ClickDebouncer is asked about the tapped view's id. If it reports a fast
                // click, the tap ends here and the listener is not called.
                if (clickDebouncer.isFastClick(v.getId())) {

                    return;
                }

                if (onAdapterClickListener != null) {

                    onAdapterClickListener.onItem(item, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {

        if (mDatas == null) {

            return 0;
        }

        return mDatas.size();
    }

    public class BankCardViewHolder extends RecyclerView.ViewHolder {

        public TextView bankName;
        public TextView cardNumber;
        public RelativeLayout rootLayout;

        public BankCardViewHolder(View itemView) {
            super(itemView);

            this.bankName = itemView.findViewById(R.id.tvBank);
            this.cardNumber = itemView.findViewById(R.id.cardNum);
            this.rootLayout = itemView.findViewById(R.id.rl_root);
        }
    }

    public interface OnBankCardClickListener {

        /**
         * 条目点击事件
         * @param data:数据
         * @param position:位置
         */
        void onItem(BankInfo data, int position);
    }

    public void setOnAdapterClickListener(OnBankCardClickListener onAdapterClickListener) {

        this.onAdapterClickListener = onAdapterClickListener;
    }
}
