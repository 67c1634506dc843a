// Stand-in for RongCloud's RTC SDK (it needs native WebRTC code, a camera and RongCloud's media servers): the settings of video and screen-share streams.
package cn.rongcloud.rtc.base;

public class RCRTCParamsType {
    public enum RCRTCVideoResolution { RESOLUTION_720_1280, RESOLUTION_1080_1920 }

    public enum RCRTCVideoFps { Fps_15, Fps_30 }

    public enum RCRTCScreenShareAudioUsage { MEDIA, GAME, UNKNOWN }
}
