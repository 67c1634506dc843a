/*
 * The constructor sets allMute and allowLift, both public String fields with no accessors.
 */
package com.app.huataolife.pojo.ht.chat;

public class MeetingAllMuteInfo {
    public String allMute;
    public String allowLift;

    public MeetingAllMuteInfo(String allMute, String allowLift) {
        this.allMute = allMute;
        this.allowLift = allowLift;
    }
}
