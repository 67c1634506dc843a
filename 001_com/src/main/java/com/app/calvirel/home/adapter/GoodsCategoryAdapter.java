/*
 * Shows a column of category names, colouring each entry whose isSelect is true in main_color and
 * the rest in color_646464, and forwards taps to an optional listener. The adapter itself never
 * changes isSelect. The listener's owner has to update the items and call setData again for the
 * highlight to move.
 */
package com.app.huataolife.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.app.huataolife.R;
import com.app.huataolife.pojo.ht.NavInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The category column of the category page (item_goods_category): the selected category in the
 * main colour, a tap reports its position and category.
 */
public class GoodsCategoryAdapter extends RecyclerView.Adapter<GoodsCategoryAdapter.ViewHolder> {
    private final Context context;
    private List<NavInfo> data = new ArrayList<>();
    /**
     * Optional: taps made before it is set are ignored.
     */
    private OnAdapterClickListener listener;

    public GoodsCategoryAdapter(Context context) {
        this.context = context;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<NavInfo> data) {
        // A null list becomes empty, and every row is redrawn, because selection changes can
        // recolour any entry.
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public void setOnAdapterClickListener(OnAdapterClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods_category, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NavInfo info = data.get(position);
        holder.title.setText(info.getClassifyName());
        holder.title.setTextColor(ContextCompat.getColor(context, info.isSelect() ? R.color.main_color : R.color.color_646464));
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // The position is read at tap time instead of being captured at bind time, so it
                // reflects moves since binding. It can be RecyclerView.NO_POSITION (-1) while the
                // item is being removed.
                listener.onAdapterClick(holder.getAdapterPosition(), info);
            }
        });
    }

    public interface OnAdapterClickListener {
        void onAdapterClick(int pos, NavInfo navInfo);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;

        ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.tv_title);
        }
    }
}
