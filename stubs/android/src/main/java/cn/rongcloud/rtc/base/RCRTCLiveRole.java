// Stand-in for RongCloud's RTC SDK (it needs native WebRTC code, a camera and RongCloud's media servers): a live room member's role.
package cn.rongcloud.rtc.base;

public enum RCRTCLiveRole {
    BROADCASTER(0), AUDIENCE(1);

    private final int type;

    RCRTCLiveRole(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
