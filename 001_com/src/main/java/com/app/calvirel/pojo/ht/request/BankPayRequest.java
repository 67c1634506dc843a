package com.app.huataolife.pojo.ht.request;

import com.app.huataolife.pojo.old.request.RequestBaseBean;

public class BankPayRequest extends RequestBaseBean {
    public String amount;
    public String bankCardNumber;
    public String bankCode;
    public String idempotenceId;
    public String transactionPassword;
}
