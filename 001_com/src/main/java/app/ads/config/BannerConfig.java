/*
 * Describes a banner ad: unit id, texts, a ViewGroup container, width, margin and refresh
 * interval. BannerConfigBuilder holds defaults, and build() copies every field into a new
 * BannerConfig through its setters, with no null or range checks. The container is kept as a
 * reference to the view the caller passed in.
 */
package app.ads.config;

import android.view.ViewGroup;

public class BannerConfig {
    public String unitId;
    public String title;
    public String subtitle;
    public int margin;
    public int width;
    /**
     * Held by reference; build() does not check for null, so a banner built without container(...)
     * carries null here.
     */
    public ViewGroup container;
    public long refreshInterval;
    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getUnitId() {
        return unitId;
    }

    public long getRefreshInterval() {
        return refreshInterval;
    }

    public  ViewGroup getContainer() {
        return  container;
    }

    public int getMargin() {
        return  margin;
    }

    public int getWidth() {
        return width;
    }

    public void setTitle(String title)
    {
        this.title =title;
    }

    public void setSubtitle(String subtitle)
    {
        this.subtitle =subtitle;
    }

    public void setUnitId(String unitId)
    {
        this.unitId=  unitId;
    }

    public void setRefreshInterval(long refreshInterval)
    {
        this.refreshInterval = refreshInterval;
    }

    public void setContainer(ViewGroup container)
    {
        this.container = container;
    }

    public void setMargin(int margin)
    {
        this.margin =  margin;
    }

    public void setWidth(int width)
    {
        this.width = width ;
    }

    public static class BannerConfigBuilder {
        public String unitId;
        public String title;
        public String subtitle;
        public ViewGroup container;
        /**
         * Builder defaults are width 350, margin 0 and refreshInterval 3000; unitId, title,
         * subtitle and container start null. A BannerConfig made with new instead has width 0 and
         * refreshInterval 0.
         */
        public int width = 350;
        public int margin = 0;
        public long refreshInterval = 3000;

        /**
         * Creates a new object per call from the builder's current values. Example: new
         * BannerConfigBuilder().unitId(u).width(320).build() yields width 320, margin 0 and
         * refreshInterval 3000.
         */
        public BannerConfig build()  {
            BannerConfig config = new   BannerConfig();
            config.setUnitId(unitId);
            config.setTitle(title);
            config.setSubtitle(subtitle);
            config.setContainer(container);
            config.setWidth(width);
            config.setMargin(margin);
            config.setRefreshInterval(refreshInterval);
            return config;
        }

        public BannerConfigBuilder title(String title) {
            this.title = title;
            return this;
        }

        public BannerConfigBuilder subtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public BannerConfigBuilder unitId(String unitId) {
            this.unitId = unitId;
            return this;
        }

        public BannerConfigBuilder container(ViewGroup container) {
            this.container = container;
            return this;
        }

        public BannerConfigBuilder refreshInterval(long refreshInterval) {
            this.refreshInterval = refreshInterval;
            return this;
        }

        public BannerConfigBuilder margin(int margin) {
            this.margin = margin;
            return this;
        }

        public BannerConfigBuilder width(int width) {
            this.width = width;
            return this;
        }


    }
}
