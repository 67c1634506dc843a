/*
 * Payment result query by order number and order type, with a password.
 */
package com.app.huataolife.pojo.ht.request;

public class PayResultRequest {
    public String orderNo;
    public int orderType;
    public String transactionPassword;
}
