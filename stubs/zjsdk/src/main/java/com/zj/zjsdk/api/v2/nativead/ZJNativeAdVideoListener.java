// Stand-in for the ZJ ad SDK, which isn't served: what a native ad's video reports.
package com.zj.zjsdk.api.v2.nativead;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ZJNativeAdVideoListener {
    void onVideoReady();

    void onVideoStart();

    void onVideoPause();

    void onVideoResume();

    void onVideoComplete();

    void onVideoError(int code, @NonNull String message, @Nullable String configId);
}
