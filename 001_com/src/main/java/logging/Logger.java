/*
 * Writes debug messages to logcat under the fixed tag VideoPlayer.
 */
package logging;

import android.util.Log;

/**
 * The video player's debug log.
 */
public final class Logger {
    private static final String TAG = "VideoPlayer";

    private Logger() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
