package com.app.huataolife.pojo.ht.request.biz;

import com.app.huataolife.pojo.old.request.RequestBaseBean;

public class ShopPayRequest extends RequestBaseBean {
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
