// Stand-in for RongCloud's RTC SDK (it needs native WebRTC code, a camera and RongCloud's media servers): a stream this device sends; muting it sets its state, which the members of the room where it is published are told.
package cn.rongcloud.rtc.api.stream;

import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.base.RCRTCMediaType;
import cn.rongcloud.rtc.base.RCRTCResourceState;
import cn.rongcloud.rtc.base.RCRTCStream;

public class RCRTCOutputStream extends RCRTCStream {
    public RCRTCOutputStream(String streamId, String tag, RCRTCMediaType mediaType) {
        super(streamId, tag, mediaType);
    }

    public void mute(boolean mute) {
        setResourceState(mute ? RCRTCResourceState.DISABLED : RCRTCResourceState.NORMAL);
        RCRTCEngine.getInstance().muted(this, mute);
    }
}
