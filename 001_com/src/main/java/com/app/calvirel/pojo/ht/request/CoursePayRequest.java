/*
 * Course payment request with an order number, pay type and password.
 */
package com.app.huataolife.pojo.ht.request;

public class CoursePayRequest {
    public String balancePayAmount;
    public String orderNo;
    public int payType;
    public String transactionPassword;
}
