/*
 * Read-only record of one order: the item id, name and image, the delivery contact and address,
 * the logistics company and number, and int refund and send status codes. Times and totalPrice are
 * Strings, so any date or amount math needs parsing first. When unset, the int statuses default to
 * 0 and exchangeGoodId to 0L, which callers cannot tell apart from a real zero.
 */
package com.app.huataolife.pojo.ht;

public class HtBeanOrderDetailInfo {
    private String createTime;
    private String detailAddress;
    private long exchangeGoodId;
    private String exchangeGoodImage;
    private String exchangeGoodName;
    private String logisticsCompany;
    private String logisticsNumber;
    private String name;
    private String orderNo;
    private String phone;
    private int refundStatus;
    private int sendStatus;
    private String totalPrice;

    public String getCreateTime() {
        return createTime;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public long getExchangeGoodId() {
        return exchangeGoodId;
    }

    public String getExchangeGoodImage() {
        return exchangeGoodImage;
    }

    public String getExchangeGoodName() {
        return exchangeGoodName;
    }

    public String getLogisticsCompany() {
        return logisticsCompany;
    }

    public String getLogisticsNumber() {
        return logisticsNumber;
    }

    public String getName() {
        return name;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPhone() {
        return phone;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public int getSendStatus() {
        return sendStatus;
    }

    public String getTotalPrice() {
        return totalPrice;
    }
}
