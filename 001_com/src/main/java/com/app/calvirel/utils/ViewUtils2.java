/*
 * Converts dp to pixels and reads screen sizes from the resources' display metrics. It also
 * changes a view's layout size or enlarges its touch target. getDisplayHeight prefers the visible
 * frame of an Activity's window and falls back to the metrics height when the context is not an
 * Activity or the frame is still empty. The alias methods only delegate.
 */
package com.app.huataolife.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;

/**
 * dp to pixels, screen sizes, view sizes and larger tap areas.
 */
public final class ViewUtils2 {

    private ViewUtils2() {
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to nearest: 10 dp at density 2.75 is 27.5 + 0.5,
        // which gives 28 pixels.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** The height of the window's visible area (the screen less the system bars). */
    public static int getDisplayHeight(Context context) {
        if (context instanceof Activity) {
            Rect r = new Rect();
            ((Activity) context).getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            // Before the window is laid out the frame can be empty, so a zero height falls back to
            // the metrics.
            if (r.height() > 0) return r.height();
        }
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    /** Sets the view's layout width and height in pixels. */
    public static void setViewSize(View view, int width, int height) {
        if (view == null) return;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            // A view with no params yet gets new ones. Otherwise the existing params, of whatever
            // parent type, are changed in place so their other fields, such as margins, are kept.
            lp = new ViewGroup.LayoutParams(width, height);
        } else {
            lp.width = width;
            lp.height = height;
        }
        // Setting the params again is what requests a new layout; changing the fields alone would
        // not.
        view.setLayoutParams(lp);
    }

    public static void setSize(View view, int width, int height) {
        setViewSize(view, width, height);
    }

    /** Widens the view's tap area by the given pixels across and down, half on each side. */
    public static void expandTouchArea(View view, int extraWidth, int extraHeight) {
        // The delegate is installed on the parent, so a view whose parent is not a View is left
        // unchanged.
        if (view == null || !(view.getParent() instanceof View)) return;
        View parent = (View) view.getParent();
        // Posting waits until the parent has been laid out, so getHitRect gives the view's real
        // bounds in the parent. A parent holds only one TouchDelegate, so a later call for a
        // sibling replaces this one.
        parent.post(() -> {
            Rect r = new Rect();
            view.getHitRect(r);
            // Integer halving drops odd pixels: an extra of 15 adds 7 on each side.
            r.left -= extraWidth / 2;
            r.right += extraWidth / 2;
            r.top -= extraHeight / 2;
            r.bottom += extraHeight / 2;
            parent.setTouchDelegate(new TouchDelegate(r, view));
        });
    }

    public static void setTouchDelegateArea(View view, int extraWidth, int extraHeight) {
        expandTouchArea(view, extraWidth, extraHeight);
    }
}
