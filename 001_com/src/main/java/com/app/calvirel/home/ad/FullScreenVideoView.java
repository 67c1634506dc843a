/*
 * A VideoView that sizes itself to whatever space its parent offers rather than to the video's
 * aspect ratio.
 */
package com.app.huataolife.home.ad;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class FullScreenVideoView extends VideoView {
    public FullScreenVideoView(Context context) {
        super(context);
    }

    public FullScreenVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullScreenVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 设置为全屏大小
        int width = getDefaultSize(0, widthMeasureSpec);
        // With a default of 0, getDefaultSize returns the spec's size for EXACTLY and AT_MOST, so
        // the view fills the offered space and the picture may stretch. Under UNSPECIFIED that
        // side measures 0.
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }
}
