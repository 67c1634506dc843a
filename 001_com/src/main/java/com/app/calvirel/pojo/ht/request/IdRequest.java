package com.app.huataolife.pojo.ht.request;

import com.app.huataolife.pojo.old.request.RequestBaseBean;

public class IdRequest extends RequestBaseBean {
    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
