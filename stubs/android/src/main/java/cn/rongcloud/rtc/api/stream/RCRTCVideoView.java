// Stand-in for RongCloud's RTC SDK (it needs native WebRTC code, a camera and RongCloud's media servers): where a video stream would be drawn; it stays empty here.
package cn.rongcloud.rtc.api.stream;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import cn.rongcloud.rtc.core.RendererCommon;

public class RCRTCVideoView extends FrameLayout {
    /** The size of the frames drawn. */
    public static class Size {
        public final int width;
        public final int height;

        Size(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    private RendererCommon.ScalingType scalingType = RendererCommon.ScalingType.SCALE_ASPECT_FIT;

    public RCRTCVideoView(Context context) {
        this(context, null);
    }

    public RCRTCVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void setScalingType(RendererCommon.ScalingType scalingType) {
        this.scalingType = scalingType;
    }

    /** No frame is ever drawn here, so the size is 0 x 0. */
    public Size getSize() {
        return new Size(0, 0);
    }
}
