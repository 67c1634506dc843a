/*
 * Describes a full-screen ad: unit id, texts, a height, an AdmobManager.Orientation and a refresh
 * interval. FullScreenConfigBuilder starts with defaults, and build() copies its six fields
 * through the setters into a new FullScreenConfig without validating any of them.
 */
package app.ads.config;

import com.ads.admob.AdmobManager;

public class FullScreenConfig {
    public String unitId;
    public String title;
    public String subtitle;
    public int height;
    /**
     * May be null: both setOrientation and the builder accept null, and only builder-made configs
     * default to VIDEO_VERTICAL.
     */
    public AdmobManager.Orientation orientation;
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

    public AdmobManager.Orientation getOrientation() {return  orientation;}

    public int getHeight() { return  height;}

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

    public void setOrientation(AdmobManager.Orientation orientation)
    {
        this.orientation =  orientation;
    }

    public void setHeight(int height)
    {
        this.height =  height;
    }

    public static class FullScreenConfigBuilder {
        public String unitId;
        public String title;
        public String subtitle;
        /**
         * Builder defaults are height 450, orientation VIDEO_VERTICAL and refreshInterval 3000,
         * with texts and unitId null. A FullScreenConfig created with new instead has height 0, a
         * null orientation and refreshInterval 0.
         */
        public int height = 450;
        public AdmobManager.Orientation orientation=  AdmobManager.Orientation.VIDEO_VERTICAL;
        public long refreshInterval = 3000;

        /**
         * Builds a fresh object per call; builder methods return this so they chain. Example: new
         * FullScreenConfigBuilder().unitId(u).height(600).build() has height 600 and keeps
         * VIDEO_VERTICAL and refreshInterval 3000.
         */
        public FullScreenConfig build()  {
            FullScreenConfig config = new   FullScreenConfig();
            config.setUnitId(unitId);
            config.setTitle(title);
            config.setSubtitle(subtitle);
            config.setHeight(height);
            config.setOrientation(orientation);
            config.setRefreshInterval(refreshInterval);
            return config;
        }

        public FullScreenConfigBuilder title(String title) {
            this.title = title;
            return this;
        }

        public FullScreenConfigBuilder subtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public FullScreenConfigBuilder unitId(String unitId) {
            this.unitId = unitId;
            return this;
        }


        public FullScreenConfigBuilder refreshInterval(long refreshInterval) {
            this.refreshInterval = refreshInterval;
            return this;
        }

        public FullScreenConfigBuilder orientation(AdmobManager.Orientation orientation) {
            this.orientation = orientation;
            return this;
        }

        public FullScreenConfigBuilder height(int height) {
            this.height = height;
            return this;
        }

    }
}
