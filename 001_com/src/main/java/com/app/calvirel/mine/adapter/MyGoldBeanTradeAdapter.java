package com.app.huataolife.mine.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.calvirel.databinding.ItemBillGoldTradeListBinding;
import com.app.huataolife.pojo.ht.RecordDetailInfo;

import java.util.ArrayList;
import java.util.List;

import app.action.TradeVerifier;

/**
 * Rows of gold-bean trade records (type 1 sell, type 2 buy). A row opens its next step through
 * TradeVerifier.openRecordDetail: the payment proof to upload or to check; the tag opens the
 * payment code.
 */
public class MyGoldBeanTradeAdapter extends RecyclerView.Adapter<MyGoldBeanTradeAdapter.ViewHolder> {
    private final LayoutInflater mInflater;
    /** The list's side as the host passes it: 1 buy records, 2 sell records, 0 both. */
    private final int type;
    private final List<RecordDetailInfo> mDatas = new ArrayList<>();

    public MyGoldBeanTradeAdapter(Context context, int type) {
        mInflater = LayoutInflater.from(context);
        this.type = type;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<RecordDetailInfo> list) {
        mDatas.clear();
        if (list != null) {
            mDatas.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemBillGoldTradeListBinding.inflate(mInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RecordDetailInfo info = mDatas.get(position);
        ItemBillGoldTradeListBinding binding = holder.binding;
        binding.ivType.setText(info.getTitle());
        binding.recordTime.setText(info.getCreateTime());
        binding.tvContent.setText(statusText(info));
        binding.tvLeft.setText(info.getType() == 1 ? "买家：" : "卖家：");
        binding.tvName.setText(info.getNickname());
        binding.tvRight.setText("金额：");
        binding.tvMoney.setText("¥" + info.getTotalAmount());
        // The payment code is there to see once the order is matched.
        binding.tvTag.setVisibility(info.getRecordStatus() == 0 ? View.GONE : View.VISIBLE);
        binding.tvTag.setText(info.getType() == 1 ? "我的收款码" : "卖家收款码");
        binding.tvTag.setOnClickListener(v -> TradeVerifier.getInstance().openRecordDetail(info, true));
        holder.itemView.setOnClickListener(v -> TradeVerifier.getInstance().openRecordDetail(info, false));
    }

    private static String statusText(RecordDetailInfo info) {
        switch (info.getRecordStatus()) {
            case 0:
                return "匹配中";
            case 1:
                return info.getType() == 1 ? "待买家付款" : "待付款，请上传付款凭证";
            case 2:
                return "已付款，待卖家确认";
            case 7:
                return "买家已付款，请核验凭证";
            default:
                return "已完成";
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemBillGoldTradeListBinding binding;

        ViewHolder(ItemBillGoldTradeListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
