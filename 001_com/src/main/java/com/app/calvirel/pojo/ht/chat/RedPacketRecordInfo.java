package com.app.huataolife.pojo.ht.chat;

public class RedPacketRecordInfo {
    private String money;

    public String getMoney() {
        return money;
    }
}
