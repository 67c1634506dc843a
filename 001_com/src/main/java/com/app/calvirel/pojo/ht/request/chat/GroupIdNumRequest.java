package com.app.huataolife.pojo.ht.request.chat;

import com.app.huataolife.pojo.old.request.RequestBaseBean;

public class GroupIdNumRequest extends RequestBaseBean {
    private long groupId;

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }
}
