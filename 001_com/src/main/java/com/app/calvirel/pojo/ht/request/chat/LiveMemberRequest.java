package com.app.huataolife.pojo.ht.request.chat;

import com.app.huataolife.pojo.old.request.RequestBaseBean;

public class LiveMemberRequest extends RequestBaseBean {
    public String chatroomId;
}
