/*
 * Read-only trade record holding buy and sale times, a goldenBean amount, payName and total price
 * as Strings, and an int tradeStatus that is 0 when unset.
 */
package com.app.huataolife.pojo.ht;

public class MateDouDetailInfo {
    private String buyTime;
    private String goldenBean;
    private String id;
    private String payName;
    private String saleTime;
    private String totalTradePrice;
    private int tradeStatus;

    public String getBuyTime() {
        return buyTime;
    }

    public String getGoldenBean() {
        return goldenBean;
    }

    public String getId() {
        return id;
    }

    public String getPayName() {
        return payName;
    }

    public String getSaleTime() {
        return saleTime;
    }

    public String getTotalTradePrice() {
        return totalTradePrice;
    }

    public int getTradeStatus() {
        return tradeStatus;
    }
}
