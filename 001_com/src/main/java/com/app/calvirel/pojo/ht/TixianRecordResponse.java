/*
 * Wraps a list of TixianRecordInfo; getList returns the stored reference, or null when unset.
 */
package com.app.huataolife.pojo.ht;

import java.util.List;

public class TixianRecordResponse {
    private List<TixianRecordInfo> list;

    public List<TixianRecordInfo> getList() {
        return list;
    }
}
