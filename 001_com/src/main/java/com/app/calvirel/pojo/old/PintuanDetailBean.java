/*
 * Read-only details of a Pintuan item: group id, title, image, item and Pintuan prices, award,
 * share text, a number and fakeGroupNumber, all strings. Only the image has a setter, so it is the
 * one value callers here can change; the rest stay null until filled.
 */
package com.app.huataolife.pojo.old;

public class PintuanDetailBean {
    private String fakeGroupNumber;
    private String groupId;
    private String itemImg;
    private String itemPrice;
    private String itemTitle;
    private String number;
    private String pintuanAward;
    private String pintuanPrice;
    private String pintuanShareText;

    public String getFakeGroupNumber() {
        return fakeGroupNumber;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getItemImg() {
        return itemImg;
    }

    public void setItemImg(String itemImg) {
        this.itemImg = itemImg;
    }

    public String getItemPrice() {
        return itemPrice;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public String getNumber() {
        return number;
    }

    public String getPintuanAward() {
        return pintuanAward;
    }

    public String getPintuanPrice() {
        return pintuanPrice;
    }

    public String getPintuanShareText() {
        return pintuanShareText;
    }
}
