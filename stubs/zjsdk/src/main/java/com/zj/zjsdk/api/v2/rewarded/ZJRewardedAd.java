// Stand-in for the ZJ ad SDK, which isn't served: a rewarded video is a plain labelled view in a dialog; the "video" ends (complete, then reward) 15 seconds after it is shown, and closing earlier earns nothing.
package com.zj.zjsdk.api.v2.rewarded;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.zj.zjsdk.internal.StandIn;

import java.util.UUID;

public class ZJRewardedAd {
    public static final long VIDEO_MILLIS = 15000;
    private ZJRewardedAdInteractionListener listener;
    private boolean shown;
    private boolean closed;

    private ZJRewardedAd() {
    }

    public static void loadAd(@NonNull Activity activity, @NonNull String posId, @NonNull ZJRewardedAdLoadListener listener) {
        StandIn.load(() -> listener.onAdLoaded(new ZJRewardedAd()), listener::onError);
    }

    public boolean isValid() {
        return !shown;
    }

    public void setInteractionListener(ZJRewardedAdInteractionListener listener) {
        this.listener = listener;
    }

    public void show(@NonNull Activity activity) {
        if (shown) {
            if (listener != null) listener.onRewardedAdShowError(40002, "ad already shown");
            return;
        }
        shown = true;
        StandIn.dialog(activity, "激励视频广告", () -> {
            if (listener != null) listener.onRewardedAdClick();
        }, () -> {
            closed = true;
            if (listener != null) listener.onRewardedAdClose();
        });
        if (listener != null) listener.onRewardedAdShow();
        StandIn.postDelayed(() -> {
            if (closed || listener == null) return;
            listener.onRewardedAdVideoComplete();
            listener.onRewardedAdReward(UUID.randomUUID().toString());
        }, VIDEO_MILLIS);
    }
}
