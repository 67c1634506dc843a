// Stand-in for the ZJ ad SDK, which isn't served: what a registered native ad reports.
package com.zj.zjsdk.api.v2.nativead;

public interface ZJNativeAdInteractionListener {
    void onNativeAdShow();

    void onNativeAdClick();

    void onNativeAdRenderFailed(int code, String message);

    void onDownloadTipsDialogShow();

    void onDownloadTipsDialogDismiss();
}
