/*
 * Request body carrying one word, set through its only setter.
 */
package com.app.huataolife.pojo.old.request.goods;

public class GoodsWordRequest {
    private String word;

    public void setWord(String word) {
        this.word = word;
    }
}
