// Stand-in for RongCloud's push SDK (no push service runs here): its log, written to Android's log.
package io.rong.push.common;

import android.util.Log;

public class RLog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
