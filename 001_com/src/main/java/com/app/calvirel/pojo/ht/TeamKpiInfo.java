/*
 * Holds a member count as a nullable Integer and two amounts as strings. getGoldMemberLevelNumber
 * may return null, and unboxing it into an int without a check throws NullPointerException.
 */
package com.app.huataolife.pojo.ht;

public class TeamKpiInfo {
    private Integer goldMemberLevelNumber;
    private String totalGiftGoldAmount;
    private String totalMallAmount;

    public Integer getGoldMemberLevelNumber() {
        return goldMemberLevelNumber;
    }

    public String getTotalGiftGoldAmount() {
        return totalGiftGoldAmount;
    }

    public String getTotalMallAmount() {
        return totalMallAmount;
    }
}
