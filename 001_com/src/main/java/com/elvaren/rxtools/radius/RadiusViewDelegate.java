/*
 * Wraps one view's background in a GradientDrawable. The constructor carries over a plain colour,
 * rounds the corners and installs the drawable, and setBackgroundColor later recolours that same
 * drawable.
 */
package com.elvaren.rxtools.radius;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;

/**
 * The rounded background of a radius view: a fill colour with rounded corners (6 dp).
 */
public class RadiusViewDelegate {

    private final View view;
    private final GradientDrawable background = new GradientDrawable();

    RadiusViewDelegate(View view) {
        this.view = view;
        Drawable old = view.getBackground();
        // Only a ColorDrawable's colour is kept; an image or shape background becomes transparent.
        background.setColor(old instanceof ColorDrawable ? ((ColorDrawable) old).getColor() : Color.TRANSPARENT);
        // 6 dp is converted to pixels for the screen, giving 18 px at density 3.
        background.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, view.getResources().getDisplayMetrics()));
        view.setBackground(background);
    }

    public RadiusViewDelegate setBackgroundColor(int color) {
        background.setColor(color);
        view.invalidate();
        return this;
    }
}
