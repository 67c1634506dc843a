package com.zj.daylottery.demo.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks its listener for more rows when the user scrolls to the end, once per load, until told
 * there is no more data.
 */
public class LoadMoreRecyclerView extends RecyclerView {

    public interface LoadMoreListener {
        void onLoadMore();
    }

    private LoadMoreListener loadMoreListener;
    private boolean loading;
    private boolean noMore;

    public LoadMoreRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoadMoreListener(@Nullable LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void completeLoadMore() {
        loading = false;
    }

    /** The next scroll to the end tries again. */
    public void loadMoreFailed() {
        loading = false;
    }

    /** Stops loading and rebinds the footer (the last row) so it can say so. */
    public void noMoreData() {
        noMore = true;
        if (getAdapter() != null) {
            getAdapter().notifyItemChanged(getAdapter().getItemCount() - 1);
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (dy > 0 && !loading && !noMore && loadMoreListener != null && !canScrollVertically(1)) {
            loading = true;
            loadMoreListener.onLoadMore();
        }
    }
}
