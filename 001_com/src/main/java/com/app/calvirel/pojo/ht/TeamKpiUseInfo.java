/*
 * Describes one purchase entry: goods name and image, quantity, order price and creation time, all
 * kept as strings. Callers that compare or add buyNumber or orderPrice must parse them first.
 * Unset fields read as null.
 */
package com.app.huataolife.pojo.ht;

public class TeamKpiUseInfo {
    private String buyNumber;
    private String createTime;
    private String goodsImage;
    private String goodsName;
    private String orderPrice;

    public String getBuyNumber() {
        return buyNumber;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getOrderPrice() {
        return orderPrice;
    }
}
