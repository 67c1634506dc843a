// Stand-in for the ad aggregation SDK (admob parts), which isn't served: the frame a self-rendered native ad is bound in.
package com.ads.admob.bean;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdContainer2 extends FrameLayout {
    public NativeAdContainer2(Context context) {
        super(context);
    }

    public NativeAdContainer2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
