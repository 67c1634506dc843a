package com.app.huataolife.pojo.ht.request.chat;

import com.app.huataolife.pojo.old.request.RequestBaseBean;

public class GroupHtUserIdRequest extends RequestBaseBean {
    public long groupId;
    public Long htUserId;
}
