/*
 * A TabLayout whose every constructor, after the parent is built, overwrites TabLayout's private
 * scrollableTabMinWidth field by reflection. The value written is the common_margin_25 dimension.
 */
package com.app.huataolife.view.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.app.huataolife.R;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;

public class MyTabLayout extends TabLayout {

    /**
     * TabLayout中tab最小宽度的字段名
     */
    public static final String FIELD_NAME_SCROLLABLE_TAB_MIN_WIDTH = "scrollableTabMinWidth";
    public static final int DEFAULT_TAB_COUNT = 8;

    public MyTabLayout(Context context) {
        super(context);
        initScrollableTabMinWidth();
    }

    public MyTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScrollableTabMinWidth();
    }

    public MyTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initScrollableTabMinWidth();
    }

    /**
     * 通过反射设置TabLayout的scrollableTabMinWidth
     */
    public final void initScrollableTabMinWidth() {
        //动态设置tab_item的最小宽度
        int scrollableTabMinWidth = (int) getResources().getDimension(R.dimen.common_margin_25);
        // getDimension returns pixels as a float, and the cast drops the fraction. If TabLayout
        // has no field of this name or it cannot be written, the stack trace is printed and the
        // parent's own value stays.
        try {
            Field field = TabLayout.class.getDeclaredField(FIELD_NAME_SCROLLABLE_TAB_MIN_WIDTH);
            field.setAccessible(true);
            field.set(this, scrollableTabMinWidth);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

}
