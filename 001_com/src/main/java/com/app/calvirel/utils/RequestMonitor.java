package com.app.huataolife.utils;

import android.os.SystemClock;

/**
 * Counts the app's backend requests and remembers when the last one went out.
 */
public final class RequestMonitor {

    private static int count;
    private static long lastRequestTime;

    private RequestMonitor() {
    }

    public static synchronized void onRequest() {
        count++;
        lastRequestTime = SystemClock.elapsedRealtime();
    }


}
