/*
 * Holds a user's profile: ids, tokens, names, contact and invite data, levels, and a set of int
 * status codes for binding, identity, passwords, verification and friendship. Only some fields
 * have setters: the alipay binding status, login id and name, head image, identity status, invite
 * code and its status, nickname, password status, phone, trade password status and wechat binding
 * status. Those fields can be changed on an existing instance; the rest have getters only. It
 * implements Serializable.
 */
package com.app.huataolife.pojo.ht;

import java.io.Serializable;

public class UserInfo implements Serializable {
    /**
     * The int status fields (addFriendStatus, alipayBindStatus, friendStatus, identityStatus,
     * passwordStatus, tradePasswordStatus, verified, wechatBindStatus) all read 0 when unset, and
     * the class gives their values no meaning.
     */
    private int addFriendStatus;
    private int alipayBindStatus;
    private String alipayLoginId;
    private String alipayName;
    private int franchiseLevel;
    private int friendStatus;
    private String headImage;
    /**
     * id is a boxed Long and may be null, while parentHtUserId is a primitive long that reads 0
     * when unset. Unboxing getId() into a long without a check throws NullPointerException.
     */
    private Long id;
    private int identityStatus;
    /**
     * imToken and token are returned as stored and have no setters, so neither can be replaced
     * through this class's methods.
     */
    private String imToken;
    private String inviteCode;
    /**
     * Unlike the int status fields, this boxed Integer can be null; comparing it with == against
     * an int unboxes it and throws NullPointerException on null.
     */
    private Integer inviteCodeStatus;
    private int memberLevel;
    private String nickname;
    private long parentHtUserId;
    private int passwordStatus;
    private String phone;
    private String realName;
    private String token;
    private int tradePasswordStatus;
    private int verified;
    private int wechatBindStatus;

    public int getAddFriendStatus() {
        return addFriendStatus;
    }

    public int getAlipayBindStatus() {
        return alipayBindStatus;
    }

    public String getAlipayLoginId() {
        return alipayLoginId;
    }

    public String getAlipayName() {
        return alipayName;
    }

    /**
     * Each binding setter writes one field only. Nothing ties alipayBindStatus to alipayLoginId or
     * alipayName, so each of the three changes only when its own setter is called.
     */
    public void setAlipayBindStatus(int alipayBindStatus) {
        this.alipayBindStatus = alipayBindStatus;
    }

    public void setAlipayLoginId(String alipayLoginId) {
        this.alipayLoginId = alipayLoginId;
    }

    public void setAlipayName(String alipayName) {
        this.alipayName = alipayName;
    }

    public int getFranchiseLevel() {
        return franchiseLevel;
    }

    public int getFriendStatus() {
        return friendStatus;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public Long getId() {
        return id;
    }

    public int getIdentityStatus() {
        return identityStatus;
    }

    public void setIdentityStatus(int identityStatus) {
        this.identityStatus = identityStatus;
    }

    public String getImToken() {
        return imToken;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public Integer getInviteCodeStatus() {
        return inviteCodeStatus;
    }

    public void setInviteCodeStatus(Integer inviteCodeStatus) {
        this.inviteCodeStatus = inviteCodeStatus;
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

    public long getParentHtUserId() {
        return parentHtUserId;
    }

    public int getPasswordStatus() {
        return passwordStatus;
    }

    public void setPasswordStatus(int passwordStatus) {
        this.passwordStatus = passwordStatus;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRealName() {
        return realName;
    }

    public String getToken() {
        return token;
    }

    public int getTradePasswordStatus() {
        return tradePasswordStatus;
    }

    public void setTradePasswordStatus(int tradePasswordStatus) {
        this.tradePasswordStatus = tradePasswordStatus;
    }

    public int getVerified() {
        return verified;
    }

    public int getWechatBindStatus() {
        return wechatBindStatus;
    }

    public void setWechatBindStatus(int wechatBindStatus) {
        this.wechatBindStatus = wechatBindStatus;
    }
}
