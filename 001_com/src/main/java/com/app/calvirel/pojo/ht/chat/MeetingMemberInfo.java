package com.app.huataolife.pojo.ht.chat;

public class MeetingMemberInfo {
    private int type;
    private Long userId;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
