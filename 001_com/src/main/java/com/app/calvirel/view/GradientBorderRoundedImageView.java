/*
 * Draws the image through RoundedImageView, then strokes a circle over it with a linear gradient
 * shader. setGradientColors stores the colours and ring width and invalidates; onDraw rebuilds the
 * shader on each pass from the current size.
 */
package com.app.huataolife.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * A round avatar with a ring in a colour gradient around it (the member level's colours); no
 * colours, no ring.
 */
public class GradientBorderRoundedImageView extends RoundedImageView {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int[] colors = new int[0];
    private float ringWidth;

    public GradientBorderRoundedImageView(Context context) {
        this(context, null);
    }

    public GradientBorderRoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
    }

    public void setGradientColors(int[] colors, float ringWidth) {
        this.colors = colors == null ? new int[0] : colors;
        this.ringWidth = ringWidth;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (colors.length == 0 || ringWidth <= 0) return;
        // LinearGradient needs at least two colours, so a single colour is doubled into a flat
        // ring.
        int[] ring = colors.length == 1 ? new int[]{colors[0], colors[0]} : colors;
        ringPaint.setShader(new LinearGradient(0, 0, getWidth(), getHeight(), ring, null, Shader.TileMode.CLAMP));
        ringPaint.setStrokeWidth(ringWidth);
        // The stroke is centred on the path, so subtracting its width keeps the ring inside the
        // view: a 100px view with a 4px ring gives radius 48, outer edge at 50.
        float radius = (Math.min(getWidth(), getHeight()) - ringWidth) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, ringPaint);
    }
}
