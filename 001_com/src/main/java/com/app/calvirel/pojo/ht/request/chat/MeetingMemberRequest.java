/*
 * Meeting member query by nickname, user ID and video meeting ID.
 */
package com.app.huataolife.pojo.ht.request.chat;

public class MeetingMemberRequest {
    public String nickName;
    public String userId;
    public String videoMeetingId;
}
