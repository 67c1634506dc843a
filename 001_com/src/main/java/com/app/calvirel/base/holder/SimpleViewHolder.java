/*
 * Each holder keeps one ViewFinder over its row view. findView caches each lookup by id, so later
 * binds of a reused row skip findViewById.
 */
package com.app.huataolife.base.holder;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of a SimpleAdapter; its views are looked up through viewFinder() and kept for reuse.
 */
public class SimpleViewHolder extends RecyclerView.ViewHolder {
    private final ViewFinder viewFinder;

    public SimpleViewHolder(View itemView) {
        super(itemView);
        viewFinder = new ViewFinder(itemView);
    }

    public ViewFinder viewFinder() {
        return viewFinder;
    }

    public static class ViewFinder {
        private final View root;
        private final SparseArray<View> views = new SparseArray<>();

        ViewFinder(View root) {
            this.root = root;
        }

        public View findView(int id) {
            View view = views.get(id);
            // An id that finds nothing is stored as null, so the next call searches again.
            if (view == null) {
                view = root.findViewById(id);
                views.put(id, view);
            }
            return view;
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V find(int id) {
            // The cast is unchecked, so asking for the wrong view type fails with
            // ClassCastException where the caller assigns the result, not here.
            return (V) findView(id);
        }
    }
}
