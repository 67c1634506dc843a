/*
 * Holds one friend row's identity strings, group membership data and several int status codes.
 * Read-only fields get their values only from outside the class, while the setters let callers
 * overwrite values such as nickname, remarks, sortLetters, viewType and the group fields after the
 * object exists. The public isSelect flag is read and flipped directly rather than through an
 * accessor. The class is Serializable, and its fields are all Strings, ints and booleans, which
 * Java serialization accepts.
 */
package com.app.huataolife.pojo.ht;

import java.io.Serializable;

public class FriendsBean implements Serializable {
    private String aiUrl;
    /**
     * This and the other int codes below default to 0 if never assigned; the class gives no
     * meaning to any value.
     */
    private int casualFriend;
    private int conservatorStatus;
    private int contactsCustomerServiceType;
    /**
     * Unlike htUserId, this id has a setter and can be replaced after construction.
     */
    private String contactsHtUserId;
    private int friendState;
    private String groupId;
    private boolean groupOwner;
    private String headImage;
    private String htUserId;
    private String id;
    private int inChatGroupStatus;
    private String index;
    /**
     * Public and mutable with no accessor, so any holder of the object can flip it; it starts
     * false.
     */
    public boolean isSelect;
    private int memberLevel;
    private String nickname;
    private int operateAccountStatus;
    private String phone;
    private String realName;
    private String remarks;
    private int shutUpState;
    /**
     * Settable, so callers can assign sort keys after construction; getSortLetters returns
     * whatever was last set, or null.
     */
    private String sortLetters;
    /**
     * Defaults to 0 when never set; setViewType overwrites it.
     */
    private int viewType;

    public void setAiUrl(String aiUrl) {
        this.aiUrl = aiUrl;
    }

    public int getCasualFriend() {
        return casualFriend;
    }

    public int getConservatorStatus() {
        return conservatorStatus;
    }

    public void setConservatorStatus(int conservatorStatus) {
        this.conservatorStatus = conservatorStatus;
    }

    public int getContactsCustomerServiceType() {
        return contactsCustomerServiceType;
    }

    public void setContactsCustomerServiceType(int contactsCustomerServiceType) {
        this.contactsCustomerServiceType = contactsCustomerServiceType;
    }

    public String getContactsHtUserId() {
        return contactsHtUserId;
    }

    public void setContactsHtUserId(String contactsHtUserId) {
        this.contactsHtUserId = contactsHtUserId;
    }

    public int getFriendState() {
        return friendState;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupOwner(boolean groupOwner) {
        this.groupOwner = groupOwner;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getHtUserId() {
        return htUserId;
    }

    public String getId() {
        return id;
    }

    public int getInChatGroupStatus() {
        return inChatGroupStatus;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public int getMemberLevel() {
        return memberLevel;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getOperateAccountStatus() {
        return operateAccountStatus;
    }

    public String getPhone() {
        return phone;
    }

    public String getRealName() {
        return realName;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public int getShutUpState() {
        return shutUpState;
    }

    /**
     * Replaces the shut-up state code with any int; no range is checked.
     */
    public void setShutUpState(int shutUpState) {
        this.shutUpState = shutUpState;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
