// Stand-in for the ZJ ad SDK, which isn't served: init and start set the SDK's state (ads load only once it has started); the JS bridge is a no-op.
package com.zj.zjsdk;

import android.app.Activity;
import android.content.Context;

import com.tencent.smtt.sdk.WebView;
import com.zj.zjsdk.internal.StandIn;

public final class ZjSdk {
    private static ZJConfig config;

    private ZjSdk() {
    }

    public static void initWithoutStart(Context context, ZJConfig zjConfig) {
        config = zjConfig;
    }

    /** Succeeds once initWithoutStart has been given an app id. */
    public static void start(ZjStartListener listener) {
        if (config == null || config.appId == null || config.appId.isEmpty()) {
            StandIn.post(() -> listener.onFailed("ZJ SDK not initialised"));
            return;
        }
        StandIn.started = true;
        StandIn.post(listener::onSuccess);
    }

    /** The SDK's page bridge has no ads to serve here: the page gets nothing. */
    public static void registerJSBridge(Activity activity, WebView webView) {
    }

    public static void unregisterJSBridge(WebView webView) {
    }
}
