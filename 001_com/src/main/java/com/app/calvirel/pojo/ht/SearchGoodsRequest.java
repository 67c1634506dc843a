/*
 * Write-only search request with a goods name and two paging values; it has only setters, so
 * goodsName stays null and both ints stay 0 until set.
 */
package com.app.huataolife.pojo.ht;

public class SearchGoodsRequest {
    private String goodsName;
    private int pageNum;
    private int pageSize;

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
