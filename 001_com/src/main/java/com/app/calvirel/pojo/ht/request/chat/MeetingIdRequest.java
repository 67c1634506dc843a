package com.app.huataolife.pojo.ht.request.chat;

import com.app.huataolife.pojo.old.request.RequestBaseBean;

public class MeetingIdRequest extends RequestBaseBean {
    public String id;
}
