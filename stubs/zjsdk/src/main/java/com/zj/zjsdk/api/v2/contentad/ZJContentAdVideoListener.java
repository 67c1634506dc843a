// Stand-in for the ZJ ad SDK, which isn't served: the content feed's video events.
package com.zj.zjsdk.api.v2.contentad;

import androidx.annotation.NonNull;

public interface ZJContentAdVideoListener {
    void onVideoPlayStart(@NonNull ZJContentAdItem item);

    void onVideoPlayPaused(@NonNull ZJContentAdItem item);

    void onVideoPlayResume(@NonNull ZJContentAdItem item);

    void onVideoPlayCompleted(@NonNull ZJContentAdItem item);

    void onVideoPlayError(@NonNull ZJContentAdItem item, int what, int extra);
}
