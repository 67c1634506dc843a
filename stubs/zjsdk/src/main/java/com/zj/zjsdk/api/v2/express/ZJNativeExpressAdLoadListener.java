// Stand-in for the ZJ ad SDK, which isn't served: the answer to ZJNativeExpressAd.loadAd.
package com.zj.zjsdk.api.v2.express;

import androidx.annotation.NonNull;

import java.util.List;

public interface ZJNativeExpressAdLoadListener {
    void onAdLoaded(@NonNull List<ZJNativeExpressAd> ads);

    void onError(int code, @NonNull String message);
}
