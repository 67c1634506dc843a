/*
 * Describes one ad slot by slot id, app key, name, free-form extra text and an int index, built
 * through AdSlotInfoBuilder or filled by its setters. build() copies the five builder fields into
 * a new AdSlotInfo without checks, so unset strings stay null and index stays 0.
 */
package app.ads.config;

public class AdSlotInfo {
    public String slotId;
    public String appKey;
    public String name;
    public String extra;
    /**
     * No range is enforced; the builder passes through whatever int it was given.
     */
    public int index;
    public String getExtra() {
        return extra;
    }

    public String getSlotId() {
        return slotId;
    }

    public String getName() {
        return name;
    }

    public int getIndex() {
        return index;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setExtra(String extra)
    {
        this.extra =extra;
    }

    public void setSlotId(String slotId)
    {
        this.slotId =slotId;
    }

    public void setName(String name)
    {
        this.name=  name;
    }

    public void setIndex(int index)
    {
        this.index = index;
    }

    public void setAppKey(String appKey)
    {
        this.appKey = appKey;
    }

    /**
     * Has no defaults, so every value left unset is null, or 0 for index. Its methods chain by
     * returning this, and build() can be called repeatedly to get independent objects.
     */
    public static class AdSlotInfoBuilder {
        public String slotId;
        public String appKey;
        public String name;
        public String extra;
        public int index;
        public AdSlotInfoBuilder extra(String extra) {
            this.extra =extra;
            return this;
        }
        public AdSlotInfo build()  {
            AdSlotInfo config = new   AdSlotInfo();
            config.setSlotId(slotId);
            config.setAppKey(appKey);
            config.setName(name);
            config.setIndex(index);
            config.setExtra(extra);
            return config;
        }

        public AdSlotInfoBuilder slotId(String slotId) {
            this.slotId = slotId;
            return this;
        }

        public AdSlotInfoBuilder name(String name) {
            this.name = name;
            return this;
        }

        public AdSlotInfoBuilder index(int index) {
            this.index = index;
            return this;
        }

        public AdSlotInfoBuilder appKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

    }
}
