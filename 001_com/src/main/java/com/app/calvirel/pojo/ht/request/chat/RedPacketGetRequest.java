package com.app.huataolife.pojo.ht.request.chat;

public class RedPacketGetRequest {
    public String htUserId;
    public long redPacketId;
}
