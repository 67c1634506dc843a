/*
 * Request with one user ID string, written through its setter.
 */
package com.app.huataolife.pojo.ht.request.chat;

public class RongUserRequest {
    private String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
