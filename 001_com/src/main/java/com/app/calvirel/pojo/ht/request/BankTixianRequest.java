package com.app.huataolife.pojo.ht.request;

import com.app.huataolife.pojo.old.request.RequestBaseBean;

public class BankTixianRequest extends RequestBaseBean {
    public String amount;
    public String bankCardNumber;
    public String bankCodeNum;
    public String tradePassword;
}
