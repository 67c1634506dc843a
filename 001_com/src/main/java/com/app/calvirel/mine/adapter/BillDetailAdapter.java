/*
 * Shows a bill record list that mixes date header rows with detail rows, chosen per item by its
 * view type. getItemViewType maps a viewType of 1 to type 1 and every other value to 0.
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills the matching holder.
 * A header row gets the create time. A detail row gets the name, the time, the amount signed by
 * the operation, and any refund text. Rows come from the constructor's list or from setData, which
 * replaces every row and redraws the list.
 */
package com.app.huataolife.mine.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.huataolife.R;
import com.app.huataolife.pojo.ht.RecordDetailInfo;

import java.util.ArrayList;
import java.util.List;

public class BillDetailAdapter extends RecyclerView.Adapter {

    private List<RecordDetailInfo> mDatas = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context mContext;

    /**
     * A non-empty list is kept as the same object, not copied. Later changes the caller makes to
     * it show up here, and setData refills that same list, also when handed that list itself. A
     * null or empty list keeps the adapter's own empty ArrayList.
     */
    public BillDetailAdapter(Context context, List<RecordDetailInfo> data) {

        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        if (data != null && data.size() > 0) {
            this.mDatas = data;
        }
    }

    /**
     * 设置数据
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<RecordDetailInfo> list) {

        // When the caller passes the adapter's own list, it is copied first. Without the copy, the
        // clear below would empty that list, source would then be empty, and nothing would be
        // added back.
        List<RecordDetailInfo> source = list == this.mDatas ? new ArrayList<>(list) : list;

        // The rows are cleared before the new ones are added, so a null or empty list leaves the
        // view empty.
        this.mDatas.clear();

        if (source != null && source.size() > 0) {

            this.mDatas.addAll(source);
        }

        this.notifyDataSetChanged();
    }

    private OnBillDetailClickListener onAdapterClickListener;
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {

        // Type 1 gets the time header layout, and any other type gets the detail layout. This has
        // to stay in step with the two values getItemViewType returns.
        if (type == 1) {

            View view = mInflater.inflate(R.layout.item_bill_detail_time_new, parent, false);
            return new BillDetailAdapter.TimeViewHolder(view);
        }

        View view = mInflater.inflate(R.layout.item_bill_detail_new, parent, false);
        return new BillDetailAdapter.DetailViewHolder(view);

    }

    @Override
    public int getItemViewType(int position) {

        // A viewType of 1 returns 1, a header row. Any other value, such as 0 or 2, returns 0, a
        // detail row.
        if (mDatas.get(position).getViewType() == 1) {

            return 1;
        } else {

            return 0;
        }

    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final RecordDetailInfo item = mDatas.get(position);

        if (item == null) {

            return;
        }

        // The holder class follows the type chosen in getItemViewType, so a header item always
        // meets a TimeViewHolder here and a detail item meets a DetailViewHolder.
        if (holder instanceof TimeViewHolder) {

            TimeViewHolder viewHolder = (TimeViewHolder)holder;
            viewHolder.timeText.setText(item.getCreateTime());
        } else {

            DetailViewHolder viewHolder = (DetailViewHolder)holder;
            viewHolder.nameText.setText(item.getName());

            viewHolder.recordTime.setText(item.getCreateTime());

            // An operate value of 0 gets a "+" prefix and any other value gets "-". For example, a
            // total amount of 12.5 with operate 1 shows as "-12.5".
            if (item.getOperate() == 0) {

                viewHolder.moneyText.setText("+" + item.getTotalAmount());
            } else {

                viewHolder.moneyText.setText("-" + item.getTotalAmount());
            }

            // Null or empty refund details set an empty string, so a reused holder does not keep
            // the refund text of a previous row.
            if (!TextUtils.isEmpty(item.getRedPacketRefundDetails())) {

                viewHolder.refundText.setText(item.getRedPacketRefundDetails());
            } else {

                viewHolder.refundText.setText("");
            }
        }
    }

    @Override
    public int getItemCount() {

        if (mDatas == null) {

            return 0;
        }

        return mDatas.size();
    }

    public class DetailViewHolder extends RecyclerView.ViewHolder {

        public TextView recordTime;
        public TextView nameText;
        public TextView moneyText;
        public TextView refundText;

        public DetailViewHolder(View itemView) {
            super(itemView);

            this.recordTime = itemView.findViewById(R.id.record_time);
            this.nameText = itemView.findViewById(R.id.tv_name);
            this.moneyText = itemView.findViewById(R.id.tv_money);
            this.refundText = itemView.findViewById(R.id.tv_num);
        }
    }

    public class TimeViewHolder extends RecyclerView.ViewHolder {

        public TextView timeText;

        public TimeViewHolder(View itemView) {
            super(itemView);

            this.timeText = itemView.findViewById(R.id.tv_time);
        }
    }

    public interface OnBillDetailClickListener {

        /**
         * 条目点击事件
         * @param position:位置
         */
        void onItemClick(int position);
    }

    public void setOnAdapterClickListener(OnBillDetailClickListener onAdapterClickListener) {

        this.onAdapterClickListener = onAdapterClickListener;
    }
}
