package util;

import android.util.Log;

/**
 * Records an error message the ad server sent back, in the log under the "AdError" tag.
 */
public class ErrorReporter {
    public static final String TAG = "AdError";

    public static void report(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
