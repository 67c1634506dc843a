package com.app.huataolife.pojo.ht.request.card;

import com.app.huataolife.pojo.old.request.RequestBaseBean;

public class MyCardRequest extends RequestBaseBean {
    public int pageNum;
    public int pageSize;
    private int type;

    public void setType(int type) {
        this.type = type;
    }
}
