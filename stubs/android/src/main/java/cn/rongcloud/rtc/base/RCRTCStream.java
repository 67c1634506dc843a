// Stand-in for RongCloud's RTC SDK (it needs native WebRTC code, a camera and RongCloud's media servers): a stream of one user, with its id, tag, kind and state.
package cn.rongcloud.rtc.base;

public class RCRTCStream {
    private final String streamId;
    private final String tag;
    private final RCRTCMediaType mediaType;
    private RCRTCResourceState resourceState = RCRTCResourceState.NORMAL;

    public RCRTCStream(String streamId, String tag, RCRTCMediaType mediaType) {
        this.streamId = streamId;
        this.tag = tag;
        this.mediaType = mediaType;
    }

    public String getStreamId() {
        return streamId;
    }

    public String getTag() {
        return tag;
    }

    public RCRTCMediaType getMediaType() {
        return mediaType;
    }

    public RCRTCResourceState getResourceState() {
        return resourceState;
    }

    protected void setResourceState(RCRTCResourceState resourceState) {
        this.resourceState = resourceState;
    }
}
