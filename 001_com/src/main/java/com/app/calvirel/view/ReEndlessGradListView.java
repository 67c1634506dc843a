package com.app.huataolife.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.huataolife.view.widget.SwipeRefreshLayout;

/**
 * A goods list that switches between rows and a grid of two columns, inside a pull-to-refresh
 * layout, and asks for its next page at its end. The screen hears both through
 * {@link OnReLoadListener}.
 */
public class ReEndlessGradListView extends FrameLayout {

    /** A pull asks for the first page again; the end of the list for the next one. */
    public interface OnReLoadListener {
        void onReload();

        void onLoadMore();
    }

    private final SwipeRefreshLayout swipeList;
    private final ReUseListView.LoadMoreRecyclerView listView;
    private RecyclerView.Adapter<?> rowAdapter;
    private RecyclerView.Adapter<?> gridAdapter;
    private boolean switched;
    private OnReLoadListener listener;

    public ReEndlessGradListView(Context context) {
        this(context, null);
    }

    public ReEndlessGradListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        swipeList = new SwipeRefreshLayout(context);
        listView = new ReUseListView.LoadMoreRecyclerView(context);
        listView.setLayoutManager(new LinearLayoutManager(context));
        swipeList.addView(listView, new SwipeRefreshLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        swipeList.setEnableLoadMore(false);
        addView(swipeList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        swipeList.setOnRefreshListener(() -> {
            if (listener != null) listener.onReload();
        });
        listView.setOnLoadMoreListener(() -> {
            if (listener != null) listener.onLoadMore();
        });
    }

    public SwipeRefreshLayout getSwipeList() {
        return swipeList;
    }

    public ReUseListView.LoadMoreRecyclerView getListView() {
        return listView;
    }

    public void setOnReLoadListener(OnReLoadListener listener) {
        this.listener = listener;
    }

    /** The adapter for rows and the one for the grid; rows show first. */
    public void setAdapters(RecyclerView.Adapter<?> rowAdapter, RecyclerView.Adapter<?> gridAdapter) {
        this.rowAdapter = rowAdapter;
        this.gridAdapter = gridAdapter;
        show();
    }

    /** Switches between rows and the grid (of the given extra columns beyond one). */
    public void switchLayout(Activity activity, int extraColumns) {
        switched = !switched;
        show();
    }

    public boolean isLayoutSwitched() {
        return switched;
    }

    /** Redraws the list shown after its data changed. */
    public void refreshView() {
        RecyclerView.Adapter<?> adapter = listView.getAdapter();
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    private void show() {
        listView.setLayoutManager(switched ? new GridLayoutManager(getContext(), 2) : new LinearLayoutManager(getContext()));
        listView.setAdapter(switched ? gridAdapter : rowAdapter);
    }
}
