/*
 * Holds a list of DynamicInfo items with a total count, which defaults to 0.
 */
package com.app.huataolife.pojo.ht;

import java.util.List;

public class DynamicResponse {
    private List<DynamicInfo> list;
    private int total;

    public List<DynamicInfo> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }
}
