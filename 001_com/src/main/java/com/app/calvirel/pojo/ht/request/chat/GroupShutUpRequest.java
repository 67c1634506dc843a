package com.app.huataolife.pojo.ht.request.chat;

import com.app.huataolife.pojo.old.request.RequestBaseBean;

import java.util.List;

public class GroupShutUpRequest extends RequestBaseBean {
    public long duration;
    public List<Long> gagUserIds;
    public long groupId;
    public Long userId;
}
