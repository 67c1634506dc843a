package filter;

import cn.rongcloud.rtc.base.RCRTCVideoFrame;

/**
 * The room's filter when beauty is on: frames pass unchanged (the app ships no beauty effect);
 * after release it passes nothing.
 */
public class DefaultVideoFilter implements VideoFilter {
    private boolean ready;

    @Override
    public void init(int width, int height, int frameRate) {
        ready = width > 0 && height > 0 && frameRate > 0;
    }

    @Override
    public RCRTCVideoFrame process(RCRTCVideoFrame frame) {
        return ready ? frame : null;
    }

    @Override
    public void release() {
        ready = false;
    }
}
