package com.app.huataolife.pojo.ht.request.chat;

import com.app.huataolife.pojo.old.request.RequestBaseBean;

public class TransferRecordRequest extends RequestBaseBean {
    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
