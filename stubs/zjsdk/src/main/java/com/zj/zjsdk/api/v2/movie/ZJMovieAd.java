// Stand-in for the ZJ ad SDK, which isn't served: a movie ad is a plain labelled view in the container; its 15-second "video" completes on its own, and it can be closed after the skip time the app gives.
package com.zj.zjsdk.api.v2.movie;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.zj.zjsdk.internal.StandIn;

public class ZJMovieAd {
    static final int VIDEO_SECONDS = 15;
    private ZJMovieInteractionListener listener;
    private View view;

    private ZJMovieAd() {
    }

    /** muted: whether the video starts without sound. */
    public static void loadAd(@NonNull Activity activity, @NonNull String posId, boolean muted, @NonNull ZJMovieAdLoadListener listener) {
        StandIn.load(() -> listener.onAdLoaded(new ZJMovieAd()), listener::onError);
    }

    public void setInteractionListener(ZJMovieInteractionListener listener) {
        this.listener = listener;
    }

    public void show(@NonNull Activity activity, @NonNull ViewGroup container) {
        int skip = listener != null ? listener.getSkipTime(VIDEO_SECONDS) : 0;
        LinearLayout box = StandIn.adView(activity, "影视广告", () -> {
            if (listener != null) listener.onMovieAdClick();
        }, this::close);
        View close = box.getChildAt(1);
        close.setEnabled(false);
        StandIn.postDelayed(() -> close.setEnabled(true), skip * 1000L);
        StandIn.postDelayed(() -> {
            if (view != null && listener != null) listener.onMovieAdCompleted();
        }, VIDEO_SECONDS * 1000L);
        view = box;
        container.addView(box);
        if (listener != null) listener.onMovieAdShow();
    }

    private void close() {
        if (view == null) return;
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        view = null;
        if (listener != null) listener.onMovieAdClose();
    }

    public void onDestroy() {
        view = null;
    }
}
