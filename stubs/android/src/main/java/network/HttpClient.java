// Stand-in for the ad SDK's HTTP helper (the ad servers can't be had): every request answers, on the
// main thread, with onFailure, as when the ad server is unreachable; the app then runs without ads.
package network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class HttpClient {
    public static final int UNREACHABLE = -1;

    public static void get(Context context, ResponseCallback callback, String path) {
        fail(callback, "ad server unreachable: " + path);
    }

    public static void getBaseUrl(Context context, ResponseCallback callback, int type) {
        fail(callback, "ad config server unreachable");
    }

    private static void fail(ResponseCallback callback, String msg) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailure(UNREACHABLE, msg));
    }
}
