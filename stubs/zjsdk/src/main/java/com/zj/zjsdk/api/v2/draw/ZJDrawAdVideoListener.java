// Stand-in for the ZJ ad SDK, which isn't served: what a draw ad's video reports.
package com.zj.zjsdk.api.v2.draw;

import androidx.annotation.NonNull;

public interface ZJDrawAdVideoListener {
    void onVideoStart();

    void onVideoPause();

    void onVideoResume();

    void onVideoComplete();

    void onVideoError(int errorCode, @NonNull String errorMsg);
}
