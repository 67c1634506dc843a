/*
 * Describes one member's amounts, both the member's own gift and mall amounts and the team's, next
 * to name, phone, image, user id and direct-push count. Every field is a String, so sums need
 * parsing: "1.5" plus "2" gives 3.5 only after conversion, while string concatenation gives
 * "1.52".
 */
package com.app.huataolife.pojo.ht;

import java.io.Serializable;

public class TeamUserKpiInfo implements Serializable {
    private String giftAmount;
    private String headImage;
    private String mallAmount;
    private String nickname;
    private String phone;
    private String realName;
    /**
     * Team amounts are separate fields; this class does not derive them from the member's own
     * giftAmount or mallAmount.
     */
    private String teamGiftAmount;
    private String teamMallAmount;
    private String directPushNum;
    private String userId;

    public String getGiftAmount() {
        return giftAmount;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getMallAmount() {
        return mallAmount;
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

    public String getTeamGiftAmount() {
        return teamGiftAmount;
    }

    public String getTeamMallAmount() {
        return teamMallAmount;
    }

    public String getDirectPushNum() {
        return directPushNum;
    }

    public String getUserId() {
        return userId;
    }
}
