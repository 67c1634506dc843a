/*
 * Shop payment request; amount and pay type are private and set through setters, while shopNo is
 * also public.
 */
package com.app.huataolife.pojo.ht.request.biz;

public class ShopPayRequest {
    private String amount;
    private int payType;
    public String shopNo;

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setShopNo(String shopNo) {
        this.shopNo = shopNo;
    }
}
