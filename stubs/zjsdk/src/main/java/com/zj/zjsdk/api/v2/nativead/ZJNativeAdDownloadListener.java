// Stand-in for the ZJ ad SDK, which isn't served: the download states of an app-download native ad (the stand-in's ads download nothing).
package com.zj.zjsdk.api.v2.nativead;

public interface ZJNativeAdDownloadListener {
    void onIdle();

    void onDownloadStarted();

    void onProgressUpdate(int progress);

    void onDownloadPaused(int progress);

    void onDownloadFailed();

    void onDownloadFinished();

    void onInstalled();
}
