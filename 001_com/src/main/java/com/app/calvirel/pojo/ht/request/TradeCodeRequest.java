package com.app.huataolife.pojo.ht.request;

import com.app.huataolife.pojo.old.request.RequestBaseBean;

public class TradeCodeRequest extends RequestBaseBean {
    public String transactionPassword;
}
