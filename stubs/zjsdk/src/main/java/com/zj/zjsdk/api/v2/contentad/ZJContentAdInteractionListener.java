// Stand-in for the ZJ ad SDK, which isn't served: what a shown content feed reports.
package com.zj.zjsdk.api.v2.contentad;

import androidx.annotation.NonNull;

public interface ZJContentAdInteractionListener {
    void onContentAdShow();

    void onContentAdShowError(int code, @NonNull String message);
}
