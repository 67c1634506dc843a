// Stand-in for the qubianym ad SDK, which isn't served: a rewarded video is a plain labelled view in a dialog; the "video" ends (complete, then reward) 15 seconds after it is shown, and closing earlier counts as skipped.
package com.qubianym;

import android.app.Activity;

import com.zj.zjsdk.internal.StandIn;

public class YmRewardAd {
    static final long VIDEO_MILLIS = 15000;
    private RewardAdInteractionListener listener;
    private boolean shown;
    private boolean completed;
    private boolean closed;
    private boolean destroyed;

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdClick();

        void onAdComplete();

        void onAdSkipped();

        void onRewardVerify();

        void onAdClose();

        void onAdError();
    }

    YmRewardAd() {
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public boolean isAdEnable() {
        return !shown && !destroyed;
    }

    public void showRewardAd(Activity activity) {
        shown = true;
        StandIn.dialog(activity, "激励视频广告", () -> {
            if (listener != null) listener.onAdClick();
        }, () -> {
            closed = true;
            if (listener == null) return;
            if (!completed) listener.onAdSkipped();
            listener.onAdClose();
        });
        if (listener != null) listener.onAdShow();
        StandIn.postDelayed(() -> {
            if (closed || destroyed || listener == null) return;
            completed = true;
            listener.onAdComplete();
            listener.onRewardVerify();
        }, VIDEO_MILLIS);
    }

    public void destroy() {
        destroyed = true;
    }
}
