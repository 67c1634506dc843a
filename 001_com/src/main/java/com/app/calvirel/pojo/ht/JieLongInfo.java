/*
 * Fully mutable entry with an int code, content text, a long contentId and a boxed createUserId.
 */
package com.app.huataolife.pojo.ht;

public class JieLongInfo {
    private int code;
    private String content;
    private long contentId;
    /**
     * Long rather than long, so it can be null; assigning a null getCreateUserId() to a long
     * throws NullPointerException.
     */
    private Long createUserId;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getContentId() {
        return contentId;
    }

    public void setContentId(long contentId) {
        this.contentId = contentId;
    }

    public Long getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(Long createUserId) {
        this.createUserId = createUserId;
    }
}
