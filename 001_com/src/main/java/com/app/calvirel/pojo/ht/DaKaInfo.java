/*
 * Read-only row of DaKaResponse: a nickname and a head image plus five counts and amounts, all
 * kept as strings. Any sum or comparison therefore needs parsing and must handle null for a
 * missing value.
 */
package com.app.huataolife.pojo.ht;

public class DaKaInfo {
    private String buyNumber;
    private String directPushNumber;
    private String headImage;
    private String nickname;
    private String todayAmount;
    private String totalAmount;
    private String totalUserNumber;

    public String getBuyNumber() {
        return buyNumber;
    }

    public String getDirectPushNumber() {
        return directPushNumber;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getNickname() {
        return nickname;
    }

    public String getTodayAmount() {
        return todayAmount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getTotalUserNumber() {
        return totalUserNumber;
    }
}
