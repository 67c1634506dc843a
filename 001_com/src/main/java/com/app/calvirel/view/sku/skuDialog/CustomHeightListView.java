/*
 * Caps a ListView's measured height at half the display height minus 200 pixels, reading the
 * display through the window manager of its stored Context. The constructors chain down to the
 * three-argument one, which stores the Context that onMeasure later casts to Activity.
 */
package com.app.calvirel.view.sku.skuDialog;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.ListView;

public class CustomHeightListView extends ListView {
    public Context context;

    public CustomHeightListView(Context context) {
        this(context, null);
    }

    public final void setContext(Context context) {
        this.context = context;
    }

    public CustomHeightListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomHeightListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setContext(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            //获取当前窗口对象
            Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
            DisplayMetrics dm = new DisplayMetrics();
            d.getMetrics(dm);
            // AT_MOST lets shorter content stay short; a 1920-pixel-high display gives a 760-pixel
            // cap. If the cast or lookup throws, the caller's spec is used unchanged.
            heightMeasureSpec =  MeasureSpec.makeMeasureSpec(dm.heightPixels/2 - 200, MeasureSpec.AT_MOST);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
