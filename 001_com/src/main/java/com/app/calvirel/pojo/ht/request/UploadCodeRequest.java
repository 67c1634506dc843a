/*
 * Links a boxed ID to a trade image URL; both fields are private and set through setters.
 */
package com.app.huataolife.pojo.ht.request;

public class UploadCodeRequest {
    private Long id;
    private String tradeImageUrl;

    public void setId(Long id) {
        this.id = id;
    }

    public void setTradeImageUrl(String tradeImageUrl) {
        this.tradeImageUrl = tradeImageUrl;
    }
}
