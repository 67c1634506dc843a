/*
 * Describes a native feed layout: unit id, texts, a ViewGroup container, a column count, margin,
 * padding, a clickable flag and a refresh interval. NativeFeedConfigBuilder holds defaults, and
 * build() copies all nine fields through the setters into a new NativeFeedConfig. No value is
 * checked, so a zero or negative column count, or a null container, is stored as given.
 */
package app.ads.config;

import android.view.ViewGroup;

public class NativeFeedConfig {
    public String unitId;
    public String title;
    public String subtitle;
    /**
     * Only the builder defaults this to 1; new NativeFeedConfig() leaves it at 0.
     */
    public int columns;
    public int margin;
    public int padding;
    /**
     * Builder-made configs keep this false unless clickable(true) is called.
     */
    public boolean clickable;
    /**
     * Stored as the caller's view reference, not a copy.
     */
    public ViewGroup container;
    public long refreshInterval;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getColumns() {
        return columns;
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

    public int getPadding() {
        return padding;
    }

    public int getMargin() {
        return margin;
    }
    public boolean isClickable() {
        return clickable;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public void setSubtitle(String subtitle)
    {
        this.subtitle = subtitle;
    }

    public void setColumns(int columns)
    {
        this.columns = columns;
    }

    public void setUnitId(String unitId)
    {
        this.unitId= unitId;
    }

    public void setClickable(boolean clickable)
    {
        this.clickable = clickable;
    }
    public void setRefreshInterval(long refreshInterval)
    {
        this.refreshInterval = refreshInterval;
    }

    public void setContainer(ViewGroup container)
    {
        this.container = container;
    }

    public void setPadding(int padding)
    {
        this.padding =  padding;
    }

    public void setMargin(int margin)
    {
        this.margin =  margin;
    }

    public static class NativeFeedConfigBuilder {
        public String unitId;
        public String title;
        public String subtitle;
        public ViewGroup container;
        /**
         * Builder defaults are one column, margin and padding 0, clickable off and refreshInterval
         * 3000; unitId, title, subtitle and container start null.
         */
        public int columns = 1;
        public int margin = 0;
        public int padding =0;
        public boolean clickable = false;
        public long refreshInterval = 3000;

        /**
         * Makes a new object on every call from the builder's present values. Example: new
         * NativeFeedConfigBuilder().columns(2).padding(8).build() gives columns 2, padding 8,
         * margin 0, clickable false and refreshInterval 3000.
         */
        public NativeFeedConfig build()  {
            NativeFeedConfig config = new   NativeFeedConfig();
            config.setUnitId(unitId);
            config.setTitle(title);
            config.setSubtitle(subtitle);
            config.setContainer(container);
            config.setColumns(columns);
            config.setMargin(margin);
            config.setPadding(padding);
            config.setClickable(clickable);
            config.setRefreshInterval(refreshInterval);
            return config;
        }

        public NativeFeedConfigBuilder title(String title) {
            this.title = title;
            return this;
        }

        public NativeFeedConfigBuilder subtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public NativeFeedConfigBuilder columns(int columns) {
            this.columns = columns;
            return this;
        }

        public NativeFeedConfigBuilder unitId(String unitId) {
            this.unitId = unitId;
            return this;
        }

        public NativeFeedConfigBuilder container(ViewGroup container) {
            this.container = container;
            return this;
        }


        /**
         * Each fluent method stores one value and returns this, so calls chain in any order and
         * the last call for a field wins.
         */
        public NativeFeedConfigBuilder clickable(boolean clickable) {
            this.clickable = clickable;
            return this;
        }

        public NativeFeedConfigBuilder refreshInterval(long refreshInterval) {
            this.refreshInterval = refreshInterval;
            return this;
        }

        public NativeFeedConfigBuilder padding(int padding) {
            this.padding = padding;
            return this;
        }

        public NativeFeedConfigBuilder margin(int margin) {
            this.margin = margin;
            return this;
        }
    }
}
