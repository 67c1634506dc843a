/*
 * Purchase request for golden beans; the fields are private with setters only, so values can be
 * written but never read back in code.
 */
package com.app.huataolife.pojo.ht.request;

public class BuyBeanRequest {
    private String goldenBean;
    private String tradePassword;
    private String tradePrice;

    public void setGoldenBean(String goldenBean) {
        this.goldenBean = goldenBean;
    }

    public void setTradePassword(String tradePassword) {
        this.tradePassword = tradePassword;
    }

    public void setTradePrice(String tradePrice) {
        this.tradePrice = tradePrice;
    }
}
