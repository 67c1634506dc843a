/*
 * Request naming one meeting by a public string ID.
 */
package com.app.huataolife.pojo.ht.request.chat;

public class MeetingIdRequest {
    public String id;
}
