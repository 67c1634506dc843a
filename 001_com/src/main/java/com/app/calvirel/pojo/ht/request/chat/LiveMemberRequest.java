/*
 * Request naming one chatroom ID as a public string.
 */
package com.app.huataolife.pojo.ht.request.chat;

public class LiveMemberRequest {
    public String chatroomId;
}
