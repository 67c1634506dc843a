/*
 * Holds the fields of one splash request, read through getters: slot id, title, subtitle, the
 * container ViewGroup and its layout as columns, margin and padding, whether it is clickable, and
 * the refresh interval.
 */
package request;

import android.view.ViewGroup;

/**
 * A splash request for TbManager.loadSplashAd: slot, texts and the container's layout.
 */
public class SplashRequest {
    private String unitId;
    private String title;
    private String subtitle;
    private ViewGroup container;
    private int columns;
    private int margin;
    private int padding;
    /**
     * An unset clickable reads false.
     */
    private boolean clickable;
    private long refreshInterval;

    public String getUnitId() { return unitId; }
    public String getTitle() { return title; }
    public String getSubtitle() { return subtitle; }
    public ViewGroup getContainer() { return container; }
    public int getColumns() { return columns; }
    public int getMargin() { return margin; }
    public int getPadding() { return padding; }
    public boolean isClickable() { return clickable; }
    public long getRefreshInterval() { return refreshInterval; }
}
