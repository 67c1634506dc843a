// Stand-in for the ZJ ad SDK, which isn't served: the answer to ZJDrawAd.loadAd.
package com.zj.zjsdk.api.v2.draw;

import androidx.annotation.NonNull;

import java.util.List;

public interface ZJDrawAdLoadListener {
    void onAdLoaded(@NonNull List<ZJDrawAd> ads);

    void onError(int code, @NonNull String message);
}
