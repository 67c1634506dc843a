/*
 * Checks whether the app's own process runs at foreground importance by scanning the processes
 * ActivityManager reports and matching them by package name. A missing service, a null list or no
 * match all give false, and isForeground forwards to the same check.
 */
package com.app.huataolife.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * Whether this app's process is in the foreground (the user is looking at it).
 */
public final class AppUtils {

    private AppUtils() {
    }

    public static boolean isAppForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) return false;
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) return false;
        for (ActivityManager.RunningAppProcessInfo p : processes) {
            // Only the process named exactly like the package matches, so a process with a
            // suffixed name is never found here.
            if (p.processName.equals(context.getPackageName())) {
                return p.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    public static boolean isForeground(Context context) {
        return isAppForeground(context);
    }
}
