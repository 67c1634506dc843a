// Stand-in for RongCloud's RTC SDK (it needs native WebRTC code, a camera and RongCloud's media servers): the kind of a room.
package cn.rongcloud.rtc.base;

public enum RCRTCRoomType { MEETING, LIVE_AUDIO_VIDEO }
