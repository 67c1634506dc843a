package com.app.huataolife.pojo.ht.request.chat;

import com.app.huataolife.pojo.old.request.RequestBaseBean;

public class GroupManageStateRequest extends RequestBaseBean {
    public int aiTeEveryoneState;
    public int conservatorAdministrationStatus;
    public long groupId;
    public Long userId;
}
