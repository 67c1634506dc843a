// Stand-in for the ZJ ad SDK, which isn't served: the answer to ZjSdk.start.
package com.zj.zjsdk;

public interface ZjStartListener {
    void onSuccess();

    void onFailed(String errorMsg);
}
