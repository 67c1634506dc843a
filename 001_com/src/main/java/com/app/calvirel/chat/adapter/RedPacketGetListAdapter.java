/*
 * Lists the claims on one red packet in the order given. Each row shows the claimer's name, time
 * and amount, a counter out of the packet's total shares, and a pin when best equals 1. setData
 * replaces the records and the share total together, then redraws all rows.
 */
package com.app.huataolife.chat.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.calvirel.databinding.ItemBillRedPacketDetailBinding;
import com.app.huataolife.pojo.ht.chat.RedPacketRecordInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Who claimed a red packet, in claim order: name, time, amount, and the pin for the best share of
 * a lucky packet.
 */
public class RedPacketGetListAdapter extends RecyclerView.Adapter<RedPacketGetListAdapter.RecordViewHolder> {
    private final Context context;
    private final List<RedPacketRecordInfo> records = new ArrayList<>();
    /**
     * Total share count used as the denominator of each row's counter; only setData sets it.
     */
    private int num;

    public RedPacketGetListAdapter(Context context) {
        this.context = context;
    }

    /** The claims and how many shares the packet has. */
    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<RedPacketRecordInfo> list, int num) {
        // Copied so later changes to the caller's list don't affect the rows; a null list throws.
        List<RedPacketRecordInfo> copy = new ArrayList<>(list);
        records.clear();
        records.addAll(copy);
        this.num = num;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecordViewHolder(ItemBillRedPacketDetailBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecordViewHolder holder, int position) {
        RedPacketRecordInfo record = records.get(position);
        holder.binding.tvName.setText(record.getNickname());
        holder.binding.recordTime.setText(record.getCreateTime());
        holder.binding.tvMoney.setText(record.getMoney());
        // Example: with num 10 the third row reads "3/10"; the number comes from the row's
        // position, not from the record.
        holder.binding.tvNum.setText((position + 1) + "/" + num);
        // Only best == 1 shows the pin; any other value hides it, so a recycled row never keeps an
        // old pin.
        holder.binding.ivPin.setVisibility(record.getBest() == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    static class RecordViewHolder extends RecyclerView.ViewHolder {
        final ItemBillRedPacketDetailBinding binding;

        RecordViewHolder(ItemBillRedPacketDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
