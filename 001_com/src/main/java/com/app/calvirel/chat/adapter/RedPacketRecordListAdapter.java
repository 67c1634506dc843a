/*
 * Keeps its own copy of the red packet records and binds each one to a row of the bill-detail
 * layout. setData swaps in the whole list and redraws every row, and onBindViewHolder uses each
 * record's share count to decide whether the row reads as sent or received.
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
 * My red packet records: one I received shows its sender; one I sent shows its greeting and how
 * many of its shares were claimed.
 */
public class RedPacketRecordListAdapter extends RecyclerView.Adapter<RedPacketRecordListAdapter.RecordViewHolder> {
    /**
     * Used only to get the layout inflater when rows are created.
     */
    private final Context context;
    private final List<RedPacketRecordInfo> records = new ArrayList<>();

    public RedPacketRecordListAdapter(Context context) {
        this.context = context;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<RedPacketRecordInfo> list) {
        // The list is copied before the clear, so passing this adapter's own list, or a list the
        // caller changes later, cannot empty or alter the rows. A null list throws here.
        List<RedPacketRecordInfo> copy = new ArrayList<>(list);
        records.clear();
        records.addAll(copy);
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
        // A share count above zero marks a sent record. Zero or below is read as received, so the
        // name falls back to the nickname and the count text is blank.
        boolean sent = record.getNum() > 0;
        holder.binding.tvName.setText(sent ? record.getTitle() : record.getNickname());
        holder.binding.recordTime.setText(record.getCreateTime());
        holder.binding.tvMoney.setText(record.getMoney());
        // For example, a record with 3 of its 5 shares claimed shows "3/5个".
        holder.binding.tvNum.setText(sent ? record.getReceiveNum() + "/" + record.getNum() + "个" : "");
        // Only a best value of exactly 1 shows the pin. Every other value hides it, which also
        // clears the pin left on a recycled row.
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
