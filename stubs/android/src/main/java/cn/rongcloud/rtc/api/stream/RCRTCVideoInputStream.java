// Stand-in for RongCloud's RTC SDK (it needs native WebRTC code, a camera and RongCloud's media servers): another user's video stream and the view it would be drawn in.
package cn.rongcloud.rtc.api.stream;

import cn.rongcloud.rtc.base.RCRTCMediaType;
import cn.rongcloud.rtc.base.RCRTCStreamType;

public class RCRTCVideoInputStream extends RCRTCInputStream {
    private RCRTCStreamType streamType = RCRTCStreamType.NORMAL;
    private RCRTCVideoView videoView;

    public RCRTCVideoInputStream(String streamId, String tag) {
        super(streamId, tag, RCRTCMediaType.VIDEO);
    }

    public void setStreamType(RCRTCStreamType streamType) {
        this.streamType = streamType;
    }

    public void setVideoView(RCRTCVideoView videoView) {
        this.videoView = videoView;
    }
}
