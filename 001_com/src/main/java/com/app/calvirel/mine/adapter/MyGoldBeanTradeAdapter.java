/*
 * Binds gold-bean records to two row layouts, chosen per record. getItemViewType maps record types
 * 1 and 2 to TRADE and every other type to DETAIL. onCreateViewHolder inflates the matching
 * binding, and onBindViewHolder fills it from the same mDatas entry. Trade rows take their state
 * label from recordStatus through STATES and decide which action buttons show. Both buttons hand
 * the record to TradeVerifier.openRecordDetail: the payment-code button passes true and the proof
 * button passes false. setData replaces the backing list wholesale.
 */
package com.app.huataolife.mine.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.calvirel.databinding.ItemBillGoldDetailBinding;
import com.app.calvirel.databinding.ItemBillGoldTradeListBinding;
import com.app.huataolife.pojo.ht.RecordDetailInfo;
import com.app.huataolife.utils.PriceUtils;

import java.util.ArrayList;
import java.util.List;

import app.action.TradeVerifier;

/**
 * Gold-bean records. A trade (record type 1 sell or 2 buy) gets a trade row with its state and buttons for
 * the payment code and for the proof (upload or view, through TradeVerifier.openRecordDetail);
 * any other record is a plain row with its sign and amount.
 */
public class MyGoldBeanTradeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TRADE = 1;
    private static final int DETAIL = 0;
    /**
     * Indexed by recordStatus from 0 to 7, and indices 2 and 7 carry the same label. Statuses
     * outside that range get an empty tag.
     */
    private static final String[] STATES = {"匹配中", "待付款", "待确认收款", "已完成", "申诉中", "已取消", "已驳回", "待确认收款"};

    private final List<RecordDetailInfo> mDatas = new ArrayList<>();
    private final LayoutInflater mInflater;

    /**
     * @param type the tab this list shows (the record screen's position, 0 where a screen shows all
     *             trades); each row's layout follows its record's own type
     */
    public MyGoldBeanTradeAdapter(Context context, int type) {
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public int getItemViewType(int position) {
        int recordType = mDatas.get(position).getType();
        // Example: type 2 (buy) gives TRADE, and type 0 or 3 gives DETAIL.
        return recordType == 1 || recordType == 2 ? TRADE : DETAIL;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TRADE) {
            return new TradeHolder(ItemBillGoldTradeListBinding.inflate(mInflater, parent, false));
        }
        return new DetailHolder(ItemBillGoldDetailBinding.inflate(mInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RecordDetailInfo info = mDatas.get(position);
        if (holder instanceof DetailHolder) {
            ItemBillGoldDetailBinding row = ((DetailHolder) holder).binding;
            row.tvName.setText(info.getName());
            row.recordTime.setText(info.getCreateTime());
            // Operate 0 is shown as income with "+", and any other operate value with "-". For
            // example, operate 1 with amount 12.5 shows "-" followed by PriceUtils' formatting of
            // 12.5.
            row.tvMoney.setText((info.getOperate() == 0 ? "+" : "-") + PriceUtils.formatPrice(info.getAmount()));
            // Refund details, when present, win over the title.
            String detail = TextUtils.isEmpty(info.getRedPacketRefundDetails()) ? info.getTitle() : info.getRedPacketRefundDetails();
            row.tvContent.setText(detail);
            // The second line hides when it has nothing to add, either because it is empty or
            // because it repeats the name already shown above it.
            row.tvContent.setVisibility(TextUtils.isEmpty(detail) || detail.equals(info.getName()) ? View.GONE : View.VISIBLE);
            return;
        }
        ItemBillGoldTradeListBinding row = ((TradeHolder) holder).binding;
        int status = info.getRecordStatus();
        row.ivType.setText(info.getType() == 1 ? "卖出" : "买入");
        // The nickname is preferred, and the record name is used when the nickname is empty.
        row.tvName.setText(TextUtils.isEmpty(info.getNickname()) ? info.getName() : info.getNickname());
        row.recordTime.setText(info.getCreateTime());
        row.tvMoney.setText(PriceUtils.formatPrice(info.getAmount()) + "金豆");
        row.tvContent.setText("总价：¥" + PriceUtils.formatPrice(info.getTotalAmount()));
        row.tvTag.setText(status >= 0 && status < STATES.length ? STATES[status] : "");
        row.tvLeft.setText("收款码");
        // The payment-code button appears only when the record carries a payment image URL.
        row.tvLeft.setVisibility(TextUtils.isEmpty(info.getPaymentImageUrl()) ? View.GONE : View.VISIBLE);
        row.tvLeft.setOnClickListener(v -> TradeVerifier.getInstance().openRecordDetail(info, true));
        // Uploading proof is offered only to the buyer (type 2) while the trade awaits payment
        // (status 1).
        boolean upload = info.getType() == 2 && status == 1;
        // Statuses 2, 4, 6 and 7 let the proof be viewed; when neither case holds, the right
        // button hides. Example: a sell (type 1) at status 1 has upload false and voucher false,
        // so it shows no right button.
        boolean voucher = status == 2 || status == 4 || status == 6 || status == 7;
        row.tvRight.setText(upload ? "上传凭证" : "查看凭证");
        row.tvRight.setVisibility(upload || voucher ? View.VISIBLE : View.GONE);
        // Listeners are set on every bind, replacing the ones left from the record a recycled
        // holder showed before.
        row.tvRight.setOnClickListener(v -> TradeVerifier.getInstance().openRecordDetail(info, false));
    }

    /**
     * A null list is ignored; any other list replaces all rows.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<RecordDetailInfo> data) {
        if (data != null) {
            // mDatas is final and owned here. The caller's entries are copied in, so later changes
            // to the caller's list don't reach the rows until setData is called again.
            mDatas.clear();
            mDatas.addAll(data);
            notifyDataSetChanged();
        }
    }

    static class TradeHolder extends RecyclerView.ViewHolder {
        final ItemBillGoldTradeListBinding binding;

        TradeHolder(ItemBillGoldTradeListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class DetailHolder extends RecyclerView.ViewHolder {
        final ItemBillGoldDetailBinding binding;

        DetailHolder(ItemBillGoldDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
