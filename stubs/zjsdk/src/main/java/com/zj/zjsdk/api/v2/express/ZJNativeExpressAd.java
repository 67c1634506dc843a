// Stand-in for the ZJ ad SDK, which isn't served: an express ad renders as a plain labelled view with a close control; showAd puts it into the container unless the render callback already placed it.
package com.zj.zjsdk.api.v2.express;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zj.zjsdk.internal.StandIn;

import java.util.ArrayList;
import java.util.List;

public class ZJNativeExpressAd {
    private final int index;
    private ZJNativeExpressAdInteractionListener listener;
    private boolean destroyed;

    private ZJNativeExpressAd(int index) {
        this.index = index;
    }

    public static void loadAd(@NonNull Activity activity, @NonNull String posId, int count, int width, int height, @NonNull ZJNativeExpressAdLoadListener listener) {
        StandIn.load(() -> {
            List<ZJNativeExpressAd> ads = new ArrayList<>();
            for (int i = 1; i <= count; i++) {
                ads.add(new ZJNativeExpressAd(i));
            }
            listener.onAdLoaded(ads);
        }, listener::onError);
    }

    public void setInteractionListener(ZJNativeExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showAd(@NonNull Activity activity, @NonNull ViewGroup container, @NonNull ViewGroup.LayoutParams params) {
        if (destroyed) {
            if (listener != null) listener.onNativeExpressAdShowError(40003, "ad destroyed");
            return;
        }
        View view = StandIn.adView(activity, "模板广告 " + index, () -> {
            if (listener != null) listener.onNativeExpressAdClick();
        }, () -> {
            if (listener != null) listener.onNativeExpressAdClose();
        });
        if (listener != null) listener.onNativeExpressAdRenderSuccess(view);
        if (view.getParent() == null) container.addView(view, params);
        if (listener != null) listener.onNativeExpressAdShow();
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
