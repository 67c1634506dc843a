package com.app.huataolife.utils;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Tells a repeated click apart: a second click on the same view id within {@link #INTERVAL} ms is
 * "fast". The times are kept for the whole app, so a new instance per click still sees the last
 * one; {@link #release()} forgets the ids that this instance has seen.
 */
public class ClickDebouncer {

    public static final long INTERVAL = 1000;

    private static final Map<Integer, Long> LAST_CLICKS = new HashMap<>();

    private final Set<Integer> seen = new HashSet<>();

    public boolean isFastClick(int viewId) {
        long now = SystemClock.uptimeMillis();
        synchronized (LAST_CLICKS) {
            Long last = LAST_CLICKS.get(viewId);
            seen.add(viewId);
            if (last != null && now - last < INTERVAL) return true;
            LAST_CLICKS.put(viewId, now);
            return false;
        }
    }

    public boolean check(int viewId) {
        return isFastClick(viewId);
    }

    public boolean isRapidClick(int viewId) {
        return isFastClick(viewId);
    }

    public boolean isInvalidClick(int viewId) {
        return isFastClick(viewId);
    }

    public void release() {
        synchronized (LAST_CLICKS) {
            for (Integer id : seen) LAST_CLICKS.remove(id);
            seen.clear();
        }
    }
}
