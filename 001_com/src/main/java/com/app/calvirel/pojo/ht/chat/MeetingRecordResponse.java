/*
 * Wraps a list of MeetingRecordInfo entries; the list is null unless filled.
 */
package com.app.huataolife.pojo.ht.chat;

import java.util.List;

public class MeetingRecordResponse {
    private List<MeetingRecordInfo> list;

    public List<MeetingRecordInfo> getList() {
        return list;
    }
}
