// Stand-in for RongCloud's RTC SDK (it needs native WebRTC code, a camera and RongCloud's media servers): one video frame (there is no camera here, so none is ever made).
package cn.rongcloud.rtc.base;

public class RCRTCVideoFrame {
}
