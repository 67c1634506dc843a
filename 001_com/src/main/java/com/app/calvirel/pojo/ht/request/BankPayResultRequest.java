/*
 * Request naming one recharge record ID by a public string.
 */
package com.app.huataolife.pojo.ht.request;

public class BankPayResultRequest {
    public String rechargeRecordId;
}
