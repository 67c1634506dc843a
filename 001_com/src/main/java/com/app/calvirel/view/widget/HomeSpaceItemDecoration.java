/*
 * Gives each grid cell left and right insets that together add up to space between neighbours and
 * at both outer edges, plus space below every card.
 */
package com.app.huataolife.view.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Even gaps between the cards of a grid with the given number of columns.
 */
public class HomeSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final int spanCount;

    public HomeSpaceItemDecoration(int space, int spanCount) {
        this.space = space;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A staggered grid places items by span, not by position, so its span index is used; other
        // grids take the position modulo the column count.
        int column = view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams
                ? ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex()
                : parent.getChildAdapterPosition(view) % Math.max(1, spanCount);
        // E.g. space 30 and 2 columns: column 0 gets left 30 and right 15, column 1 gets left 15
        // and right 30, so the middle gap is 15+15 = 30, the same as each edge.
        outRect.left = space * (spanCount - column) / spanCount;
        outRect.right = space * (column + 1) / spanCount;
        outRect.bottom = space;
    }
}
