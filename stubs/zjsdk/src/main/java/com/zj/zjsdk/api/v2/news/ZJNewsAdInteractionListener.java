// Stand-in for the ZJ ad SDK, which isn't served: what a shown news ad reports.
package com.zj.zjsdk.api.v2.news;

import androidx.annotation.NonNull;

public interface ZJNewsAdInteractionListener {
    void onNewsAdShow();

    void onNewsAdShowError(int code, @NonNull String message);
}
