/*
 * Describes one group member: names, head image, user id, mute state, a time string and several
 * status codes. conservatorStatus and groupLeaderStatus are boxed Integers and may be null, while
 * contactsCustomerServiceType and shutUpState are ints that read 0 when unset. headImage, htUserId
 * and nickname have setters, and isSelect is a public flag starting false, so these can be changed
 * in place.
 */
package com.app.huataolife.pojo.ht.chat;

import java.io.Serializable;

public class GroupMemberInfo implements Serializable {
    private String chatGroupUserNickname;
    /**
     * Comparing this boxed status with == against an int unboxes it and throws
     * NullPointerException when it is null.
     */
    private Integer conservatorStatus;
    private int contactsCustomerServiceType;
    private Integer groupLeaderStatus;
    private String headImage;
    /**
     * A boxed Long, while GroupInfo keeps leaderUserId as a String. Matching them needs a
     * conversion: Long.valueOf(12).equals("12") is false.
     */
    private Long htUserId;
    public boolean isSelect;
    private String nickname;
    private int shutUpState;
    private String time;

    public String getChatGroupUserNickname() {
        return chatGroupUserNickname;
    }

    public Integer getConservatorStatus() {
        return conservatorStatus;
    }

    public int getContactsCustomerServiceType() {
        return contactsCustomerServiceType;
    }

    public Integer getGroupLeaderStatus() {
        return groupLeaderStatus;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public Long getHtUserId() {
        return htUserId;
    }

    public void setHtUserId(Long htUserId) {
        this.htUserId = htUserId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getShutUpState() {
        return shutUpState;
    }

    public String getTime() {
        return time;
    }
}
