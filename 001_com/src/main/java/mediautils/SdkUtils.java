package mediautils;

import android.os.Build;

/**
 * The platform checks of the picture grid.
 */
public final class SdkUtils {
    private SdkUtils() {
    }

    /** Android 10 (Q) or later, where picked files come as content URIs. */
    public static boolean isAndroidQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
