/*
 * Draws from two parallel lists set by setData: prices give the line, and days give only the
 * labels at the two ends. Each onDraw scales the prices afresh, so the invalidate in setData is
 * all a data change needs.
 */
package com.app.huataolife.view.linechart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A price line: one point a day from left to right, scaled between the lowest and highest
 * price, with the first and last day written under it.
 */
public class MyLineChart extends View {
    private final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> days = new ArrayList<>();
    private List<Float> prices = new ArrayList<>();

    public MyLineChart(Context context) {
        this(context, null);
    }

    public MyLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        line.setColor(Color.rgb(0xFF, 0x50, 0x00));
        line.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        text.setColor(Color.DKGRAY);
        text.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
        setMinimumHeight((int) (160 * getResources().getDisplayMetrics().density));
    }

    public void setData(List<String> days, List<Float> prices) {
        this.days = days;
        this.prices = prices;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (prices.isEmpty()) {
            return;
        }
        // Two text heights at the bottom are kept free for the day labels.
        float bottom = getHeight() - text.getTextSize() * 2;
        float min = Collections.min(prices);
        // The 0.01 floor keeps the division finite when all prices are equal; the line then lies
        // flat on the bottom.
        float range = Math.max(Collections.max(prices) - min, 0.01f);
        // Spreads the points over the full width; with a single price no segment is drawn.
        float step = prices.size() > 1 ? (float) getWidth() / (prices.size() - 1) : 0;
        for (int i = 1; i < prices.size(); i++) {
            // The lowest price sits at bottom and the highest at a tenth of bottom; with bottom
            // 200, prices 10 and 20 map to y 200 and 20.
            canvas.drawLine(step * (i - 1), bottom - (prices.get(i - 1) - min) / range * bottom * 0.9f,
                    step * i, bottom - (prices.get(i) - min) / range * bottom * 0.9f, line);
        }
        // days is read at its first and last index, so it must hold at least one entry whenever
        // prices does.
        canvas.drawText(days.get(0), 0, getHeight() - text.getTextSize() / 2, text);
        String last = days.get(days.size() - 1);
        canvas.drawText(last, getWidth() - text.measureText(last), getHeight() - text.getTextSize() / 2, text);
    }
}
