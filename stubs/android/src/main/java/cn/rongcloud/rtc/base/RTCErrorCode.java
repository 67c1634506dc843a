// Stand-in for RongCloud's RTC SDK (it needs native WebRTC code, a camera and RongCloud's media servers): why an RTC call failed.
package cn.rongcloud.rtc.base;

public enum RTCErrorCode {
    ENGINE_NOT_READY(1, "the engine is not set up"),
    NOT_IN_ROOM(2, "not in a room");

    private final int value;
    private final String reason;

    RTCErrorCode(int value, String reason) {
        this.value = value;
        this.reason = reason;
    }

    public int getValue() {
        return value;
    }

    public String getReason() {
        return reason;
    }
}
