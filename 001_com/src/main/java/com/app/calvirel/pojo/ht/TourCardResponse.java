/*
 * Holds a list of TourCardInfo and an int total; total reads 0 when unset and is not tied to the
 * list size.
 */
package com.app.huataolife.pojo.ht;

import java.util.List;

public class TourCardResponse {
    private List<TourCardInfo> list;
    private int total;

    public List<TourCardInfo> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }
}
