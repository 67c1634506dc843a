// Stand-in for RongCloud's push SDK (no push service runs here): takes the vendor channels' tokens and events, keeps the tokens and logs the rest.
package io.rong.push;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import io.rong.push.notification.PushNotificationMessage;

import java.util.EnumMap;
import java.util.Map;

public class PushManager {
    private static final String TAG = "PushManager";
    private static final PushManager INSTANCE = new PushManager();
    private final Map<PushType, String> tokens = new EnumMap<>(PushType.class);

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /**
     * Keeps the token in memory only and ignores context and report, whereas the push SDK passes
     * the token on to RongCloud's server.
     */
    public synchronized void onReceiveToken(Context context, PushType type, String token, boolean report) {
        tokens.put(type, token);
    }

    public void onErrorResponse(Context context, PushType type, String action, long errorCode) {
        Log.w(TAG, type.getName() + " " + action + " failed: " + errorCode);
    }

    public void onPushRawData(Context context, PushType type, String data) {
        Log.i(TAG, type.getName() + " raw data: " + data);
    }

    public void onNotificationMessageClicked(Context context, Intent intent, PushType type, PushNotificationMessage message) {
        Log.i(TAG, type.getName() + " notification clicked: " + message.getContent());
    }
}
