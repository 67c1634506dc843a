package com.app.huataolife.pojo.ht.request;

import com.app.huataolife.pojo.old.request.RequestBaseBean;

public class VerRequest extends RequestBaseBean {
    private String ver;

    public void setVer(String ver) {
        this.ver = ver;
    }
}
