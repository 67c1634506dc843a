// Stand-in for RongCloud's SDK (it needs native code and RongCloud's servers): its log, written to Android's log.
package io.rong.common;

import android.util.Log;

public class RLog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
