package com.app.common.utils;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

/**
 * Sets the least time between two clicks on a view: taps that come sooner are swallowed.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /** After a click on the view, further taps within the interval (ms) are dropped. */
    public static void postClickInterval(View view, long interval) {
        if (view == null) return;
        final long[] last = {-interval};
        final boolean[] blocked = {false};
        view.setOnTouchListener((v, event) -> {
            long now = SystemClock.uptimeMillis();
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) blocked[0] = now - last[0] < interval;
            if (!blocked[0] && event.getActionMasked() == MotionEvent.ACTION_UP) last[0] = now;
            return blocked[0];
        });
    }
}
