package com.app.huataolife.pojo.ht.request.chat;

import com.app.huataolife.pojo.old.request.RequestBaseBean;

public class AddContactRequest extends RequestBaseBean {
    private String message;
    private String phone;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
