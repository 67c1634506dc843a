// Stand-in for the ad aggregation SDK (admob_lib), which isn't served: the ids sent with ad requests: a fresh key per request, and the app's user info for a position.
package com.ads.admob_lib.utils;

import android.content.Context;

import java.util.UUID;

public class ApiManager {
    public static String getRequestKey(Context context, String positionId) {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** The app id the SDK was set up with, and the position. */
    public static String getUserInfo(Context context, String positionId) {
        return context.getApplicationContext().getSharedPreferences("ad_prefs", Context.MODE_PRIVATE).getString("app_id", "") + "," + positionId;
    }
}
