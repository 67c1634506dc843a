/*
 * Shows a plain list of bank names with a divider between rows, and passes the tapped BankInfo and
 * its position to one registered listener. setData copies the given list into the adapter's own
 * list and redraws every row. onBindViewHolder sets the name, decides whether the row's divider
 * shows, and attaches a tap handler that calls the listener only when one has been set.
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
import com.app.huataolife.pojo.ht.BankInfo;
import com.app.huataolife.utils.ClickDebouncer;

import java.util.ArrayList;
import java.util.List;

public class BankListAdapter extends RecyclerView.Adapter {

    private List<BankInfo> mDatas = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context mContext;

    public BankListAdapter(Context context) {

        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    /**
     * 设置数据
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<BankInfo> list) {

        // A null list is ignored and the current rows stay, while an empty list clears them. The
        // items are copied, so later changes to the caller's list are not shown until the next
        // setData.
        if (list != null) {

            this.mDatas.clear();
            this.mDatas.addAll(list);
            this.notifyDataSetChanged();
        }
    }

    private OnBankClickListener onAdapterClickListener;
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = mInflater.inflate(R.layout.item_bank_list, parent, false);
        return new BankListAdapter.BankViewHolder(view);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final BankInfo item = mDatas.get(position);

        if (item == null) {

            return;
        }

        BankViewHolder viewHolder = (BankViewHolder)holder;
        viewHolder.bankName.setText(item.getBankName());

        // The last row hides its divider so that no line appears under the list. With three rows,
        // position 2 gets GONE and positions 0 and 1 get VISIBLE. Both branches set the visibility
        // because holders are reused and may still carry the other state.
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
                // A fresh ClickDebouncer checks the tapped view's id. A fast click returns here,
                // so the listener gets no call for it.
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

    public class BankViewHolder extends RecyclerView.ViewHolder {

        public TextView bankName;
        public View divider;

        public BankViewHolder(View itemView) {
            super(itemView);

            this.bankName = itemView.findViewById(R.id.tvBank);
            this.divider = itemView.findViewById(R.id.line);
        }
    }

    public interface OnBankClickListener {

        /**
         * 条目点击事件
         * @param data:数据
         * @param position:位置
         */
        void onItem(BankInfo data, int position);
    }

    public void setOnAdapterClickListener(OnBankClickListener onAdapterClickListener) {

        this.onAdapterClickListener = onAdapterClickListener;
    }
}
