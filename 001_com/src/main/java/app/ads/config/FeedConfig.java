/*
 * Describes a feed ad request: unit id, texts, a ViewGroup container, a position, an ad count and
 * a refresh interval. FeedConfigBuilder supplies defaults, and build() copies all seven fields
 * into a new FeedConfig through the setters without validating them. The container is stored as
 * the caller's own view reference.
 */
package app.ads.config;

import android.view.ViewGroup;

public class FeedConfig {
    public String unitId;
    public String title;
    public String subtitle;
    public int position;
    /**
     * No range check: 0 or a negative count is stored as given, and only the builder defaults it
     * to 1.
     */
    public int count;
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
    public int getCount() { return  count; }

    public long getRefreshInterval() {
        return refreshInterval;
    }

    public  ViewGroup getContainer() {
        return  container;
    }

    public int getPosition() { return  position;}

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

    public void setCount(int count) {
        this.count=  count;
    }
    public void setRefreshInterval(long refreshInterval)
    {
        this.refreshInterval = refreshInterval;
    }

    public void setContainer(ViewGroup container)
    {
        this.container = container;
    }

    public void setPosition(int position)
    {
        this.position =  position;
    }

    public static class FeedConfigBuilder {
        public String unitId;
        public String title;
        public String subtitle;
        public ViewGroup container;
        /**
         * Unlike AdSlotRequestBuilder, position has no explicit default here, so it builds as 0
         * unless position(...) is called.
         */
        public int position;
        /**
         * Builder defaults are count 1 and refreshInterval 3000; unitId, title, subtitle and
         * container start null.
         */
        public int count = 1;
        public long refreshInterval = 3000;

        /**
         * Each call returns a separate FeedConfig. Example: new
         * FeedConfigBuilder().unitId(u).count(3).build() gives count 3, position 0 and
         * refreshInterval 3000.
         */
        public FeedConfig build()  {
            FeedConfig config = new   FeedConfig();
            config.setUnitId(unitId);
            config.setTitle(title);
            config.setSubtitle(subtitle);
            config.setContainer(container);
            config.setPosition(position);
            config.setCount(count);
            config.setRefreshInterval(refreshInterval);
            return config;
        }

        public FeedConfigBuilder title(String title) {
            this.title = title;
            return this;
        }

        public FeedConfigBuilder subtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public FeedConfigBuilder unitId(String unitId) {
            this.unitId = unitId;
            return this;
        }

        public FeedConfigBuilder container(ViewGroup container) {
            this.container = container;
            return this;
        }

        public FeedConfigBuilder count(int count) {
            this.count = count;
            return this;
        }

        public FeedConfigBuilder refreshInterval(long refreshInterval) {
            this.refreshInterval = refreshInterval;
            return this;
        }

        public FeedConfigBuilder position(int position) {
            this.position = position;
            return this;
        }

    }
}
