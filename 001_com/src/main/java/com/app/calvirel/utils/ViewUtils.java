package com.app.huataolife.utils;

import android.content.Context;
import android.view.View;

/**
 * dp to pixels, the screen width and view sizes (see {@link ViewUtils2}).
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    public static int dp2px(Context context, float dp) {
        return ViewUtils2.dp2px(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return ViewUtils2.getScreenWidth(context);
    }

    public static void setViewSize(View view, int width, int height) {
        ViewUtils2.setViewSize(view, width, height);
    }
}
