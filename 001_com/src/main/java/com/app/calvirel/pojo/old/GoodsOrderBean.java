/*
 * Read-only view of one goods order: the item's title, image and type, order price and commission,
 * a doubled wallet amount, predicted points, the platform, pay, receiving and settle times, a
 * state code and a trade id. Every field has only a getter, so values are filled from outside this
 * class. The times are plain strings that are not parsed here, and each field stays null or 0
 * until filled.
 */
package com.app.huataolife.pojo.old;

public class GoodsOrderBean {
    private String commission;
    private String doubleWalletAmount;
    private String itemImg;
    private String itemTitle;
    private int itemType;
    private String orderPrice;
    private String payTime;
    private String platform;
    private int predictPoint;
    private String receivingTime;
    private String settleTime;
    private int state;
    private String tradeId;
    private int type;

    public String getCommission() {
        return commission;
    }

    public String getDoubleWalletAmount() {
        return doubleWalletAmount;
    }

    public String getItemImg() {
        return itemImg;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public int getItemType() {
        return itemType;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPlatform() {
        return platform;
    }

    public int getPredictPoint() {
        return predictPoint;
    }

    public String getReceivingTime() {
        return receivingTime;
    }

    public String getSettleTime() {
        return settleTime;
    }

    public int getState() {
        return state;
    }

    public String getTradeId() {
        return tradeId;
    }

    public int getType() {
        return type;
    }
}
