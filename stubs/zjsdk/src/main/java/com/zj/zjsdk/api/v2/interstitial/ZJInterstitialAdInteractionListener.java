// Stand-in for the ZJ ad SDK, which isn't served: what a shown interstitial ad reports.
package com.zj.zjsdk.api.v2.interstitial;

import androidx.annotation.NonNull;

public interface ZJInterstitialAdInteractionListener {
    void onInterstitialAdShow();

    void onInterstitialAdShowError(int code, @NonNull String message);

    void onInterstitialAdClick();

    void onInterstitialAdClose();
}
