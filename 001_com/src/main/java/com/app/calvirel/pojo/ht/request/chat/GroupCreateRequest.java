package com.app.huataolife.pojo.ht.request.chat;

import com.app.huataolife.pojo.old.request.RequestBaseBean;

import java.util.List;

public class GroupCreateRequest extends RequestBaseBean {
    public String groupImage;
    public String groupName;
    public List<String> userIdList;
}
