// Stand-in for the ZJ ad SDK, which isn't served: the answer to ZJContentAd.loadAd.
package com.zj.zjsdk.api.v2.contentad;

import androidx.annotation.NonNull;

public interface ZJContentAdLoadListener {
    void onAdLoaded(@NonNull ZJContentAd ad);

    void onError(int code, @NonNull String message);
}
