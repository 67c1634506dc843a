/*
 * Holds one list of RecordDetailInfo; getList returns the stored reference, or null when unset.
 */
package com.app.huataolife.pojo.ht;

import java.util.List;

public class RecordDetailResponse {
    private List<RecordDetailInfo> list;

    public List<RecordDetailInfo> getList() {
        return list;
    }
}
