/*
 * Wraps a list of RechargeRecordInfo entries; getList returns the stored list.
 */
package com.app.huataolife.pojo.ht;

import java.util.List;

public class RechargeRecordResponse {
    private List<RechargeRecordInfo> list;

    public List<RechargeRecordInfo> getList() {
        return list;
    }
}
