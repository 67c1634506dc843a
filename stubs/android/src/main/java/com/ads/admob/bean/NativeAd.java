// Stand-in for the ad aggregation SDK (admob parts), which isn't served: a loaded self-rendered native ad; showing it puts a plain labelled view into the container.
package com.ads.admob.bean;

import android.app.Activity;
import android.view.View;

import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.zj.zjsdk.internal.StandIn;

public class NativeAd {
    /** videoCallback is the app's AdmobManager.VideoCallback: the stand-in plays no video, so it is never called. */
    public void show(Activity activity, NativeUnifiedADData data, NativeAdContainer2 adContainer, NativeAdContainer container, View logoView, MediaView mediaView, boolean clickable, Object videoCallback) {
        adContainer.removeAllViews();
        adContainer.addView(StandIn.adView(activity, "原生广告", null, null));
    }

    public void bind(Activity activity, NativeUnifiedADData data, NativeAdContainer2 adContainer, NativeAdContainer container, View logoView, MediaView mediaView, boolean clickable, Object videoCallback) {
        show(activity, data, adContainer, container, logoView, mediaView, clickable, videoCallback);
    }
}
