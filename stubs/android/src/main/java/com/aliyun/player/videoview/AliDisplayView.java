// Stand-in for the Aliyun player, which isn't served (it decodes natively): the surface a player draws on (nothing is drawn here).
package com.aliyun.player.videoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AliDisplayView extends FrameLayout {
    public enum DisplayViewType {
        SurfaceView, TextureView
    }

    private DisplayViewType type = DisplayViewType.SurfaceView;

    public AliDisplayView(Context context) {
        super(context);
    }

    public AliDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPreferDisplayView(DisplayViewType type) {
        this.type = type;
    }
}
