/*
 * Group notice content with a boxed notice ID that can be null and a top condition.
 */
package com.app.huataolife.pojo.ht.request.chat;

public class GroupNoticeRequest {
    public String content;
    public long groupId;
    public Long noticeId;
    public int topCondition;
    public Long userId;
}
