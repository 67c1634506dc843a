// Stand-in for Umeng share, which isn't served: how the share board looks (title, colours, cancel button).
package com.umeng.socialize.shareboard;

import android.graphics.Color;

/**
 * Indicator visibility and menu item shape are stored here, but the stub's share board never reads
 * them.
 */
public class ShareBoardConfig {
    public static final int BG_SHAPE_NONE = 0;

    public String titleText = "";
    public boolean titleVisible = true;
    public boolean indicatorVisible = true;
    public boolean cancelButtonVisible = true;
    public int menuItemBackgroundShape = BG_SHAPE_NONE;
    public int backgroundColor = Color.WHITE;
    public int menuItemTextColor = Color.DKGRAY;

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public void setTitleVisibility(boolean visible) {
        titleVisible = visible;
    }

    public void setIndicatorVisibility(boolean visible) {
        indicatorVisible = visible;
    }

    public void setCancelButtonVisibility(boolean visible) {
        cancelButtonVisible = visible;
    }

    public void setMenuItemBackgroundShape(int shape) {
        menuItemBackgroundShape = shape;
    }

    public void setShareboardBackgroundColor(int color) {
        backgroundColor = color;
    }

    public void setMenuItemTextColor(int color) {
        menuItemTextColor = color;
    }
}
