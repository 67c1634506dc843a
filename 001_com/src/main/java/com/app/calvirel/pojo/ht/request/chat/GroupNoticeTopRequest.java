/*
 * Sets a notice's list top condition, with boxed notice and user IDs.
 */
package com.app.huataolife.pojo.ht.request.chat;

public class GroupNoticeTopRequest {
    public int listTopCondition;
    public Long noticeId;
    public Long userId;
}
