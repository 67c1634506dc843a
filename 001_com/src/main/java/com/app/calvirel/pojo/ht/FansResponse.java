/*
 * Wraps a list of FansInfo; getList returns null if the list was never assigned.
 */
package com.app.huataolife.pojo.ht;

import java.util.List;

public class FansResponse {
    private List<FansInfo> list;

    public List<FansInfo> getList() {
        return list;
    }
}
