// Stand-in for the ZJ ad SDK, which isn't served: how the short drama asks the app to unlock an episode, and the outcome.
package com.zj.zjsdk.api.v2.tube;

import android.app.Activity;

import androidx.annotation.NonNull;

public interface ZJTubeAdInteractionListener {
    /** The ad position (rewarded or interstitial) to watch for unlocking this episode. */
    String getUnlockAdPosId(@NonNull ZJTubeAdItem item);

    void showCustomUnlockDialog(Activity activity, @NonNull ZJTubeAdItem item, @NonNull ZJTubeAdUnlockCallback callback);

    void onUnlockSuccess();

    void onUnlockError(int code, @NonNull String message);
}
