package com.app.huataolife.pojo.ht.request;

import com.app.huataolife.pojo.old.request.RequestBaseBean;

public class AddressStateRequest extends RequestBaseBean {
    private int state;

    public void setState(int state) {
        this.state = state;
    }
}
