package com.elvaren.rxtools.radius;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A row or column on a background with rounded corners ({@link RadiusViewDelegate}).
 */
public class RadiusLinearLayout extends android.widget.LinearLayout {

    private final RadiusViewDelegate delegate;

    public RadiusLinearLayout(Context context) {
        this(context, null);
    }

    public RadiusLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new RadiusViewDelegate(this);
    }

    public RadiusViewDelegate getDelegate() {
        return delegate;
    }
}
