// Stand-in for the ZJ ad SDK, which isn't served: the short drama's video events.
package com.zj.zjsdk.api.v2.tube;

import androidx.annotation.NonNull;

public interface ZJTubeAdVideoListener {
    void onVideoPlayStart(@NonNull ZJTubeAdItem item);

    void onVideoPlayPaused(@NonNull ZJTubeAdItem item);

    void onVideoPlayResume(@NonNull ZJTubeAdItem item);

    void onVideoPlayCompleted(@NonNull ZJTubeAdItem item);

    void onVideoPlayError(@NonNull ZJTubeAdItem item, int what, int extra);
}
