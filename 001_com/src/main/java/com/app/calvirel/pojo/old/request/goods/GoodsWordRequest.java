package com.app.huataolife.pojo.old.request.goods;

import com.app.huataolife.pojo.old.request.RequestBaseBean;

public class GoodsWordRequest extends RequestBaseBean {
    private String word;

    public void setWord(String word) {
        this.word = word;
    }
}
