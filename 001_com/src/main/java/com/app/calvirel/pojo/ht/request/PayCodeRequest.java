/*
 * Links a boxed ID to a payment image URL; both fields can only be written, through setters.
 */
package com.app.huataolife.pojo.ht.request;

public class PayCodeRequest {
    private Long id;
    private String paymentImageUrl;

    public void setId(Long id) {
        this.id = id;
    }

    public void setPaymentImageUrl(String paymentImageUrl) {
        this.paymentImageUrl = paymentImageUrl;
    }
}
