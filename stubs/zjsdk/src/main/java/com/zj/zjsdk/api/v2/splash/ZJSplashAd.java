// Stand-in for the ZJ ad SDK, which isn't served: a splash ad is a plain labelled view in the container that closes on "close" or after 3 seconds.
package com.zj.zjsdk.api.v2.splash;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zj.zjsdk.internal.StandIn;

public class ZJSplashAd {
    static final long SHOW_MILLIS = 3000;
    private ZJSplashAdInteractionListener listener;
    private boolean closed;

    private ZJSplashAd() {
    }

    public static void loadAd(@NonNull Activity activity, @NonNull String posId, @NonNull ZJSplashAdLoadListener listener) {
        StandIn.load(() -> listener.onAdLoaded(new ZJSplashAd()), listener::onError);
    }

    public void setAdInteractionListener(ZJSplashAdInteractionListener listener) {
        this.listener = listener;
    }

    public void show(@NonNull ViewGroup container) {
        container.addView(StandIn.adView(container.getContext(), "开屏广告", () -> {
            if (listener != null) listener.onSplashAdClick();
        }, this::close), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (listener != null) listener.onSplashAdShow();
        StandIn.postDelayed(this::close, SHOW_MILLIS);
    }

    private void close() {
        if (closed) return;
        closed = true;
        if (listener != null) listener.onSplashAdClose();
    }
}
