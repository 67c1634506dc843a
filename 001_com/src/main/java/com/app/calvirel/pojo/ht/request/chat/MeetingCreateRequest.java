/*
 * Meeting creation request carrying only the meeting name.
 */
package com.app.huataolife.pojo.ht.request.chat;

public class MeetingCreateRequest {
    public String name;
}
