/*
 * Bank payment request; amount, card data, idempotence ID and password are all public strings.
 */
package com.app.huataolife.pojo.ht.request;

public class BankPayRequest {
    public String amount;
    public String bankCardNumber;
    public String bankCode;
    public String idempotenceId;
    public String transactionPassword;
}
