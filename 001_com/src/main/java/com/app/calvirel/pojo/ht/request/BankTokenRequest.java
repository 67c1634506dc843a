/*
 * Four public strings, including a recharge record ID and vercode.
 */
package com.app.huataolife.pojo.ht.request;

public class BankTokenRequest {
    public String adddata1;
    public String buyerCd;
    public String rechargeRecordId;
    public String vercode;
}
