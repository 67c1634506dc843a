/*
 * One page of DaKaInfo rows with an integer total that defaults to 0.
 */
package com.app.huataolife.pojo.ht;

import java.util.List;

public class DaKaResponse {
    private List<DaKaInfo> list;
    private int total;

    public List<DaKaInfo> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }
}
