// Stand-in for the ZJ ad SDK, which isn't served: the content feed's page events.
package com.zj.zjsdk.api.v2.contentad;

import androidx.annotation.NonNull;

public interface ZJContentAdPageListener {
    void onPageEnter(@NonNull ZJContentAdItem item);

    void onPageResume(@NonNull ZJContentAdItem item);

    void onPagePause(@NonNull ZJContentAdItem item);

    void onPageLeave(@NonNull ZJContentAdItem item);
}
