package com.app.huataolife.utils;

import android.content.Context;

/**
 * The same settings store as {@link PreferenceUtils}, under the name that some screens use.
 */
public class SpUtils extends PreferenceUtils {

    private SpUtils(Context context) {
        super(context);
    }

    public static SpUtils getInstance(Context context) {
        return new SpUtils(context);
    }
}
