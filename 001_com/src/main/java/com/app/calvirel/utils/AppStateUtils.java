package com.app.huataolife.utils;

import android.content.Context;

/**
 * The app's foreground state (see {@link AppUtils}).
 */
public final class AppStateUtils {

    private AppStateUtils() {
    }

    public static boolean isAppOnForeground(Context context) {
        return AppUtils.isAppForeground(context);
    }
}
