package com.app.huataolife.pojo.ht.request.user;

import com.app.huataolife.pojo.old.request.RequestBaseBean;

public class PhoneRequest extends RequestBaseBean {
    private String phone;

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
