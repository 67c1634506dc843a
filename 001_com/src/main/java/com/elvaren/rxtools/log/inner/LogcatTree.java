package com.elvaren.rxtools.log.inner;

import android.util.Log;

import com.elvaren.rxtools.log.ViseLog;

/**
 * Writes the kit's log lines to logcat.
 */
public class LogcatTree implements ViseLog.Tree {

    @Override
    public void log(int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }
}
