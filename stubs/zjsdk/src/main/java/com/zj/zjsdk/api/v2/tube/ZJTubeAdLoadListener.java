// Stand-in for the ZJ ad SDK, which isn't served: the answer to ZJTubeAd.loadAd.
package com.zj.zjsdk.api.v2.tube;

import androidx.annotation.NonNull;

public interface ZJTubeAdLoadListener {
    void onAdLoaded(@NonNull ZJTubeAd ad);

    void onError(int code, @NonNull String message);
}
