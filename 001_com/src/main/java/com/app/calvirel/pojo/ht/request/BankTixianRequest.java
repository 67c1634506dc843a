/*
 * BankTixian request; amount, card details and trade password are all strings.
 */
package com.app.huataolife.pojo.ht.request;

public class BankTixianRequest {
    public String amount;
    public String bankCardNumber;
    public String bankCodeNum;
    public String tradePassword;
}
