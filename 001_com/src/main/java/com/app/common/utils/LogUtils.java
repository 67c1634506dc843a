package com.app.common.utils;

import android.util.Log;

/**
 * Log output of the app, under the caller's tag.
 */
public final class LogUtils {

    private LogUtils() {
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
