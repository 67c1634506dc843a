/*
 * Request body for a withdrawal: the amount as text, an int method code and the trade password,
 * each set through its setter.
 */
package com.app.huataolife.pojo.old.request.user;

public class UserWithdrawalRequest {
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
