// Stand-in for the ad aggregation SDK (admob_lib), which isn't served: whether an optional library is on the class path.
package com.ads.admob_lib.utils;

import android.content.Context;

public class DependencyChecker {
    public static final String X5 = "com.tencent.smtt.sdk.QbSdk";

    public static boolean check(Context context, String className) {
        try {
            Class.forName(className, false, DependencyChecker.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
