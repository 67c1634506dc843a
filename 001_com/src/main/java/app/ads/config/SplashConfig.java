/*
 * Describes a splash ad: unit id, title, subtitle, width, position and refresh interval.
 * SplashConfigBuilder supplies defaults, and build() copies its six fields through the setters
 * into a new SplashConfig without validation.
 */
package app.ads.config;

public class SplashConfig {
    public String unitId;
    public String title;
    public String subtitle;
    public int width;
    /**
     * Has no builder default, so built configs carry 0 unless position(...) is called.
     */
    public int position;
    public long refreshInterval;

    public String getUnitId() {
        return unitId;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }
    public long getRefreshInterval() {
        return refreshInterval;
    }
    public int getPosition() { return  position;}

    public int getWidth() { return  width;}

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

    public void setPosition(int position)
    {
        this.position =  position;
    }

    public void setWidth(int width)
    {
        this.width =  width;
    }

    /**
     * Its fields are public, so callers may set them directly as well as through the chained
     * methods.
     */
    public static class SplashConfigBuilder {
        public String unitId;
        public String title;
        public String subtitle;
        /**
         * Builder defaults are width 350, refreshInterval 3000 and position 0; unitId, title and
         * subtitle start null. new SplashConfig() alone has width 0 and refreshInterval 0.
         */
        public int width = 350;
        public int position;
        public long refreshInterval = 3000;

        /**
         * Each call returns a separate object. Example: new
         * SplashConfigBuilder().unitId(u).position(2).build() gives position 2, width 350 and
         * refreshInterval 3000.
         */
        public SplashConfig build()  {
            SplashConfig config = new   SplashConfig();
            config.setUnitId(unitId);
            config.setTitle(title);
            config.setSubtitle(subtitle);
            config.setWidth(width);
            config.setPosition(position);
            config.setRefreshInterval(refreshInterval);
            return config;
        }

        public SplashConfigBuilder title(String title) {
            this.title = title;
            return this;
        }

        public SplashConfigBuilder subtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public SplashConfigBuilder unitId(String unitId) {
            this.unitId = unitId;
            return this;
        }


        public SplashConfigBuilder refreshInterval(long refreshInterval) {
            this.refreshInterval = refreshInterval;
            return this;
        }

        public SplashConfigBuilder position(int position) {
            this.position = position;
            return this;
        }

        public SplashConfigBuilder width(int width) {
            this.width = width;
            return this;
        }

    }
}
