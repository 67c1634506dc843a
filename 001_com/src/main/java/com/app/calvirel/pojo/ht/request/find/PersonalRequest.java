package com.app.huataolife.pojo.ht.request.find;

import com.app.huataolife.pojo.old.request.RequestBaseBean;

public class PersonalRequest extends RequestBaseBean {
    public int pageNum;
    public int pageSize;
    private long userId;

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
