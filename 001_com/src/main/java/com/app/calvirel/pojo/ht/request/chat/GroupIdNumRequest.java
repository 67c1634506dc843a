/*
 * Holds the group ID as a primitive long, written through its setter.
 */
package com.app.huataolife.pojo.ht.request.chat;

public class GroupIdNumRequest {
    private long groupId;

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }
}
