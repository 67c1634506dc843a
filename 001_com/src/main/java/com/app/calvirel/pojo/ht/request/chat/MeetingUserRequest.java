package com.app.huataolife.pojo.ht.request.chat;

import com.app.huataolife.pojo.old.request.RequestBaseBean;

public class MeetingUserRequest extends RequestBaseBean {
    public int type;
    public String userId;
    public String videoMeetingId;
}
