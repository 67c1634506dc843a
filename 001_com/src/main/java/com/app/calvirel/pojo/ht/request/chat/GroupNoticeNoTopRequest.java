/*
 * Sets the top notice show state for one group and user.
 */
package com.app.huataolife.pojo.ht.request.chat;

public class GroupNoticeNoTopRequest {
    public long groupId;
    public int topGroupNoticeShowState;
    public Long userId;
}
