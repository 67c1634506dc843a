/*
 * One page of BizShopInfo entries with an integer total; the list stays null when it is not
 * filled.
 */
package com.app.huataolife.pojo.ht;

import java.util.List;

public class BizShopResponse {
    private List<BizShopInfo> list;
    private int total;

    public List<BizShopInfo> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }
}
