// Stand-in for the ZJ ad SDK, which isn't served: what a shown rewarded video ad reports.
package com.zj.zjsdk.api.v2.rewarded;

import androidx.annotation.NonNull;

public interface ZJRewardedAdInteractionListener {
    void onRewardedAdShow();

    void onRewardedAdShowError(int code, @NonNull String message);

    void onRewardedAdClick();

    void onRewardedAdVideoComplete();

    void onRewardedAdVideoError(int code, @NonNull String message);

    /** The user has watched to the end; requestId names this reward. */
    void onRewardedAdReward(@NonNull String requestId);

    void onRewardedAdClose();
}
