/*
 * Pairs a group ID with a boxed htUserId that can be null.
 */
package com.app.huataolife.pojo.ht.request.chat;

public class GroupHtUserIdRequest {
    public long groupId;
    public Long htUserId;
}
