// Stand-in for Huawei's AppGallery Connect SDK (HMS is not available here): the app's HMS settings, of which there are none.
package com.huawei.agconnect.config;

import android.content.Context;

public class AGConnectServicesConfig {
    public static AGConnectServicesConfig fromContext(Context context) {
        return new AGConnectServicesConfig();
    }

    /** No agconnect-services.json ships with the app, so every setting is absent. */
    public String getString(String path) {
        return null;
    }
}
