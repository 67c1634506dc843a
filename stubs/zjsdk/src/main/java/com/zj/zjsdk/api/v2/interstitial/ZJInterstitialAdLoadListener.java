// Stand-in for the ZJ ad SDK, which isn't served: the answer to ZJInterstitialAd.loadAd.
package com.zj.zjsdk.api.v2.interstitial;

import androidx.annotation.NonNull;

public interface ZJInterstitialAdLoadListener {
    void onAdLoaded(@NonNull ZJInterstitialAd ad);

    void onError(int code, @NonNull String message);
}
