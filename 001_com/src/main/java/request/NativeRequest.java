package request;

/**
 * A self-rendered native request for TbManager.loadNativeAd: slot, texts and position.
 */
public class NativeRequest {
    private String unitId;
    private String title;
    private String subtitle;
    private int position;
    private long refreshInterval;

    public String getUnitId() { return unitId; }
    public String getTitle() { return title; }
    public String getSubtitle() { return subtitle; }
    public int getPosition() { return position; }
    public long getRefreshInterval() { return refreshInterval; }
}
