/*
 * Reads and writes a view's layout-params width as an int through one getter and setter pair.
 */
package com.app.huataolife.home.course;

import android.view.View;
import android.view.ViewGroup;

public class ViewWidthAccessor {
    public View view;
    public ViewWidthAccessor(View view) {
        this.view = view;
    }

    /**
     * Returns the requested width, not the measured one.
     */
    public int getWidth() {
        return view.getLayoutParams().width;
    }

    public void setWidth(int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width= width;
        view.setLayoutParams(params);
        view.invalidate();
    }


}
