package com.app.huataolife.pojo.ht.request.user;

import com.app.huataolife.pojo.old.request.RequestBaseBean;

public class UpdatePhoneRequest extends RequestBaseBean {
    private String phone;
    private String verificationCode;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }
}
