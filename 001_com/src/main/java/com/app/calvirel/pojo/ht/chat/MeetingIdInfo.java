/*
 * Read-only holder for one video meeting ID, null unless filled by reflection.
 */
package com.app.huataolife.pojo.ht.chat;

public class MeetingIdInfo {
    private Long videoMeetingId;

    public Long getVideoMeetingId() {
        return videoMeetingId;
    }
}
