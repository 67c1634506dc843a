package com.app.huataolife.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The time line beside a parcel's tracking steps: a dot on a vertical line. The first (newest)
 * step has an orange dot and no line above it, the last no line below it.
 */
public class StepProgressLayout extends View {
    private static final int FIRST = 0, NORMAL = 1, END = 2;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int style = NORMAL;

    public StepProgressLayout(Context context) {
        this(context, null);
    }

    public StepProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void changeFirstStyle() {
        setStyle(FIRST);
    }

    public void changeNormalStyle() {
        setStyle(NORMAL);
    }

    public void changeEndStyle() {
        setStyle(END);
    }

    private void setStyle(int style) {
        this.style = style;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float x = getWidth() / 2f;
        float dotY = 18 * density;
        float radius = (style == FIRST ? 5 : 4) * density;
        paint.setColor(Color.parseColor("#E6E6E6"));
        paint.setStrokeWidth(density);
        if (style != FIRST) canvas.drawLine(x, 0, x, dotY, paint);
        if (style != END) canvas.drawLine(x, dotY, x, getHeight(), paint);
        paint.setColor(Color.parseColor(style == FIRST ? "#FF8C1A" : "#A6A6A6"));
        canvas.drawCircle(x, dotY, radius, paint);
    }
}
