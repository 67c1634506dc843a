/*
 * Fixed values that the host presenter's initEngine applies to the default camera stream: 720x1280
 * at 15 fps with a 250 to 2200 kbps bitrate range, plus the speaker switch.
 */
package com.app.huataolife.chat.live;

import cn.rongcloud.rtc.base.RCRTCParamsType;

/**
 * The meeting room's video and audio settings.
 */
public final class LiveConfig {
    public static final RCRTCParamsType.RCRTCVideoResolution VIDEO_RESOLUTION = RCRTCParamsType.RCRTCVideoResolution.RESOLUTION_720_1280;
    public static final RCRTCParamsType.RCRTCVideoFps VIDEO_FPS = RCRTCParamsType.RCRTCVideoFps.Fps_15;
    /** kbps */
    public static final int MIN_BITRATE = 250;
    public static final int MAX_BITRATE = 2200;
    public static final boolean ENABLE_SPEAKER = true;

    private LiveConfig() {
    }
}
