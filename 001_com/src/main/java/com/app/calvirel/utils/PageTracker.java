package com.app.huataolife.utils;

import android.app.Activity;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Remembers the page that the user is on (the last resumed screen) and sets the status bar's text
 * colour for a page.
 */
public final class PageTracker {

    private static String currentPage;

    private PageTracker() {
    }


    public static void onPageResume(Activity activity) {
        if (activity != null) currentPage = activity.getClass().getSimpleName();
    }

    public static void track(Activity activity) {
        onPageResume(activity);
    }

    public static void trackPage(Activity activity) {
        onPageResume(activity);
    }

    public static void trackResume(Activity activity) {
        onPageResume(activity);
    }

    /** White status bar text (for dark page tops). */
    public static void setWhiteStatusBar(Activity activity) {
        if (activity != null) ImmersionBar.with(activity).statusBarDarkFont(false).init();
    }

    /** Black status bar text (for light page tops). */
    public static void setBlackStatusBar(Activity activity) {
        if (activity != null) ImmersionBar.with(activity).statusBarDarkFont(true, 0.2f).init();
    }
}
