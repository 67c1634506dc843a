// Stand-in for the qubianym ad SDK, which isn't served: loads rewarded ads; a load answers on the main thread with a ready ad.
package com.qubianym;

import com.zj.zjsdk.internal.StandIn;

public class YmLoadManager {
    public interface RewardAdListener {
        void onRewardAdLoad(YmRewardAd ad);

        void onAdLoadError(int errCode, String errMsg);
    }

    public void loadRewardAd(YmScene scene, RewardAdListener listener) {
        StandIn.post(() -> listener.onRewardAdLoad(new YmRewardAd()));
    }
}
