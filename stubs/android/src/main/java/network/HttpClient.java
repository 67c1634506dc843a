// Stand-in for the ad SDK's HTTP helper (the ad servers can't be had): requests answer on the main thread.
// A slot's position request (get) answers with success and an empty config, "{}", in the clear (the ad server's
// configs can't be had); the base-URL request answers with onFailure, as when its server is unreachable.
package network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class HttpClient {
    public static final int UNREACHABLE = -1;

    public static void get(Context context, ResponseCallback callback, String path) {
        Map<String, Object> answer = new HashMap<>();
        answer.put("code", 1);
        answer.put("data", "{}");
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(answer));
    }

    public static void getBaseUrl(Context context, ResponseCallback callback, int type) {
        fail(callback, "ad config server unreachable");
    }

    private static void fail(ResponseCallback callback, String msg) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailure(UNREACHABLE, msg));
    }
}
