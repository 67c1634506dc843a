/*
 * Shows bank cards to pick from. Each row has the bank name followed by the last four characters
 * of the card number, a tick on the card whose defaultSelect is 1, and a divider except under the
 * last row. setData copies the given list into the adapter's own list and redraws all rows. Each
 * row's tap handler passes that row's BankInfo and bind-time position to the single listener set
 * through setOnAdapterClickListener.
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
import com.app.huataolife.pojo.ht.BankInfo;
import com.app.huataolife.utils.ClickDebouncer;

import java.util.ArrayList;
import java.util.List;

public class BankSelectListAdapter extends RecyclerView.Adapter {

    private List<BankInfo> mDatas = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context mContext;

    public BankSelectListAdapter(Context context) {

        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    /**
     * 设置数据
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<BankInfo> list) {

        // A null list is ignored and the current rows stay, while an empty list clears them. Items
        // are copied into the adapter's own list, so the caller's later edits are not shown until
        // setData runs again.
        if (list != null) {

            this.mDatas.clear();
            this.mDatas.addAll(list);
            this.notifyDataSetChanged();
        }
    }

    private OnBankSelectClickListener onAdapterClickListener;
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = mInflater.inflate(R.layout.item_bank_select_list, parent, false);
        return new BankSelectListAdapter.BankSelectViewHolder(view);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final BankInfo item = mDatas.get(position);

        if (item == null) {

            return;
        }

        BankSelectViewHolder viewHolder = (BankSelectViewHolder) holder;
        String bankCardNumber = item.getBankCardNumber();

        // 取银行卡号后4位
        int length = bankCardNumber.length();
        // The card number must be non-null and at least four characters long. startIndex is the
        // length minus 4, so for "1234567890123456" (16 characters) it is 12, and the row reads
        // the bank name followed by "(3456)".
        int startIndex = bankCardNumber.length() - 4;

        viewHolder.bankName.setText(item.getBankName() + "(" + bankCardNumber.substring(startIndex, length) + ")");

        // Only a defaultSelect of 1 shows the tick. Any other value hides it, which also removes a
        // tick left over on a reused holder.
        if (item.getDefaultSelect() == 1) {

            viewHolder.selectIcon.setVisibility(View.VISIBLE);
        } else {

            viewHolder.selectIcon.setVisibility(View.GONE);
        }

        // The last row hides its divider; with four rows, only position 3 gets GONE. Both branches
        // set the visibility so that reused holders do not keep the previous row's state.
        if(mDatas.size() - 1 == position) {

            viewHolder.divider.setVisibility(View.GONE);
        } else {

            viewHolder.divider.setVisibility(View.VISIBLE);
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 快速点击处理
                ClickDebouncer clickDebouncer = new ClickDebouncer();
                // A fresh ClickDebouncer checks the tapped view's id. If it reports a fast click,
                // the tap stops here and the listener is not called.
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

    public class BankSelectViewHolder extends RecyclerView.ViewHolder {

        public TextView bankName;
        public View divider;
        public ImageView selectIcon;

        public BankSelectViewHolder(View itemView) {
            super(itemView);

            this.bankName = itemView.findViewById(R.id.tvBank);
            this.divider = itemView.findViewById(R.id.line);
            this.selectIcon = itemView.findViewById(R.id.iv_select);
        }
    }

    public interface OnBankSelectClickListener {

        /**
         * 条目点击事件
         * @param data:数据
         * @param position:位置
         */
        void onItem(BankInfo data, int position);
    }

    public void setOnAdapterClickListener(OnBankSelectClickListener onAdapterClickListener) {

        this.onAdapterClickListener = onAdapterClickListener;
    }
}
