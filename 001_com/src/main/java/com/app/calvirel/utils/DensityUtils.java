/*
 * Converts dp to whole pixels; both methods pass straight to ViewUtils2.dp2px, so their results
 * always match.
 */
package com.app.huataolife.utils;

import android.content.Context;

/**
 * dp to pixels.
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    public static int dp2px(Context context, float dp) {
        return ViewUtils2.dp2px(context, dp);
    }

    public static int dipToPx(Context context, float dp) {
        return ViewUtils2.dp2px(context, dp);
    }
}
