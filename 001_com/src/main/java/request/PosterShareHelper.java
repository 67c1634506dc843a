/*
 * Holds the fields of one express draw-feed request, read through getters: slot id, texts, the
 * ViewGroup to fill, position, count and refresh interval.
 */
package request;

import android.view.ViewGroup;

/**
 * An express (draw feed) request for TbManager.loadExpressAd: slot, texts, container, position and count.
 */
public class PosterShareHelper {
    private String unitId;
    private String title;
    private String subtitle;
    private ViewGroup container;
    private int position;
    /**
     * An unset count reads 0.
     */
    private int count;
    private long refreshInterval;

    public String getUnitId() { return unitId; }
    public String getTitle() { return title; }
    public String getSubtitle() { return subtitle; }
    public ViewGroup getContainer() { return container; }
    public int getPosition() { return position; }
    public int getCount() { return count; }
    public long getRefreshInterval() { return refreshInterval; }
}
