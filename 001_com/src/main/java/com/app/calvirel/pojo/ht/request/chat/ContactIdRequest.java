package com.app.huataolife.pojo.ht.request.chat;

import com.app.huataolife.pojo.old.request.RequestBaseBean;

public class ContactIdRequest extends RequestBaseBean {
    private long htUserId;

    public void setHtUserId(long htUserId) {
        this.htUserId = htUserId;
    }
}
