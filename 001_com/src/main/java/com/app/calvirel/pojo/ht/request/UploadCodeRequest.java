package com.app.huataolife.pojo.ht.request;

import com.app.huataolife.pojo.old.request.RequestBaseBean;

public class UploadCodeRequest extends RequestBaseBean {
    private Long id;
    private String tradeImageUrl;

    public void setId(Long id) {
        this.id = id;
    }

    public void setTradeImageUrl(String tradeImageUrl) {
        this.tradeImageUrl = tradeImageUrl;
    }
}
