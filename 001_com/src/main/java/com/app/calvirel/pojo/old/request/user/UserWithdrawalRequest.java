package com.app.huataolife.pojo.old.request.user;

import com.app.huataolife.pojo.old.request.RequestBaseBean;

public class UserWithdrawalRequest extends RequestBaseBean {
    private String amount;
    private int method;
    private String tradePassword;

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setMethod(int method) {
        this.method = method;
    }

    public void setTradePassword(String tradePassword) {
        this.tradePassword = tradePassword;
    }
}
