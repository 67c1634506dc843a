/*
 * Carries one user ID, set at construction but public and reassignable.
 */
package com.app.huataolife.pojo.ht.chat;

public class MeetingKickUserInfo {
    public String userId;

    public MeetingKickUserInfo(String userId) {
        this.userId = userId;
    }
}
