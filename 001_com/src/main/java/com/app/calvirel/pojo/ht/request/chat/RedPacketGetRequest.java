package com.app.huataolife.pojo.ht.request.chat;

import com.app.huataolife.pojo.old.request.RequestBaseBean;

public class RedPacketGetRequest extends RequestBaseBean {
    public String htUserId;
    public long redPacketId;
}
