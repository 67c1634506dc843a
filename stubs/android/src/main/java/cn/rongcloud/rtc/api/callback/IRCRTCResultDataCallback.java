// Stand-in for RongCloud's RTC SDK (it needs native WebRTC code, a camera and RongCloud's media servers): the outcome of an RTC call that answers data.
package cn.rongcloud.rtc.api.callback;

import cn.rongcloud.rtc.base.RTCErrorCode;

public abstract class IRCRTCResultDataCallback<T> {
    public abstract void onSuccess(T data);

    public abstract void onFailed(RTCErrorCode errorCode);

    /** A failure that still answers the part that worked; by default as {@link #onFailed(RTCErrorCode)}. */
    public void onFailed(T data, RTCErrorCode errorCode) {
        onFailed(errorCode);
    }
}
