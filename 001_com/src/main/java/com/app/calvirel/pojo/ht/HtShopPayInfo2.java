/*
 * Carries just an orderNo string, with no setter.
 */
package com.app.huataolife.pojo.ht;

public class HtShopPayInfo2 {
    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }
}
