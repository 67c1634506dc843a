/*
 * Serializable entry of a purchase list: an order number, a goods id, a title, a type, an image
 * and a creation time, with balancePayAmount, payAmount and totalPrice kept as strings. payType is
 * a boxed Integer, so getPayType can return null, and unboxing a null throws NullPointerException.
 * goodsType is a primitive int that defaults to 0. isSelect is a public field that callers can
 * change directly, and it has no getter.
 */
package com.app.huataolife.pojo.ht;

import java.io.Serializable;

public class CourseBuyListInfo implements Serializable {
    private String balancePayAmount;
    private String createTime;
    private long goodsId;
    private String goodsTitle;
    private int goodsType;
    private String image;
    public boolean isSelect;
    private String orderNo;
    private String payAmount;
    private Integer payType;
    private String playTimes;
    private String totalPrice;

    public String getBalancePayAmount() {
        return balancePayAmount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public String getImage() {
        return image;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public Integer getPayType() {
        return payType;
    }

    public String getPlayTimes() {
        return playTimes;
    }

    public String getTotalPrice() {
        return totalPrice;
    }
}
