// Stand-in for the ZJ ad SDK, which isn't served: what a shown splash ad reports.
package com.zj.zjsdk.api.v2.splash;

import androidx.annotation.NonNull;

public interface ZJSplashAdInteractionListener {
    void onSplashAdShow();

    void onSplashAdClick();

    void onSplashAdShowError(int code, @NonNull String message);

    void onSplashAdClose();
}
