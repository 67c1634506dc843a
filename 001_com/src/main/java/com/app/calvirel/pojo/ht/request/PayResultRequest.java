package com.app.huataolife.pojo.ht.request;

import com.app.huataolife.pojo.old.request.RequestBaseBean;

public class PayResultRequest extends RequestBaseBean {
    public String orderNo;
    public String transactionPassword;
}
