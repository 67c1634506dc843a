package com.app.huataolife.pojo.ht.request.chat;

import com.app.huataolife.pojo.old.request.RequestBaseBean;

public class GroupUserRequest extends RequestBaseBean {
    private String chatGroupId;
    private String nickname;

    public void setChatGroupId(String chatGroupId) {
        this.chatGroupId = chatGroupId;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
