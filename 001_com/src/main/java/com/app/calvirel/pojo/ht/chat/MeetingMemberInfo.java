/*
 * Describes one meeting member; only type and userId have setters, so the other fields stay as
 * they were filled.
 */
package com.app.huataolife.pojo.ht.chat;

public class MeetingMemberInfo {
    private String headImage;
    private String nickName;
    private int type;
    /**
     * Boxed, so null means no user ID was supplied.
     */
    private Long userId;

    public String getHeadImage() {
        return headImage;
    }

    public String getNickName() {
        return nickName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
