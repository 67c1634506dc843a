package com.app.huataolife.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.Map;

/**
 * A ViewPager as tall as its current page: each page registers its view with
 * {@link #setObjectForPosition}, and {@link #resetHeight(int)} resizes the pager to that page.
 */
public class AutoHeightViewPager2 extends ViewPager {

    private final Map<Integer, View> pages = new HashMap<>();
    private int current;

    public AutoHeightViewPager2(Context context) {
        this(context, null);
    }

    public AutoHeightViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setObjectForPosition(View view, int position) {
        pages.put(position, view);
    }

    /** Makes the pager as tall as the page at the position. */
    public void resetHeight(int position) {
        current = position;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View page = pages.get(current);
        if (page != null) {
            page.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int h = page.getMeasuredHeight();
            if (h > 0) heightMeasureSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
