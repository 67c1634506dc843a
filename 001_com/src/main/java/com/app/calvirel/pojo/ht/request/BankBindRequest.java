package com.app.huataolife.pojo.ht.request;

import com.app.huataolife.pojo.old.request.RequestBaseBean;

public class BankBindRequest extends RequestBaseBean {
    public String bankCardNumber;
    public String bankCode;
    public String bankPhone;
    public String userIdentityCard;
    public String userName;
}
