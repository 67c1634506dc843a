// Stand-in for RongCloud's RTC SDK (it needs native WebRTC code, a camera and RongCloud's media servers): the quality a subscriber asks of a video stream.
package cn.rongcloud.rtc.base;

public enum RCRTCStreamType { NORMAL }
