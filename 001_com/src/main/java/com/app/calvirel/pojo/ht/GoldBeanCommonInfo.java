/*
 * Groups descriptive text with a set of price and exchange figures, all stored as Strings with
 * getters only. Because every numeric value is text, callers must parse before comparing. For
 * example, comparing maxTradePrice "10" with minTradePrice "9" as strings puts "10" first, since
 * "10".compareTo("9") is negative, which gives the wrong order.
 */
package com.app.huataolife.pojo.ht;

import java.io.Serializable;

public class GoldBeanCommonInfo implements Serializable {
    private String describe;
    private String digitalAssetsName;
    private String exchangeGoldenBean;
    private String exchangeSilverBean;
    private String marketPrice;
    /**
     * Kept as text, like minTradePrice below; a null from either getter must be checked before
     * parsing.
     */
    private String maxTradePrice;
    private String minTradePrice;
    private String openPrice;
    private String saleContributionRate;
    private String title;
    private String tradeGoldenBean;
    private String url;
    private String yesterdayPrice;

    public String getDescribe() {
        return describe;
    }

    public String getDigitalAssetsName() {
        return digitalAssetsName;
    }

    public String getExchangeGoldenBean() {
        return exchangeGoldenBean;
    }

    public String getExchangeSilverBean() {
        return exchangeSilverBean;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public String getMaxTradePrice() {
        return maxTradePrice;
    }

    public String getMinTradePrice() {
        return minTradePrice;
    }

    public String getOpenPrice() {
        return openPrice;
    }

    public String getSaleContributionRate() {
        return saleContributionRate;
    }

    public String getTitle() {
        return title;
    }

    public String getTradeGoldenBean() {
        return tradeGoldenBean;
    }

    public String getUrl() {
        return url;
    }

    public String getYesterdayPrice() {
        return yesterdayPrice;
    }
}
