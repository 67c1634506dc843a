/*
 * Names one group notice and one user, both boxed and able to be null.
 */
package com.app.huataolife.pojo.ht.request.chat;

public class GroupNoticeIdRequest {
    public Long noticeId;
    public Long userId;
}
