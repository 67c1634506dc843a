/*
 * Holds one list of GiftBagGoodsInfo plus an int total that defaults to 0.
 */
package com.app.huataolife.pojo.ht;

import java.util.List;

public class GiftBagGoodsResponse {
    private List<GiftBagGoodsInfo> list;
    private int total;

    public List<GiftBagGoodsInfo> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }
}
