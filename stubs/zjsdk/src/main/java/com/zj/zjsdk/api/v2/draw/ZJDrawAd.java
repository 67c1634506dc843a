// Stand-in for the ZJ ad SDK, which isn't served: a draw (vertical video) ad renders as a plain labelled view; it is shown, and its "video" starts, when the view is attached.
package com.zj.zjsdk.api.v2.draw;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.zj.zjsdk.internal.StandIn;

import java.util.ArrayList;
import java.util.List;

public class ZJDrawAd {
    private final int index;
    private ZJDrawAdInteractionListener listener;
    private ZJDrawAdVideoListener videoListener;
    private boolean volumeOn;

    private ZJDrawAd(int index) {
        this.index = index;
    }

    public static void loadAd(@NonNull String posId, int count, int width, int height, @NonNull ZJDrawAdLoadListener listener) {
        StandIn.load(() -> {
            List<ZJDrawAd> ads = new ArrayList<>();
            for (int i = 1; i <= count; i++) {
                ads.add(new ZJDrawAd(i));
            }
            listener.onAdLoaded(ads);
        }, listener::onError);
    }

    public void setInteractionListener(ZJDrawAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setVideoListener(ZJDrawAdVideoListener videoListener) {
        this.videoListener = videoListener;
    }

    public void isVolumeOn(boolean volumeOn) {
        this.volumeOn = volumeOn;
    }

    public void render(@NonNull Activity activity) {
        View view = StandIn.adView(activity, "竖版视频广告 " + index + (volumeOn ? "" : "（静音）"), () -> {
            if (listener != null) listener.onDrawAdClick();
        }, null);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (listener != null) listener.onDrawAdShow();
                if (videoListener != null) videoListener.onVideoStart();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (videoListener != null) videoListener.onVideoPause();
            }
        });
        StandIn.post(() -> {
            if (listener != null) listener.onDrawAdRenderSuccess(view);
        });
    }
}
