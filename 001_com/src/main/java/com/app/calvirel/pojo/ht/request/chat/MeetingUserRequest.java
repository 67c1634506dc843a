/*
 * Pairs a user ID and a video meeting ID with an int type code.
 */
package com.app.huataolife.pojo.ht.request.chat;

public class MeetingUserRequest {
    public int type;
    public String userId;
    public String videoMeetingId;
}
