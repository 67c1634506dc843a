/*
 * Request carrying only a transaction password string.
 */
package com.app.huataolife.pojo.ht.request;

public class TradeCodeRequest {
    public String transactionPassword;
}
