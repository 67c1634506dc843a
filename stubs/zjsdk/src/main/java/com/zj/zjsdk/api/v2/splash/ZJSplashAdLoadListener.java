// Stand-in for the ZJ ad SDK, which isn't served: the answer to ZJSplashAd.loadAd.
package com.zj.zjsdk.api.v2.splash;

import androidx.annotation.NonNull;

public interface ZJSplashAdLoadListener {
    void onAdLoaded(@NonNull ZJSplashAd ad);

    void onError(int code, @NonNull String message);
}
