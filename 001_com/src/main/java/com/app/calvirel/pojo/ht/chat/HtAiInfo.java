/*
 * Holds a name, head image and url as strings; each getter returns the stored value unchecked.
 */
package com.app.huataolife.pojo.ht.chat;

public class HtAiInfo {
    private String headImage;
    private String name;
    private String url;

    public String getHeadImage() {
        return headImage;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
