// Stand-in for RongCloud's RTC SDK (it needs native WebRTC code, a camera and RongCloud's media servers): a live broadcast this device started, by room and stream.
package cn.rongcloud.rtc.api.stream;

public class RCRTCLiveInfo {
    private final String roomId;
    private final String streamId;

    public RCRTCLiveInfo(String roomId, String streamId) {
        this.roomId = roomId;
        this.streamId = streamId;
    }
}
