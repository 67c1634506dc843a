/*
 * Holds an order number, a total amount string and a wechatPay flag that is false when unset. The
 * flag's getter is named getWechatPay, not isWechatPay.
 */
package com.app.huataolife.pojo.ht;

public class TourBookInfo {
    private String orderNo;
    private String totalAmount;
    private boolean wechatPay;

    public String getOrderNo() {
        return orderNo;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public boolean getWechatPay() {
        return wechatPay;
    }
}
