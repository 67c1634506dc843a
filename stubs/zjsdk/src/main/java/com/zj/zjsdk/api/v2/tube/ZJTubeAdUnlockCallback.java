// Stand-in for the ZJ ad SDK, which isn't served: the app's answer to the unlock prompt.
package com.zj.zjsdk.api.v2.tube;

public interface ZJTubeAdUnlockCallback {
    void callback(boolean confirmed);
}
