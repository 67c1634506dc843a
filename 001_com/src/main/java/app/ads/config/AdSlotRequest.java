/*
 * Carries the request settings for one ad unit: unit id, title, subtitle, a position and a refresh
 * interval. AdSlotRequestBuilder supplies defaults, and build() copies its five fields into a new
 * instance through the setters without validation.
 */
package app.ads.config;

public class AdSlotRequest {
    public String unitId;
    public String title;
    public String subtitle;
    /**
     * Defaults to 1 when built, but to 0 when an instance is made with new AdSlotRequest()
     * directly, because the default lives only in the builder.
     */
    public int position;
    /**
     * A long that build() passes on unchanged, including 0 or negative values.
     */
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
    public int getPosition() { return  position; }
    public long getRefreshInterval() {
        return refreshInterval;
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

    public void setPosition(int position)
    {
        this.position = position;
    }
    public void setRefreshInterval(long refreshInterval)
    {
        this.refreshInterval = refreshInterval;
    }


    public static class AdSlotRequestBuilder {
        public String unitId;
        public String title;
        public String subtitle;
        /**
         * Builder defaults are position 1 and refreshInterval 3000; unitId, title and subtitle
         * stay null unless set.
         */
        public int position = 1;
        public long refreshInterval = 3000;

        /**
         * Each call makes a fresh object, so later builder changes do not alter requests already
         * built.
         */
        public AdSlotRequest build()  {
            AdSlotRequest config = new   AdSlotRequest();
            config.setUnitId(unitId);
            config.setTitle(title);
            config.setSubtitle(subtitle);
            config.setPosition(position);
            config.setRefreshInterval(refreshInterval);
            return config;
        }

        public AdSlotRequestBuilder title(String title) {
            this.title = title;
            return this;
        }

        public AdSlotRequestBuilder subtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public AdSlotRequestBuilder unitId(String unitId) {
            this.unitId = unitId;
            return this;
        }

        public AdSlotRequestBuilder position(int position) {
            this.position = position;
            return this;
        }

        public AdSlotRequestBuilder refreshInterval(long refreshInterval) {
            this.refreshInterval = refreshInterval;
            return this;
        }

    }
}
