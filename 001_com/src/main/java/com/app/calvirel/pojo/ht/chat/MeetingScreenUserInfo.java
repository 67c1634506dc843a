/*
 * Carries a single public user ID set through the constructor.
 */
package com.app.huataolife.pojo.ht.chat;

public class MeetingScreenUserInfo {
    public String userId;

    public MeetingScreenUserInfo(String userId) {
        this.userId = userId;
    }
}
