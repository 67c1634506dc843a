/*
 * Read-only result of creating an order: an orderNo, int payType and status codes, and a set of
 * strings including appid, partnerId, prepayId, nonceStr, timestamp, packageVal and sign.
 * timestamp is text, so any time math needs parsing, and the ints read 0 when absent.
 */
package com.app.huataolife.pojo.ht;

public class OrderCreateResponse {
    private String appid;
    private String nonceStr;
    private String orderNo;
    private String packageVal;
    private String partnerId;
    private int payType;
    private String prepayId;
    private String sign;
    private int status;
    private String timestamp;

    public String getAppid() {
        return appid;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPackageVal() {
        return packageVal;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public int getPayType() {
        return payType;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getSign() {
        return sign;
    }

    public int getStatus() {
        return status;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
