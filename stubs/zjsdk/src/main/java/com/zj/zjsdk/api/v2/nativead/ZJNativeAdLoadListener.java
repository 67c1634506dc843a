// Stand-in for the ZJ ad SDK, which isn't served: the answer to ZJNativeAd.loadAd.
package com.zj.zjsdk.api.v2.nativead;

import androidx.annotation.NonNull;

import java.util.List;

public interface ZJNativeAdLoadListener {
    void onAdLoaded(@NonNull List<ZJNativeAd> ads);

    void onError(int code, @NonNull String message);
}
