// Stand-in for the ZJ ad SDK, which isn't served: the short drama's page events.
package com.zj.zjsdk.api.v2.tube;

import androidx.annotation.NonNull;

public interface ZJTubeAdPageListener {
    void onPageEnter(@NonNull ZJTubeAdItem item);

    void onPageResume(@NonNull ZJTubeAdItem item);

    void onPagePause(@NonNull ZJTubeAdItem item);

    void onPageLeave(@NonNull ZJTubeAdItem item);
}
