package com.app.huataolife.utils;

import android.app.Activity;

import androidx.core.content.ContextCompat;

/**
 * Colours the status bar and the navigation bar of a screen.
 */
public final class ViewColorUtil {

    private ViewColorUtil() {
    }

    public static void setSystemBarColor(Activity activity, int colorRes) {
        if (activity == null) return;
        int color = ContextCompat.getColor(activity, colorRes);
        activity.getWindow().setStatusBarColor(color);
        activity.getWindow().setNavigationBarColor(color);
    }
}
