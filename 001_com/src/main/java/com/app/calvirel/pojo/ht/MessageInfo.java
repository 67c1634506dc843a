/*
 * Read-only message entry with text, an image, a creation time, a long jumpId, and int codes for
 * type, status, jump type and golden bean record type.
 */
package com.app.huataolife.pojo.ht;

public class MessageInfo {
    private String content;
    private String createTime;
    private int goldenBeanRecordType;
    private String image;
    /**
     * A primitive long, so an absent jump target reads as 0 rather than null.
     */
    private long jumpId;
    private int jumpType;
    private int status;
    private String title;
    private int type;

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getGoldenBeanRecordType() {
        return goldenBeanRecordType;
    }

    public String getImage() {
        return image;
    }

    public long getJumpId() {
        return jumpId;
    }

    public int getJumpType() {
        return jumpType;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }
}
