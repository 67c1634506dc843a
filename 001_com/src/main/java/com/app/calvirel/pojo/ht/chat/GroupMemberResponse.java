package com.app.huataolife.pojo.ht.chat;

public class GroupMemberResponse {
    private int total;

    public int getTotal() {
        return total;
    }
}
