package device;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Facts about the device the player screens lay themselves out by.
 */
public final class DeviceUtil {
    private DeviceUtil() {
    }

    /** A large or extra-large screen. */
    public static boolean isTablet(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
