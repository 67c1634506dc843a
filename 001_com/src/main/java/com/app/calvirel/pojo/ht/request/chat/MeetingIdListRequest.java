/*
 * Carries one video meeting ID as a string, while MeetingIdInfo holds it as a Long.
 */
package com.app.huataolife.pojo.ht.request.chat;

public class MeetingIdListRequest {
    public String videoMeetingId;
}
