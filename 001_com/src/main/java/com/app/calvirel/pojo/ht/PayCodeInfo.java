/*
 * Holds a paymentImageUrl and a select flag read through getSelect, with no setter.
 */
package com.app.huataolife.pojo.ht;

public class PayCodeInfo {
    private String paymentImageUrl;
    private boolean select;

    public String getPaymentImageUrl() {
        return paymentImageUrl;
    }

    public boolean getSelect() {
        return select;
    }
}
