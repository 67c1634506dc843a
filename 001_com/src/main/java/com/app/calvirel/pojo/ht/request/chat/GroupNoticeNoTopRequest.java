package com.app.huataolife.pojo.ht.request.chat;

import com.app.huataolife.pojo.old.request.RequestBaseBean;

public class GroupNoticeNoTopRequest extends RequestBaseBean {
    public long groupId;
    public int topGroupNoticeShowState;
    public Long userId;
}
