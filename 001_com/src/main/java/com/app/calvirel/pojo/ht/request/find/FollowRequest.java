package com.app.huataolife.pojo.ht.request.find;

import com.app.huataolife.pojo.old.request.RequestBaseBean;

public class FollowRequest extends RequestBaseBean {
    private long careHtUserId;
    private int type;

    public void setCareHtUserId(long careHtUserId) {
        this.careHtUserId = careHtUserId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
