package com.app.huataolife.pojo.ht.request.chat;

import com.app.huataolife.pojo.old.request.RequestBaseBean;

public class GroupNoticeTopRequest extends RequestBaseBean {
    public int listTopCondition;
    public Long noticeId;
    public Long userId;
}
