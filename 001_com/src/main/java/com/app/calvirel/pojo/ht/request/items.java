/*
 * One order line: a goods id and its quantity, both held as strings and set by the constructor.
 */
package com.app.huataolife.pojo.ht.request;

public class items {
    public String buyNumber;
    public String goodsId;

    public items(String goodsId, String buyNumber) {
        this.goodsId = goodsId;
        this.buyNumber = buyNumber;
    }
}
