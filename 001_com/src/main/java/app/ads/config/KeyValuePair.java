/*
 * Pairs a key string with a value string, built with KeyValuePairBuilder, whose build() copies
 * both into a new instance; either may be null and neither is checked.
 */
package app.ads.config;

public class KeyValuePair {
    public String key;
    public String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setKey(String key)
    {
        this.key =key;
    }

    public void setValue(String value)
    {
        this.value=  value;
    }



    /**
     * No defaults: an unset key or value stays null, and the setters chain by returning this.
     */
    public static class KeyValuePairBuilder {
        public String key;
        public String value;

        public KeyValuePair build()  {
            KeyValuePair config = new   KeyValuePair();
            config.setKey(key);
            config.setValue(value);
            return config;
        }

        public KeyValuePairBuilder key(String key) {
            this.key = key;
            return this;
        }

        public KeyValuePairBuilder value(String value) {
            this.value = value;
            return this;
        }

    }
}
