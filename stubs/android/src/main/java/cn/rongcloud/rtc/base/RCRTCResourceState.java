// Stand-in for RongCloud's RTC SDK (it needs native WebRTC code, a camera and RongCloud's media servers): whether a stream's sender has it on.
package cn.rongcloud.rtc.base;

public enum RCRTCResourceState { NORMAL, DISABLED }
