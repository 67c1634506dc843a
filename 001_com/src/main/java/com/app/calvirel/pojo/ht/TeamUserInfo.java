/*
 * Describes one team member: identity and contact details, invite code, level, creation, login and
 * migration times, and direct-push and team counts. It implements Serializable. Counts such as
 * directPushNum and totalTeamNumber are strings while level is an int, so the count fields must be
 * parsed before any arithmetic.
 */
package com.app.huataolife.pojo.ht;

import java.io.Serializable;

public class TeamUserInfo implements Serializable {
    private String createTime;
    private String directPushNum;
    private String headImage;
    /**
     * identityNumber, phone and realName are returned exactly as stored; any masking before
     * display is left to the caller.
     */
    private String identityNumber;
    private String inviteCode;
    /**
     * Primitive int, so an unset level reads as 0.
     */
    private int level;
    private String loginTime;
    /**
     * migrate and migrationTime are plain strings with no format fixed by this class.
     */
    private String migrate;
    private String migrationTime;
    private String nickname;
    private String phone;
    private String realName;
    private String todayDirectPushNumber;
    private String totalTeamNumber;
    private String userId;

    public String getCreateTime() {
        return createTime;
    }

    public String getDirectPushNum() {
        return directPushNum;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getIdentityNumber() {
        return identityNumber;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public int getLevel() {
        return level;
    }

    public String getLoginTime() {
        return loginTime;
    }

    public String getMigrate() {
        return migrate;
    }

    public String getMigrationTime() {
        return migrationTime;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }

    public String getRealName() {
        return realName;
    }

    public String getTodayDirectPushNumber() {
        return todayDirectPushNumber;
    }

    public String getTotalTeamNumber() {
        return totalTeamNumber;
    }

    public String getUserId() {
        return userId;
    }
}
