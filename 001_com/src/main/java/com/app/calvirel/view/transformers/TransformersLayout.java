package com.app.huataolife.view.transformers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.huataolife.view.transformers.holder.Holder;

import java.util.ArrayList;
import java.util.List;

import config.TransformersConfig;
import creator.HolderCreator;
import listener.OnItemClickListener;

/**
 * A grid of cells (a category row, for instance): the cells come from a HolderCreator, the grid's
 * shape from a TransformersConfig (columns across; scrolling sideways when scrollable), and a tap
 * on a cell reports its position.
 */
public class TransformersLayout<T> extends RecyclerView {
    private TransformersConfig config = new TransformersConfig.Builder().build();
    private OnItemClickListener listener;
    private List<T> dataList = new ArrayList<>();
    private HolderCreator<T> creator;

    public TransformersLayout(@NonNull Context context) {
        super(context);
    }

    public TransformersLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TransformersLayout<T> setConfig(TransformersConfig config) {
        this.config = config;
        return this;
    }

    public TransformersLayout<T> setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    public void setData(List<T> data, HolderCreator<T> creator) {
        this.creator = creator;
        int span = Math.max(1, config.scrollable ? config.rows : config.columns);
        setLayoutManager(new GridLayoutManager(getContext(), span, config.scrollable ? HORIZONTAL : VERTICAL, false));
        setAdapter(new CellAdapter());
        setDataList(data);
    }

    public List<T> getDataList() {
        return dataList;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setDataList(List<T> data) {
        dataList = data == null ? new ArrayList<>() : data;
        if (getAdapter() != null) getAdapter().notifyDataSetChanged();
    }

    private class CellAdapter extends Adapter<Holder<T>> {
        @NonNull
        @Override
        public Holder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(creator.getLayoutId(), parent, false);
            if (config.itemWidth > 0 && config.scrollable) view.getLayoutParams().width = config.itemWidth;
            return creator.createHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder<T> holder, int position) {
            holder.onBind(getContext(), dataList, dataList.get(position), position);
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) listener.onItemClick(holder.getAdapterPosition());
            });
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }
    }
}
