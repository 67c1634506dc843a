/*
 * Profile values for one FansResponse entry; every field is read-only except status, which
 * setStatus lets callers replace.
 */
package com.app.huataolife.pojo.ht;

public class FansInfo {
    private String careNumber;
    private String fansNumber;
    private String headImage;
    private String nickname;
    private Integer status;
    private long userId;

    public String getCareNumber() {
        return careNumber;
    }

    public String getFansNumber() {
        return fansNumber;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * Boxed, so it may return null, and unboxing that into an int throws NullPointerException.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public long getUserId() {
        return userId;
    }
}
