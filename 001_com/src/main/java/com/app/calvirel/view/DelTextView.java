/*
 * Adds the strike-through and anti-alias flags to the paint once, in the constructor.
 */
package com.app.huataolife.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A struck-through text (the old price).
 */
public class DelTextView extends AppCompatTextView {

    public DelTextView(Context context) {
        this(context, null);
    }

    public DelTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // OR-ing onto the current flags keeps any flags already set.
        setPaintFlags(getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }
}
