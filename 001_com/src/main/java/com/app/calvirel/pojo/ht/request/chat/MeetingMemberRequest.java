package com.app.huataolife.pojo.ht.request.chat;

import com.app.huataolife.pojo.old.request.RequestBaseBean;

public class MeetingMemberRequest extends RequestBaseBean {
    public String nickName;
    public String userId;
    public String videoMeetingId;
}
