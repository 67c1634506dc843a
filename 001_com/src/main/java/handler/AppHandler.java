package handler;

import android.os.Handler;
import android.os.Looper;

/**
 * The app's handler on the main thread, for work posted from anywhere (delayed checks, events
 * after login).
 */
public class AppHandler extends Handler {
    public AppHandler() {
        super(Looper.getMainLooper());
    }
}
