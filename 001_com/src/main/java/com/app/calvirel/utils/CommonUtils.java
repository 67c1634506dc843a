package com.app.huataolife.utils;

/**
 * Common checks (see {@link AppUtils2}).
 */
public final class CommonUtils {

    private CommonUtils() {
    }

    /** True when the last call came less than the interval (ms) ago. */
    public static boolean isFastClick(long interval) {
        return AppUtils2.isFastClick(interval);
    }
}
