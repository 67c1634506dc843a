/*
 * Answers an invite by naming the inviting and invited users and an int status.
 */
package com.app.huataolife.pojo.ht.request.chat;

public class AffirmContactRequest {
    public long beInviteUserId;
    public long inviteUserId;
    public int status;
}
