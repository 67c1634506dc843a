package com.app.huataolife.pojo.ht.request.chat;

import com.app.huataolife.pojo.old.request.RequestBaseBean;

public class GroupNoticeIdRequest extends RequestBaseBean {
    public Long noticeId;
    public Long userId;
}
