/*
 * Pairs a group ID with a boxed user ID; the fields are public and also have setters.
 */
package com.app.huataolife.pojo.ht.request.chat;

public class GroupUserIdRequest {
    public long groupId;
    public Long userId;

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
