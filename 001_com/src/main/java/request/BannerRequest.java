/*
 * Holds the fields of one interstitial request, each read through a getter: slot id, title,
 * subtitle, the ViewGroup the ad is placed in, width, margin and refresh interval.
 */
package request;

import android.view.ViewGroup;

/**
 * An interstitial request for TbManager.loadInterstitialAd: slot, texts, container and size.
 */
public class BannerRequest {
    private String unitId;
    private String title;
    private String subtitle;
    private ViewGroup container;
    private int width;
    private int margin;
    private long refreshInterval;

    public String getUnitId() { return unitId; }
    public String getTitle() { return title; }
    public String getSubtitle() { return subtitle; }
    public ViewGroup getContainer() { return container; }
    public int getWidth() { return width; }
    public int getMargin() { return margin; }
    public long getRefreshInterval() { return refreshInterval; }
}
