/*
 * Pairs a headImage string with a title, both read-only.
 */
package com.app.huataolife.pojo.ht;

public class MsgBarInfo {
    private String headImage;
    private String title;

    public String getHeadImage() {
        return headImage;
    }

    public String getTitle() {
        return title;
    }
}
