package com.app.huataolife.pojo.ht.request.chat;

import com.app.huataolife.pojo.old.request.RequestBaseBean;

public class GroupShutUp2Request extends RequestBaseBean {
    public long gagUserId;
    public long groupId;
    public Long userId;
}
