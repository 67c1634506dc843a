/*
 * Serializable payment record in which amount and payTime are Strings and payType is an int
 * defaulting to 0, alongside the orderNo and shopName.
 */
package com.app.huataolife.pojo.ht;

import java.io.Serializable;

public class HtShopPayInfo implements Serializable {
    private String amount;
    private String orderNo;
    private String payTime;
    private int payType;
    private String shopName;

    public String getAmount() {
        return amount;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPayTime() {
        return payTime;
    }

    public int getPayType() {
        return payType;
    }

    public String getShopName() {
        return shopName;
    }
}
