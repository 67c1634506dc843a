package com.app.huataolife.pojo.ht.request;

import com.app.huataolife.pojo.old.request.RequestBaseBean;

public class PasswordRequest extends RequestBaseBean {
    public String tradePassword;
    public String verificationCode;
}
