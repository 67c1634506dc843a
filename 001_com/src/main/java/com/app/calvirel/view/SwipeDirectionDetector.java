package com.app.huataolife.view;

import androidx.viewpager.widget.ViewPager;

/**
 * Follows a ViewPager's page changes and tells which way the user is swiping (towards the next
 * page or the previous one).
 */
public class SwipeDirectionDetector implements ViewPager.OnPageChangeListener {

    public static final int NONE = 0;
    public static final int TO_NEXT = 1;
    public static final int TO_PREVIOUS = -1;

    private int selected;
    private int direction = NONE;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positionOffset == 0 || direction != NONE) return;
        direction = position >= selected ? TO_NEXT : TO_PREVIOUS;
    }

    @Override
    public void onPageSelected(int position) {
        selected = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_IDLE) direction = NONE;
    }

    public int getDirection() {
        return direction;
    }
}
