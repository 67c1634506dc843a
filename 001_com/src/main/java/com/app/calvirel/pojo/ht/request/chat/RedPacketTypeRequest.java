package com.app.huataolife.pojo.ht.request.chat;

import com.app.huataolife.pojo.old.request.RequestBaseBean;

public class RedPacketTypeRequest extends RequestBaseBean {
    public int recordType;
    public String userId;
}
