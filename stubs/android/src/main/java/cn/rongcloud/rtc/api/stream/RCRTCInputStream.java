// Stand-in for RongCloud's RTC SDK (it needs native WebRTC code, a camera and RongCloud's media servers): a stream another user sends, as this device receives it.
package cn.rongcloud.rtc.api.stream;

import cn.rongcloud.rtc.base.RCRTCMediaType;
import cn.rongcloud.rtc.base.RCRTCStream;

public class RCRTCInputStream extends RCRTCStream {
    public RCRTCInputStream(String streamId, String tag, RCRTCMediaType mediaType) {
        super(streamId, tag, mediaType);
    }

    /** The stand-in's: the stream another member's device sends, as received here: its id, tag, kind and state. */
    public static RCRTCInputStream of(RCRTCOutputStream sent) {
        RCRTCInputStream received = sent.getMediaType() == RCRTCMediaType.VIDEO
                ? new RCRTCVideoInputStream(sent.getStreamId(), sent.getTag())
                : new RCRTCInputStream(sent.getStreamId(), sent.getTag(), sent.getMediaType());
        received.setResourceState(sent.getResourceState());
        return received;
    }
}
