/*
 * Zfb pay request with an amount string and an idempotence ID.
 */
package com.app.huataolife.pojo.ht.request;

public class ZfbPayRequest {
    public String amount;
    public String idempotenceId;
}
