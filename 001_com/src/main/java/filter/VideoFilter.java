package filter;

import cn.rongcloud.rtc.base.RCRTCVideoFrame;

/**
 * Processes the camera's frames before they are sent (beauty).
 */
public interface VideoFilter {

    void init(int width, int height, int frameRate);

    RCRTCVideoFrame process(RCRTCVideoFrame frame);

    void release();
}
