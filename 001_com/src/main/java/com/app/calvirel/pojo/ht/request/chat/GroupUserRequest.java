/*
 * Group member lookup by chat group ID and nickname, both strings written only through setters.
 */
package com.app.huataolife.pojo.ht.request.chat;

public class GroupUserRequest {
    private String chatGroupId;
    private String nickname;

    public void setChatGroupId(String chatGroupId) {
        this.chatGroupId = chatGroupId;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
