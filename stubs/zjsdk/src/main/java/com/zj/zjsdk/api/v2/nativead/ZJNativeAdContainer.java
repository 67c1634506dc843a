// Stand-in for the ZJ ad SDK, which isn't served: the frame a native ad's views are registered in.
package com.zj.zjsdk.api.v2.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ZJNativeAdContainer extends FrameLayout {
    public ZJNativeAdContainer(Context context) {
        super(context);
    }

    public ZJNativeAdContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
