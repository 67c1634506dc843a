/*
 * Wraps a list of MeetingInfo entries; the list is null unless filled.
 */
package com.app.huataolife.pojo.ht.chat;

import java.util.List;

public class MeetingInfoResponse {
    private List<MeetingInfo> list;

    public List<MeetingInfo> getList() {
        return list;
    }
}
