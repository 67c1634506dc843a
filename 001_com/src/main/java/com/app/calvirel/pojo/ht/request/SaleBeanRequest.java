/*
 * Sale request for golden beans with a payment image URL and trade password; all three fields are
 * private and can only be written through setters.
 */
package com.app.huataolife.pojo.ht.request;

public class SaleBeanRequest {
    private String goldenBean;
    private String paymentImageUrl;
    private String tradePassword;

    public void setGoldenBean(String goldenBean) {
        this.goldenBean = goldenBean;
    }

    public void setPaymentImageUrl(String paymentImageUrl) {
        this.paymentImageUrl = paymentImageUrl;
    }

    public void setTradePassword(String tradePassword) {
        this.tradePassword = tradePassword;
    }
}
