/*
 * Keeps the end compound drawable in step with the text. The text watcher and focus changes both
 * call updateClearButton, which puts the clear drawable in the end slot or empties that slot. A
 * touch that ends over the end slot clears the field. The start, top and bottom drawables are
 * passed through unchanged each time.
 */
package com.app.huataolife.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * A text field with a clear button at its end: the button shows while the field has the focus
 * and holds text, and a tap on it empties the field.
 */
public class ClearEditText extends AppCompatEditText {

    /**
     * The layout's end drawable, else the platform clear icon; it is held so it can be put back
     * after being taken out of the end slot.
     */
    private Drawable clearDrawable;
    /**
     * Starts false, so the button stays hidden until the field first gains focus.
     */
    private boolean focused;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 2 of the relative drawables is the end slot.
        Drawable end = getCompoundDrawablesRelative()[2];
        clearDrawable = end != null ? end : ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        if (clearDrawable != null) {
            // setCompoundDrawablesRelative uses the drawable's own bounds, so they are set here; a
            // 20px text size gives a 24px square.
            int size = (int) (getTextSize() * 1.2f);
            clearDrawable.setBounds(0, 0, size, size);
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClearButton();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        updateClearButton();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Stored before the update so updateClearButton sees the new focus state.
        this.focused = focused;
        updateClearButton();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The slot is read fresh: while the button is hidden it is null and the tap gets normal
        // handling.
        Drawable end = getCompoundDrawablesRelative()[2];
        if (end != null && event.getAction() == MotionEvent.ACTION_UP) {
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            float x = event.getX();
            // The hit zone is the icon width plus end padding from the end edge: width 400, icon
            // 24, padding 16 gives x > 360, or x < 40 in right-to-left.
            int edge = end.getBounds().width() + getPaddingEnd();
            boolean onButton = rtl ? x < edge : x > getWidth() - edge;
            if (onButton) {
                // Emptying the text fires the watcher, which hides the button; returning true
                // consumes the tap.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    private void updateClearButton() {
        if (clearDrawable == null) return;
        Editable text = getText();
        boolean show = focused && isEnabled() && text != null && text.length() > 0;
        Drawable[] d = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(d[0], d[1], show ? clearDrawable : null, d[3]);
    }
}
