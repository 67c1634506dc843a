// Stand-in for the ZJ ad SDK, which isn't served: the answer to ZJNewsAd.loadAd.
package com.zj.zjsdk.api.v2.news;

import androidx.annotation.NonNull;

public interface ZJNewsAdLoadListener {
    void onAdLoaded(@NonNull ZJNewsAd ad);

    void onError(int code, @NonNull String message);
}
