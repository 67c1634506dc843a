/*
 * Read-only view of one order with buyer contact fields, item headings and image, price strings,
 * pay type, several int status codes and a list of ExtraFeiInfo additional costs. Every money and
 * count value except the ints is a String, so totals must be parsed; for example, adding payAmount
 * "5" and balancePayAmount "3" with + yields "53", not 8. The int codes default to 0 when unset.
 */
package com.app.huataolife.pojo.ht;

import java.util.List;

public class HtOrderDetailInfo {
    private int additionalCostStatus;
    private String balancePayAmount;
    /**
     * buyNumber is text too, so a quantity must be parsed before it is multiplied by a parsed
     * price.
     */
    private String buyNumber;
    private String consigneeAddress;
    private String consigneeName;
    private String consigneePhone;
    private String consumeGold;
    private String deductionPrice;
    private int giveConsumeGoldStatus;
    private String giveTotal;
    /**
     * Elements carry a double price, unlike the String price fields here, so summing them mixes
     * parsed and native numbers.
     */
    private List<ExtraFeiInfo> goodsAdditionalCosts;
    private long goodsId;
    private String goodsImage;
    private String mainHeading;
    /**
     * orderId is a String while goodsId below is a long, so the two ids need different handling.
     */
    private String orderId;
    private String orderPrice;
    /**
     * orderStatus, orderType, state and virtualType are separate ints with no meaning defined
     * here, and 0 also means unset.
     */
    private int orderStatus;
    private String orderTime;
    private int orderType;
    private String originalPrice;
    private String payAmount;
    private String payType;
    private String price;
    private int state;
    private String subHeading;
    private int virtualType;

    public int getAdditionalCostStatus() {
        return additionalCostStatus;
    }

    public String getBalancePayAmount() {
        return balancePayAmount;
    }

    public String getBuyNumber() {
        return buyNumber;
    }

    public String getConsigneeAddress() {
        return consigneeAddress;
    }

    public String getConsigneeName() {
        return consigneeName;
    }

    public String getConsigneePhone() {
        return consigneePhone;
    }

    public String getConsumeGold() {
        return consumeGold;
    }

    public String getDeductionPrice() {
        return deductionPrice;
    }

    public int getGiveConsumeGoldStatus() {
        return giveConsumeGoldStatus;
    }

    public String getGiveTotal() {
        return giveTotal;
    }

    public List<ExtraFeiInfo> getGoodsAdditionalCosts() {
        return goodsAdditionalCosts;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public String getMainHeading() {
        return mainHeading;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getPayType() {
        return payType;
    }

    public String getPrice() {
        return price;
    }

    public int getState() {
        return state;
    }

    public String getSubHeading() {
        return subHeading;
    }

    public int getVirtualType() {
        return virtualType;
    }
}
