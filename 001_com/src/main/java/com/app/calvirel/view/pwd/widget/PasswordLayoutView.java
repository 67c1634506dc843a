/*
 * Keeps the typed digits in an array apart from the boxes, which only ever show a dot or nothing.
 * The caller drives it by index with setNumberAt and deleteNumberAt, and filling the last index is
 * what triggers the listener.
 */
package com.app.huataolife.view.pwd.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import password.PasswordInputFinishListener;

/**
 * Six boxes of a payment password: each filled box shows a dot; when the sixth is filled the
 * listener gets the six digits.
 */
public class PasswordLayoutView extends LinearLayout {

    public static final int LENGTH = 6;

    private final TextView[] boxes = new TextView[LENGTH];
    /**
     * Entries are null until set and again after deletion.
     */
    private final String[] digits = new String[LENGTH];
    private PasswordInputFinishListener listener;

    public PasswordLayoutView(Context context) {
        this(context, null);
    }

    public PasswordLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, getResources().getDisplayMetrics());
        for (int i = 0; i < LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextColor(Color.BLACK);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.WHITE);
            bg.setStroke(1, Color.LTGRAY);
            box.setBackground(bg);
            addView(box, new LayoutParams(0, size, 1));
            boxes[i] = box;
        }
    }

    public void setOnPasswordInputFinish(PasswordInputFinishListener listener) {
        this.listener = listener;
    }

    public void setNumberAt(int index, String digit) {
        // An index outside 0 to 5 is ignored.
        if (index < 0 || index >= LENGTH) return;
        digits[index] = digit;
        // The digit itself is never shown; the box gets a filled circle.
        boxes[index].setText("\u25CF");
        // Only setting index 5 reports, whatever the state of the other boxes; unset digits add
        // nothing, so the reported string can be shorter than six.
        if (index == LENGTH - 1 && listener != null) {
            StringBuilder sb = new StringBuilder();
            for (String d : digits) sb.append(d == null ? "" : d);
            listener.onInputFinish(sb.toString());
        }
    }

    public void deleteNumberAt(int index) {
        if (index < 0 || index >= LENGTH) return;
        digits[index] = null;
        boxes[index].setText("");
    }

    public void clearPassword() {
        // Goes through deleteNumberAt for each box, so the listener is not called.
        for (int i = 0; i < LENGTH; i++) deleteNumberAt(i);
    }
}
