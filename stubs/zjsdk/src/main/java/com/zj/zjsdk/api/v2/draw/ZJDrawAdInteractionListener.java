// Stand-in for the ZJ ad SDK, which isn't served: what a rendered draw (vertical video) ad reports.
package com.zj.zjsdk.api.v2.draw;

import android.view.View;

import androidx.annotation.NonNull;

public interface ZJDrawAdInteractionListener {
    void onDrawAdRenderSuccess(@NonNull View adView);

    void onDrawAdRenderFailed(int errorCode, @NonNull String errorMsg);

    void onDrawAdShow();

    void onDrawAdClick();
}
