/*
 * Wraps a list of TransferRecordInfo entries; the list is null unless filled.
 */
package com.app.huataolife.pojo.ht.chat;

import java.util.List;

public class TransferRecordResponse {
    private List<TransferRecordInfo> list;

    public List<TransferRecordInfo> getList() {
        return list;
    }
}
