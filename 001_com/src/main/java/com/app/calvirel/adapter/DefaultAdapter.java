/*
 * Inflates each row from getLayoutId(viewType), wraps it in the subclass's holder, and binds it by
 * passing the item at that position, with the position, to holder.setData. The list is held by
 * reference, so a change made through it needs a notify call.
 */
package com.app.huataolife.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.huataolife.base.holder.BaseHolder;

import java.util.List;

/**
 * A list adapter over a list the screen owns: each row inflates getLayoutId and is shown by the
 * subclass's BaseHolder.
 */
public abstract class DefaultAdapter<T> extends RecyclerView.Adapter<BaseHolder<T>> {
    protected List<T> mInfos;

    public DefaultAdapter(List<T> infos) {
        mInfos = infos;
    }

    public abstract int getLayoutId(int viewType);

    @NonNull
    public abstract BaseHolder<T> getHolder(@NonNull View v, int viewType);

    public void setData(List<T> infos) {
        mInfos = infos;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against its parent for layout params but not attached, because
        // RecyclerView attaches it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        return getHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder<T> holder, int position) {
        holder.setData(mInfos.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so an adapter built with null is empty instead of
        // failing.
        return mInfos == null ? 0 : mInfos.size();
    }
}
