/*
 * Paged group query; chatGroupId is a private string set only through its setter.
 */
package com.app.huataolife.pojo.ht.request.chat;

public class GroupRequest {
    private String chatGroupId;
    public int pageNum;
    public int pageSize;

    public void setChatGroupId(String chatGroupId) {
        this.chatGroupId = chatGroupId;
    }
}
