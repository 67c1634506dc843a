// Stand-in for the ZJ ad SDK, which isn't served: what a shown express ad reports.
package com.zj.zjsdk.api.v2.express;

import android.view.View;

public interface ZJNativeExpressAdInteractionListener {
    void onNativeExpressAdRenderSuccess(View view);

    void onNativeExpressAdShow();

    void onNativeExpressAdShowError(int code, String message);

    void onNativeExpressAdClick();

    void onNativeExpressAdClose();
}
