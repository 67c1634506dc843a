package com.app.huataolife.pojo.ht.request.chat;

import com.app.huataolife.pojo.old.request.RequestBaseBean;

import java.util.List;

public class GroupAddRequest extends RequestBaseBean {
    public long groupId;
    public List<String> userIdList;
}
