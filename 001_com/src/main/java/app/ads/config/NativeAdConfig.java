/*
 * Describes a native ad: unit id, title, subtitle, action text, icon URL, an
 * AdmobManager.Orientation, a video flag and a refresh interval. NativeAdConfigBuilder holds
 * defaults, and build() copies all eight fields through the setters into a new NativeAdConfig.
 * Nothing is validated, so strings may be null and the URL is stored as whatever text was given.
 */
package app.ads.config;

import com.ads.admob.AdmobManager;

public class NativeAdConfig {
    public String unitId;
    public String title;
    public String subtitle;
    public String actionText;
    /**
     * Kept as plain text; neither the setter nor the builder parses or checks it.
     */
    public String iconUrl;
    public AdmobManager.Orientation orientation;
    /**
     * Builder-made configs start with video on, but a directly created instance starts with it
     * off, because the default sits only in the builder.
     */
    public boolean videoEnabled;
    public long refreshInterval;
    public String getIconUrl() {
        return iconUrl;
    }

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

    public AdmobManager.Orientation getOrientation() {
        return orientation;
    }

    public String getActionText() {
        return actionText;
    }

    public boolean isVideoEnabled() {
        return videoEnabled;
    }

    public void setIconUrl(String url)
    {
        this.iconUrl =  url;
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


    public void setOrientation(AdmobManager.Orientation orientation)
    {
        this.orientation  = orientation;
    }

    public void setVideoEnabled(boolean videoEnabled)
    {
        this.videoEnabled  = videoEnabled;
    }

    public void setActionText(String actionText)
    {
        this.actionText  = actionText;
    }

    public static class NativeAdConfigBuilder {
        public String unitId;
        public String title;
        public String subtitle;
        public String actionText;
        public String iconUrl;
        /**
         * Builder defaults are orientation VIDEO_VERTICAL, videoEnabled true and refreshInterval
         * 3000; unitId, title, subtitle, actionText and iconUrl start null.
         */
        public AdmobManager.Orientation orientation=  AdmobManager.Orientation.VIDEO_VERTICAL;
        public boolean videoEnabled = true;
        public long refreshInterval = 3000;

        /**
         * Each call builds a separate object, so one builder can produce several configs. Example:
         * new NativeAdConfigBuilder().unitId(u).videoEnabled(false).build() gives videoEnabled
         * false, orientation VIDEO_VERTICAL and refreshInterval 3000.
         */
        public NativeAdConfig build()  {
            NativeAdConfig config = new   NativeAdConfig();
            config.setUnitId(unitId);
            config.setTitle(title);
            config.setSubtitle(subtitle);
            config.setActionText(actionText);
            config.setIconUrl(iconUrl);
            config.setOrientation(orientation);
            config.setVideoEnabled(videoEnabled);
            config.setRefreshInterval(refreshInterval);
            return config;
        }

        /**
         * The parameter is named url but is stored as iconUrl, matching setIconUrl.
         */
        public NativeAdConfigBuilder iconUrl(String url) {
            this.iconUrl =  url;
            return this;
        }

        public NativeAdConfigBuilder title(String title) {
            this.title = title;
            return this;
        }

        public NativeAdConfigBuilder subtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public NativeAdConfigBuilder unitId(String unitId) {
            this.unitId = unitId;
            return this;
        }

        public NativeAdConfigBuilder refreshInterval(long refreshInterval) {
            this.refreshInterval = refreshInterval;
            return this;
        }

        public NativeAdConfigBuilder orientation(AdmobManager.Orientation orientation) {
            this.orientation = orientation;
            return this;
        }

        public NativeAdConfigBuilder videoEnabled(boolean videoEnabled) {
            this.videoEnabled = videoEnabled;
            return this;
        }

        public NativeAdConfigBuilder actionText(String actionText) {
            this.actionText = actionText;
            return this;
        }

    }
}
