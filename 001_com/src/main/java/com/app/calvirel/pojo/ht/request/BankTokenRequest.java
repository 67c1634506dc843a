package com.app.huataolife.pojo.ht.request;

import com.app.huataolife.pojo.old.request.RequestBaseBean;

public class BankTokenRequest extends RequestBaseBean {
    public String adddata1;
    public String buyerCd;
    public String rechargeRecordId;
    public String vercode;
}
