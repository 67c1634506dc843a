// Stand-in for the ad aggregation SDK (admob_lib), which isn't served: the device id sent with ad requests; apps can't read the IMEI on current Android, so it is empty.
package com.ads.admob_lib.utils;

import android.content.Context;

public class DeviceUtil {
    public static String getImei(Context context) {
        return "";
    }
}
