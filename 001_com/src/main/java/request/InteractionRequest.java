/*
 * Holds the fields of one video request, read through getters: slot id, title, subtitle, height,
 * orientation and refresh interval.
 */
package request;

import com.tb.mob.TbManager;

/**
 * A video request for TbManager.loadVideoAd: slot, texts, height and orientation.
 */
public class InteractionRequest {
    private String unitId;
    private String title;
    private String subtitle;
    private int height;
    /**
     * Starts vertical, so it is not null unless replaced; unset texts read null and unset numbers
     * 0.
     */
    private TbManager.Orientation orientation = TbManager.Orientation.VIDEO_VERTICAL;
    private long refreshInterval;

    public String getUnitId() { return unitId; }
    public String getTitle() { return title; }
    public String getSubtitle() { return subtitle; }
    public int getHeight() { return height; }
    public TbManager.Orientation getOrientation() { return orientation; }
    public long getRefreshInterval() { return refreshInterval; }
}
