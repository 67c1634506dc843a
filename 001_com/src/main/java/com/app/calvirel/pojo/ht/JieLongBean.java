/*
 * Mutable holder of a content string, a long contentId and an id string, all assignable through
 * setters.
 */
package com.app.huataolife.pojo.ht;

public class JieLongBean {
    private String content;
    private long contentId;
    private String id;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentId(long contentId) {
        this.contentId = contentId;
    }

    public void setId(String id) {
        this.id = id;
    }
}
