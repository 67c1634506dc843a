package com.app.huataolife.pojo.ht.chat;

import java.util.List;

public class RedPacketRecordResponse {
    private List<RedPacketRecordInfo> list;
    private double total;

    public List<RedPacketRecordInfo> getList() {
        return list;
    }

    public double getTotal() {
        return total;
    }
}
