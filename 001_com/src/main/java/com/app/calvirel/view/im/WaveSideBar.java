/*
 * Splits the view's padded height into 27 equal slots, one per entry of INDEX; onDraw writes each
 * entry centred in its slot and onTouchEvent maps a touch's y to the slot under it. The two share
 * the selected index: a touch sets it and redraws, and lifting or cancelling resets it to -1.
 */
package com.app.huataolife.view.im;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * The A-Z index at the side of a contact list: touching or dragging over it picks a letter, which
 * is shown larger and handed to the listener.
 */
public class WaveSideBar extends View {

    public static final int POSITION_RIGHT = 0;
    public static final int POSITION_LEFT = 1;

    /** Hears the letter picked. */
    public interface OnSelectIndexItemListener {
        void onSelectIndexItem(String index);
    }

    private static final String[] INDEX = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnSelectIndexItemListener listener;
    /**
     * Index into INDEX of the letter under the finger, or -1 when none is touched.
     */
    private int selected = -1;
    private int position = POSITION_RIGHT;

    public WaveSideBar(Context context) {
        this(context, null);
    }

    public WaveSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener listener) {
        this.listener = listener;
    }

    /** Puts the letters at the right ({@link #POSITION_RIGHT}) or left edge of the bar. */
    public void setPosition(int position) {
        this.position = position;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) INDEX.length;
        float size = paint.getTextSize();
        // Letters sit one text size in from the chosen edge.
        float x = position == POSITION_LEFT ? getPaddingLeft() + size : getWidth() - getPaddingRight() - size;
        for (int i = 0; i < INDEX.length; i++) {
            boolean on = i == selected;
            paint.setColor(on ? Color.parseColor("#FC7C2F") : Color.GRAY);
            paint.setFakeBoldText(on);
            // Subtracting half of descent plus ascent centres the glyphs vertically in their slot.
            float y = getPaddingTop() + itemHeight * i + itemHeight / 2 - (paint.descent() + paint.ascent()) / 2;
            // The selected letter is moved one more text size toward the inside of the bar.
            canvas.drawText(INDEX[i], on ? x + (position == POSITION_LEFT ? size : -size) : x, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) INDEX.length;
        // Example: a content height of 270 px gives slots of 10 px, so a touch 35 px below the top
        // padding falls in slot 3, "D".
        int index = itemHeight <= 0 ? -1 : (int) ((event.getY() - getPaddingTop()) / itemHeight);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // The listener hears a letter only when the finger enters a new slot, not on every
                // move inside it.
                if (index >= 0 && index < INDEX.length && index != selected) {
                    selected = index;
                    if (listener != null) listener.onSelectIndexItem(INDEX[index]);
                    invalidate();
                }
                // Returning true for the down event is what makes the view receive the following
                // moves and the up.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                selected = -1;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
