/*
 * Request body carrying one invite code, set through its setter.
 */
package com.app.huataolife.pojo.ht.request.user;

public class UserBindingRequest {
    private String inviteCode;

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }
}
