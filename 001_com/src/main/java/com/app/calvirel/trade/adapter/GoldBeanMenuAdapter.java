/*
 * Shows text menu labels in a RecyclerView. A label whose flag in the selection array is true gets
 * an orange rounded background with white text; any other label gets a grey background with dark
 * text. setList replaces the labels and the whole flag array together, then redraws every row. A
 * click only reports its position to an OnMenuClickListener after a ClickDebouncer check. The
 * adapter never changes the flags itself, so the caller must pass updated flags to setList for a
 * highlight to change. The view holder gets tvMenu through ButterKnife.
 */
package com.app.huataolife.trade.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import android.annotation.SuppressLint;

import com.app.huataolife.R;
import com.app.huataolife.utils.ClickDebouncer;

import java.util.ArrayList;
import java.util.List;

public class GoldBeanMenuAdapter extends RecyclerView.Adapter<GoldBeanMenuAdapter.ViewHolder> {


    Context mContext;
    List<String> titleList = new ArrayList<>();
    /**
     * The default array holds flags for nine rows. onBindViewHolder reads this array by position,
     * so it needs at least as many entries as titleList, all non-null. For example, ten labels
     * with the default array fail at position 9.
     */
    private Boolean[] selectItems = {false, false, false, false, false, false, false, false, false};


    public GoldBeanMenuAdapter(Context mContext) {
        this.mContext = mContext;
    }


    @Override
    public int getItemCount() {
        return titleList == null ? 0 : titleList.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setList(List<String> list, Boolean[] selectitems) {
        titleList.clear();
        titleList.addAll(list);
        this.selectItems = selectitems;
        notifyDataSetChanged();
    }


    private OnMenuClickListener onAdapterClickListener;


    public void setOnAdapterClickListener(OnMenuClickListener onAdapterClickListener) {
        this.onAdapterClickListener = onAdapterClickListener;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.tvMenu.setText(titleList.get(position));

        // Unboxes the flag for this row; true selects the highlighted style.
        if (selectItems[position]) {
            holder.tvMenu.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_ff8c1a_round_6dp));
            holder.tvMenu.setTextColor(ContextCompat.getColor(mContext, R.color.color_white));
        } else {
            holder.tvMenu.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_f0f0f0_round_6dp));
            holder.tvMenu.setTextColor(ContextCompat.getColor(mContext, R.color.color_303133));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The key is the clicked view's id, which here is the row root.
                boolean fastClick = new ClickDebouncer().isFastClick(view.getId());
                if (fastClick) return;


                if (onAdapterClickListener != null) {
                    // Only the position is reported; any change to the selection is left to the
                    // listener.
                    onAdapterClickListener.onItemClick(position);

                }
            }
        });


    }

    public interface OnMenuClickListener {
        void onItemClick(int position);
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_gold_bean_menu, parent, false);
        return new ViewHolder(view);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_menu)
        TextView tvMenu;

        public ViewHolder(View view) {
            super(view);
            // ButterKnife fills tvMenu through the generated
            // GoldBeanMenuAdapter$ViewHolder_ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }


}
