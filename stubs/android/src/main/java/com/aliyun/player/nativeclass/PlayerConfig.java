// Stand-in for the Aliyun player, which isn't served (it decodes natively): the buffering and network settings.
package com.aliyun.player.nativeclass;

public class PlayerConfig {
    public int mStartBufferDuration, mHighBufferDuration, mMaxBufferDuration, mMaxDelayTime;
    public int mNetworkTimeout, mMaxProbeSize, mNetworkRetryCount;
    public String mReferrer, mHttpProxy;
    public boolean mEnableSEI, mClearFrameWhenStop, mDisableVideo;
}
