/*
 * Holds the fields of one full-screen request, read through getters: slot id, title, subtitle,
 * width, position and refresh interval. An unset number reads 0 and an unset text null.
 */
package request;

/**
 * A full-screen request for TbManager.loadFullScreenAd: slot, texts, width and position.
 */
public class FeedRequest {
    private String unitId;
    private String title;
    private String subtitle;
    private int width;
    private int position;
    private long refreshInterval;

    public String getUnitId() { return unitId; }
    public String getTitle() { return title; }
    public String getSubtitle() { return subtitle; }
    public int getWidth() { return width; }
    public int getPosition() { return position; }
    public long getRefreshInterval() { return refreshInterval; }
}
