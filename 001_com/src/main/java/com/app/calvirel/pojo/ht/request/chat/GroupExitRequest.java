/*
 * Group exit request; the group id is primitive, while the user ID is boxed and can be null.
 */
package com.app.huataolife.pojo.ht.request.chat;

public class GroupExitRequest {
    private long id;
    private Long userId;

    public void setId(long id) {
        this.id = id;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
