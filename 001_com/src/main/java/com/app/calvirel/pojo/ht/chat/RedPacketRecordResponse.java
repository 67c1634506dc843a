/*
 * Wraps a list of RedPacketRecordInfo rows and an int total, which is 0 when absent.
 */
package com.app.huataolife.pojo.ht.chat;

import java.util.List;

public class RedPacketRecordResponse {
    private List<RedPacketRecordInfo> list;
    private int total;

    public List<RedPacketRecordInfo> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }
}
