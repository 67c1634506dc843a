/*
 * Serializable record with many String amounts and texts, a boxed Long id, and int codes for
 * confirm status, operate, record status, type and view type. Most fields are read-only, but
 * createTime and viewType have setters, so callers can replace those two values after the record
 * exists. Amounts such as amount, totalAmount and silverBean are Strings that must be parsed
 * before any arithmetic.
 */
package com.app.huataolife.pojo.ht;

import java.io.Serializable;

public class RecordDetailInfo implements Serializable {
    private String activity;
    private String amount;
    private int confirmStatus;
    private String consumeGold;
    private String contributionValue;
    /**
     * Settable, unlike the other Strings, and getCreateTime returns the last value set.
     */
    private String createTime;
    private String headImage;
    /**
     * Boxed, so unboxing a missing id into a long throws NullPointerException.
     */
    private Long id;
    private String name;
    private String nickname;
    private int operate;
    private String paymentImageUrl;
    private int recordStatus;
    /**
     * Kept as one String; the class does not parse or split it.
     */
    private String redPacketRefundDetails;
    private String silverBean;
    private String title;
    private String totalAmount;
    private String tradeImageUrl;
    private int type;
    /**
     * Defaults to 0, and setViewType accepts any int with no range check.
     */
    private int viewType;

    public String getActivity() {
        return activity;
    }

    public String getAmount() {
        return amount;
    }

    public int getConfirmStatus() {
        return confirmStatus;
    }

    public String getConsumeGold() {
        return consumeGold;
    }

    public String getContributionValue() {
        return contributionValue;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getHeadImage() {
        return headImage;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public int getOperate() {
        return operate;
    }

    public String getPaymentImageUrl() {
        return paymentImageUrl;
    }

    public int getRecordStatus() {
        return recordStatus;
    }

    public String getRedPacketRefundDetails() {
        return redPacketRefundDetails;
    }

    public String getSilverBean() {
        return silverBean;
    }

    public String getTitle() {
        return title;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getTradeImageUrl() {
        return tradeImageUrl;
    }

    public int getType() {
        return type;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
