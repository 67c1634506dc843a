package com.app.huataolife.pojo.ht.request;

import com.app.huataolife.pojo.old.request.RequestBaseBean;

public class TypeRequest extends RequestBaseBean {
    private int type;

    public void setType(int type) {
        this.type = type;
    }
}
