// Stand-in for RongCloud's RTC SDK (it needs native WebRTC code, a camera and RongCloud's media servers): the kind of a stream.
package cn.rongcloud.rtc.base;

public enum RCRTCMediaType { AUDIO, VIDEO }
