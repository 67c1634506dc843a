/*
 * Names a gagUserId and a groupId, plus a boxed userId.
 */
package com.app.huataolife.pojo.ht.request.chat;

public class GroupShutUp2Request {
    public long gagUserId;
    public long groupId;
    public Long userId;
}
