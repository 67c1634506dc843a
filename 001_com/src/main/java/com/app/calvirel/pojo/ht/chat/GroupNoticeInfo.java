/*
 * Describes one group notice: text, time, id, poster nickname and head image, and three int flags
 * (listTopCondition, topCondition, topGroupNoticeShowState). noticeId is a boxed Long and may be
 * null, and the int flags read 0 when unset.
 */
package com.app.huataolife.pojo.ht.chat;

public class GroupNoticeInfo {
    private String headImage;
    private int listTopCondition;
    private String nickname;
    private String notice;
    private Long noticeId;
    private String noticeTime;
    private int topCondition;
    private int topGroupNoticeShowState;

    public String getHeadImage() {
        return headImage;
    }

    public int getListTopCondition() {
        return listTopCondition;
    }

    public String getNickname() {
        return nickname;
    }

    public String getNotice() {
        return notice;
    }

    public Long getNoticeId() {
        return noticeId;
    }

    public String getNoticeTime() {
        return noticeTime;
    }

    public int getTopCondition() {
        return topCondition;
    }

    public int getTopGroupNoticeShowState() {
        return topGroupNoticeShowState;
    }
}
