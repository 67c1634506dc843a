package com.app.huataolife.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.app.huataolife.view.widget.SwipeRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * A two-column staggered grid of goods inside a pull-to-refresh layout; the listener hears the
 * pull ({@code onRefresh}) and the end of the grid ({@code onLoadMoreRequested}).
 * {@code bindAdapter} (and {@code setAdapterAndListener}) start the first load through {@code onRefresh};
 * {@code initList} and {@code setupAdapter} leave it to their screen.
 */
public class ReUseStaggeredView extends FrameLayout {

    /** What the grid reports to its screen. */
    public interface OnStaggeredLoadListener {
        void onRefresh(@NonNull RefreshLayout refreshLayout);

        void onLoadMoreRequested();
    }

    private final SwipeRefreshLayout swipeList;
    private final RecyclerView recyclerView;
    private OnStaggeredLoadListener listener;
    /** The item count when the end last asked for more: it asks again only once more came. */
    private int requestedAt = -1;

    public ReUseStaggeredView(Context context) {
        this(context, null);
    }

    public ReUseStaggeredView(Context context, AttributeSet attrs) {
        super(context, attrs);
        swipeList = new SwipeRefreshLayout(context);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        swipeList.addView(recyclerView, new SwipeRefreshLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        swipeList.setEnableLoadMore(false);
        addView(swipeList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        swipeList.setOnRefreshListener((RefreshLayout layout) -> {
            requestedAt = -1;
            if (listener != null) listener.onRefresh(layout);
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                RecyclerView.Adapter<?> adapter = rv.getAdapter();
                if (dy <= 0 || rv.canScrollVertically(1) || listener == null || adapter == null) return;
                if (adapter.getItemCount() == requestedAt) return;
                requestedAt = adapter.getItemCount();
                listener.onLoadMoreRequested();
            }
        });
    }

    public SwipeRefreshLayout getSwipeList() {
        return swipeList;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void bindAdapter(RecyclerView.Adapter<?> adapter, OnStaggeredLoadListener listener) {
        initList(adapter, listener);
        listener.onRefresh(swipeList);
    }

    public void initList(RecyclerView.Adapter<?> adapter, OnStaggeredLoadListener listener) {
        this.listener = listener;
        requestedAt = -1;
        recyclerView.setAdapter(adapter);
    }

    public void setAdapterAndListener(RecyclerView.Adapter<?> adapter, OnStaggeredLoadListener listener) {
        bindAdapter(adapter, listener);
    }

    public void setupAdapter(RecyclerView.Adapter<?> adapter, OnStaggeredLoadListener listener) {
        initList(adapter, listener);
    }
}
