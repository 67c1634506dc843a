package com.app.huataolife.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.huataolife.base.holder.SimpleViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter that holds its own items: replace() for a first page, add() for the next ones.
 * The subclass inflates a row in onCreateView and binds it in onBindViewHolder.
 */
public abstract class SimpleAdapter<T, VH extends SimpleViewHolder> extends RecyclerView.Adapter<VH> {
    private final LayoutInflater inflater;
    private final List<T> items = new ArrayList<>();

    public SimpleAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public abstract View onCreateView(LayoutInflater inflater, ViewGroup parent, int viewType);

    @SuppressWarnings("unchecked")
    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return (VH) new SimpleViewHolder(onCreateView(inflater, parent, viewType));
    }

    public T getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    public void replace(List<T> list) {
        items.clear();
        add(list);
    }

    public void add(List<T> list) {
        if (list != null) {
            items.addAll(list);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
