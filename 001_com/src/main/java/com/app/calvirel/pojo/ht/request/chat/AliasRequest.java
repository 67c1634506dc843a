package com.app.huataolife.pojo.ht.request.chat;

import com.app.huataolife.pojo.old.request.RequestBaseBean;

public class AliasRequest extends RequestBaseBean {
    private long htUserId;
    private String remarks;

    public void setHtUserId(long htUserId) {
        this.htUserId = htUserId;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
