// Stand-in for RongCloud's push SDK (no push service runs here): reports a channel's failure (to Android's log).
package io.rong.push.platform;

import android.util.Log;

import io.rong.push.PushType;

public class PushErrorReporter {
    public static void report(PushType type, long errorCode, String message) {
        Log.w("PushErrorReporter", type.getName() + " error " + errorCode + ": " + message);
    }
}
