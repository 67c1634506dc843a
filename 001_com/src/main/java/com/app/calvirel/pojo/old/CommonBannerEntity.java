/*
 * One banner with a URL and an int type; the one-argument constructor leaves type at 0.
 */
package com.app.huataolife.pojo.old;

public class CommonBannerEntity {
    private int type;
    private String url;

    public CommonBannerEntity(String url) {
        this.url = url;
    }

    public CommonBannerEntity(int type, String url) {
        this.type = type;
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
