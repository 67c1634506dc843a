/*
 * Holds a shop name and a logoPic string, both read-only.
 */
package com.app.huataolife.pojo.ht;

public class HtShopInfo {
    private String logoPic;
    private String name;

    public String getLogoPic() {
        return logoPic;
    }

    public String getName() {
        return name;
    }
}
