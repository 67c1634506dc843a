// Stand-in for the ZJ ad SDK, which isn't served: the answer to ZJRewardedAd.loadAd.
package com.zj.zjsdk.api.v2.rewarded;

import androidx.annotation.NonNull;

public interface ZJRewardedAdLoadListener {
    void onAdLoaded(@NonNull ZJRewardedAd ad);

    void onError(int code, @NonNull String message);
}
