package com.app.huataolife.pojo.ht.request.chat;

import com.app.huataolife.pojo.old.request.RequestBaseBean;

public class RedPacketRecordRequest extends RequestBaseBean {
    public int amountType;
    public int pageNum;
    public int pageSize;
    public int recordType;
    public Long userId;
}
