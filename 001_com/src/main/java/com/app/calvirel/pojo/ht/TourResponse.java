/*
 * Wraps a list of TourInfo; getList returns the stored reference, or null when unset.
 */
package com.app.huataolife.pojo.ht;

import java.util.List;

public class TourResponse {
    private List<TourInfo> list;

    public List<TourInfo> getList() {
        return list;
    }
}
