/*
 * One shared Handler bound to the main looper, so posted work runs on the main thread;
 * removeAllCallbacks drops every pending message and runnable it holds.
 */
package app.calvirel.core;

import android.os.Handler;
import android.os.Looper;

/**
 * 描述：主线程 Handler
 */
public class MainThreadHandler extends Handler {
    private static final MainThreadHandler INSTANCE = new MainThreadHandler();

    private MainThreadHandler() {
        super(Looper.getMainLooper());
    }

    public static MainThreadHandler getInstance() {
        return INSTANCE;
    }

    public void removeAllCallbacks() {
        removeCallbacksAndMessages(null);
    }
}
