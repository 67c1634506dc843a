package com.app.huataolife.utils;

import com.app.common.utils.SystemUtils;

/**
 * Values that the requests carry about the app and the device.
 */
public final class Constants {

    private Constants() {
    }

    public static final class DeviceKeys {
        /** The client version sent with each request (the one the request beans name). */
        public static final String VERSION = "2.5.3";
        public static final String USER_AGENT = "Android " + android.os.Build.VERSION.RELEASE + "; " + android.os.Build.MODEL;
        public static final String DEVICE_ID = SystemUtils.getUniquePsuedoID();
        /** The settings key of a stored device id. */
        public static final String DEVICE_UNIQUE_ID = "qutao_deviceUniqueId";

        private DeviceKeys() {
        }
    }
}
