/*
 * Read-only entry with content, a goldenBean count, a head image, id, name, nickname and
 * totalTradePrice, all as Strings; the numeric ones must be parsed, and parsing null throws.
 */
package com.app.huataolife.pojo.ht;

public class MateDouInfo {
    private String content;
    private String goldenBean;
    private String headImage;
    private String id;
    private String name;
    private String nickname;
    private String totalTradePrice;

    public String getContent() {
        return content;
    }

    public String getGoldenBean() {
        return goldenBean;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public String getTotalTradePrice() {
        return totalTradePrice;
    }
}
