/*
 * Lays a row of six bordered boxes and a transparent number field of the same height over each
 * other in a frame; the field, added last, sits on top and takes the touches and typing. A text
 * watcher copies each typed character into its box and calls the listener's steps according to the
 * field's length.
 */
package com.app.huataolife.view.inputview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A six-digit code (or password) field drawn as six boxes. The listener hears the first digit,
 * every change and the full code.
 */
public class VerificationCodeInputView extends FrameLayout {

    public static final int LENGTH = 6;

    /** The screens name the steps in several ways; each step calls all of its names. */
    public interface OnInputListener {
        default void onComplete(String code) {
        }

        default void onInputStart() {
        }

        default void onInput() {
        }

        default void onInputChanged() {
        }
    }

    private final EditText input;
    private final TextView[] boxes = new TextView[LENGTH];
    private OnInputListener listener;

    public VerificationCodeInputView(Context context) {
        this(context, null);
    }

    public VerificationCodeInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, getResources().getDisplayMetrics());
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            box.setTextColor(Color.BLACK);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.WHITE);
            bg.setStroke(2, Color.LTGRAY);
            box.setBackground(bg);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, size, 1);
            // A margin of an eighth of the box size on each side: 44 dp boxes get 5.5 dp, which
            // keeps them apart.
            lp.leftMargin = lp.rightMargin = size / 8;
            row.addView(box, lp);
            boxes[i] = box;
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, size));
        // an invisible field over the boxes takes the typing
        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter stops the text at six characters, one per box.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        input.setCursorVisible(false);
        // Transparent text and no cursor leave only the boxes visible while the field still holds
        // the code.
        input.setTextColor(Color.TRANSPARENT);
        input.setBackground(null);
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, size));
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < LENGTH; i++) boxes[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                if (listener == null) return;
                // Fires whenever the text has exactly one character, which also happens when
                // deleting back from two characters to one.
                if (s.length() == 1) listener.onInputStart();
                // onInput and onInputChanged run on every change, including the emptying done by
                // clear.
                listener.onInput();
                listener.onInputChanged();
                // Example: typing the sixth digit of 123456 calls onInput, onInputChanged and then
                // onComplete("123456").
                if (s.length() == LENGTH) listener.onComplete(s.toString());
            }
        });
    }

    public void setOnInputListener(OnInputListener listener) {
        this.listener = listener;
    }

    public void clear() {
        // Goes through the watcher, so the boxes are blanked and the listener hears a change.
        input.setText("");
    }

    public void clearCode() {
        clear();
    }
}
