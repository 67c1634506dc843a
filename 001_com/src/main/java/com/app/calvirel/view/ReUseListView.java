package com.app.huataolife.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.huataolife.view.widget.SwipeRefreshLayout;

import listener.OnLoadMoreListener;

/**
 * A list screen's body: a pull-to-refresh layout ({@link #getSwipeList()}) around a vertical list
 * that asks for its next page when scrolled to its end ({@link #getListView()}), and a "to top"
 * button over it. The button is known as stickView, floatingView and overlayView.
 */
public class ReUseListView extends FrameLayout {

    private final SwipeRefreshLayout swipeList;
    private final LoadMoreRecyclerView listView;
    public final View stickView;
    public final View floatingView;
    public final View overlayView;

    public ReUseListView(Context context) {
        this(context, null);
    }

    public ReUseListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        swipeList = new SwipeRefreshLayout(context);
        listView = new LoadMoreRecyclerView(context);
        listView.setLayoutManager(new LinearLayoutManager(context));
        swipeList.addView(listView, new SwipeRefreshLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        swipeList.setEnableLoadMore(false);
        addView(swipeList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, getResources().getDisplayMetrics());
        TextView top = new TextView(context);
        top.setText("顶部");
        top.setTextColor(Color.WHITE);
        top.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        top.setGravity(Gravity.CENTER);
        GradientDrawable bg = new GradientDrawable();
        bg.setShape(GradientDrawable.OVAL);
        bg.setColor(0x99000000);
        top.setBackground(bg);
        top.setOnClickListener(v -> listView.scrollToPosition(0));
        LayoutParams lp = new LayoutParams(size, size, Gravity.END | Gravity.BOTTOM);
        lp.rightMargin = lp.bottomMargin = size / 2;
        addView(top, lp);
        stickView = top;
        floatingView = top;
        overlayView = top;
    }

    public SwipeRefreshLayout getSwipeList() {
        return swipeList;
    }

    public LoadMoreRecyclerView getListView() {
        return listView;
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        listView.setAdapter(adapter);
    }

    /** Shows or hides the "to top" button. */
    public void setShowStick(boolean show) {
        stickView.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * A vertical list that calls its {@link OnLoadMoreListener} once when scrolled to the end,
     * and again only after {@link #refreshComplete(int)}; {@link #setNoMore(boolean)} stops it.
     */
    public static class LoadMoreRecyclerView extends RecyclerView {

        private OnLoadMoreListener loadMoreListener;
        private boolean loading;
        private boolean noMore;

        public LoadMoreRecyclerView(@NonNull Context context) {
            this(context, null);
        }

        public LoadMoreRecyclerView(@NonNull Context context, AttributeSet attrs) {
            super(context, attrs);
            addOnScrollListener(new OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !canScrollVertically(1)) requestMore();
                }

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    if (newState == SCROLL_STATE_IDLE && !canScrollVertically(1) && canScrollVertically(-1)) requestMore();
                }
            });
        }

        public void setOnLoadMoreListener(OnLoadMoreListener listener) {
            loadMoreListener = listener;
        }

        /** true: every page is there, the end no longer asks for more. */
        public void setNoMore(boolean noMore) {
            this.noMore = noMore;
            loading = false;
        }

        /** The page asked for has arrived (pageSize items or fewer). */
        public void refreshComplete(int pageSize) {
            loading = false;
        }

        private void requestMore() {
            if (loadMoreListener == null || loading || noMore) return;
            loading = true;
            loadMoreListener.onLoadMore();
        }
    }
}
