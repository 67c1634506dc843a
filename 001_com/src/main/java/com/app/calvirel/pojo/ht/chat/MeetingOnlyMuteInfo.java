/*
 * Pairs a user ID with an on/off string; the constructor takes userId first, then isOn.
 */
package com.app.huataolife.pojo.ht.chat;

public class MeetingOnlyMuteInfo {
    public String isOn;
    public String userId;

    public MeetingOnlyMuteInfo(String userId, String isOn) {
        this.userId = userId;
        this.isOn = isOn;
    }
}
