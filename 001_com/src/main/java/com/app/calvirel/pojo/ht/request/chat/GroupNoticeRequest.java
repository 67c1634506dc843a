package com.app.huataolife.pojo.ht.request.chat;

import com.app.huataolife.pojo.old.request.RequestBaseBean;

public class GroupNoticeRequest extends RequestBaseBean {
    public String content;
    public long groupId;
    public Long noticeId;
    public int topCondition;
    public Long userId;
}
