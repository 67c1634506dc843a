package com.app.huataolife.view.bottomview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The home screen's bottom bar: a horizontal row of {@link BottomBarItem}s.
 */
public class BottomBarLayout2 extends LinearLayout {

    public BottomBarLayout2(Context context) {
        this(context, null);
    }

    public BottomBarLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
