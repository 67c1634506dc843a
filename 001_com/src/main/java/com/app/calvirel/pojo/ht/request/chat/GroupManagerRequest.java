package com.app.huataolife.pojo.ht.request.chat;

import com.app.huataolife.pojo.old.request.RequestBaseBean;

import java.util.List;

public class GroupManagerRequest extends RequestBaseBean {
    public long chatId;
    public long conservatorUserId;
    public Long userId;
    public List<Long> userIds;
}
