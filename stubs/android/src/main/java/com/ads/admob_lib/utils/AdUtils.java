// Stand-in for the ad aggregation SDK (admob_lib), which isn't served: the channel an ad position is reported under: the app's package.
package com.ads.admob_lib.utils;

import android.content.Context;

public class AdUtils {
    public static String getChannelId(Context context, String adTag) {
        return context.getPackageName();
    }
}
