/*
 * Reads the installed package's own version code.
 */
package com.elvaren.rxtools.appupdate.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The installed app's version code.
 */
public final class ApkUtil {

    private ApkUtil() {
    }

    public static long getVersionCode(Context context) {
        try {
            // The int versionCode widens to the long result.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // 0 is returned when the app's own package cannot be found.
            return 0;
        }
    }
}
