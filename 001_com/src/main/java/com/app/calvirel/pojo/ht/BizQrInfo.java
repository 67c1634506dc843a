/*
 * A name and link pair; only the link can be replaced after construction, through setLink.
 */
package com.app.huataolife.pojo.ht;

public class BizQrInfo {
    private String link;
    private String name;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getName() {
        return name;
    }
}
