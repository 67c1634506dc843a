package com.app.huataolife.pojo.ht.request.chat;

import com.app.huataolife.pojo.old.request.RequestBaseBean;

public class GroupRequest extends RequestBaseBean {
    private String chatGroupId;
    public int pageNum;
    public int pageSize;

    public void setChatGroupId(String chatGroupId) {
        this.chatGroupId = chatGroupId;
    }
}
