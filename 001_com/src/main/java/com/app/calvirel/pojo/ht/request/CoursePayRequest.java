package com.app.huataolife.pojo.ht.request;

import com.app.huataolife.pojo.old.request.RequestBaseBean;

public class CoursePayRequest extends RequestBaseBean {
    public String balancePayAmount;
    public String orderNo;
    public int payType;
    public String transactionPassword;
}
