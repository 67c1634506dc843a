/*
 * The constructor swaps this text view's background for the delegate's rounded fill. Recolouring
 * goes through getDelegate, because the view's own setBackgroundColor would put in a square
 * ColorDrawable.
 */
package com.elvaren.rxtools.radius;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A text on a background with rounded corners ({@link RadiusViewDelegate}).
 */
public class RadiusAppCompatTextView extends androidx.appcompat.widget.AppCompatTextView {

    private final RadiusViewDelegate delegate;

    public RadiusAppCompatTextView(Context context) {
        this(context, null);
    }

    public RadiusAppCompatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The delegate reads the background set from attrs, so it is made only after super has
        // applied them.
        delegate = new RadiusViewDelegate(this);
    }

    public RadiusViewDelegate getDelegate() {
        return delegate;
    }
}
