// Stand-in for the ZJ ad SDK, which isn't served: an interstitial ad is a plain labelled view in a dialog; it is valid until shown once.
package com.zj.zjsdk.api.v2.interstitial;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.zj.zjsdk.internal.StandIn;

public class ZJInterstitialAd {
    private ZJInterstitialAdInteractionListener listener;
    private boolean shown;

    private ZJInterstitialAd() {
    }

    public static void loadAd(@NonNull Activity activity, @NonNull String posId, @NonNull ZJInterstitialAdLoadListener listener) {
        StandIn.load(() -> listener.onAdLoaded(new ZJInterstitialAd()), listener::onError);
    }

    public boolean isValid() {
        return !shown;
    }

    public void setAdInteractionListener(ZJInterstitialAdInteractionListener listener) {
        this.listener = listener;
    }

    public void show(@NonNull Activity activity) {
        if (shown) {
            if (listener != null) listener.onInterstitialAdShowError(40002, "ad already shown");
            return;
        }
        shown = true;
        StandIn.dialog(activity, "插屏广告", () -> {
            if (listener != null) listener.onInterstitialAdClick();
        }, () -> {
            if (listener != null) listener.onInterstitialAdClose();
        });
        if (listener != null) listener.onInterstitialAdShow();
    }
}
