/*
 * Wraps a list of TravelOrderInfo; getList returns the stored reference, or null when unset.
 */
package com.app.huataolife.pojo.ht;

import java.util.List;

public class TravelOrderResponse {
    private List<TravelOrderInfo> list;

    public List<TravelOrderInfo> getList() {
        return list;
    }
}
