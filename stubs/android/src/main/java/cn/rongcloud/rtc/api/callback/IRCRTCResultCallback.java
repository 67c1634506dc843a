// Stand-in for RongCloud's RTC SDK (it needs native WebRTC code, a camera and RongCloud's media servers): the outcome of an RTC call.
package cn.rongcloud.rtc.api.callback;

import cn.rongcloud.rtc.base.RTCErrorCode;

public abstract class IRCRTCResultCallback {
    public abstract void onSuccess();

    public abstract void onFailed(RTCErrorCode errorCode);
}
