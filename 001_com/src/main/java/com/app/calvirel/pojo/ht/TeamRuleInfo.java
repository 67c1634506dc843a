/*
 * Pairs current values (activity, card package name, total silver bean) with the next tier's
 * values (activity, card package name, member level and name, required total). Every value except
 * nextMemberLevel is a string, so numeric comparisons need parsing first.
 */
package com.app.huataolife.pojo.ht;

public class TeamRuleInfo {
    private String activity;
    private String cardPackageName;
    private String nextActivity;
    private String nextCardPackageName;
    /**
     * Primitive int, so an unset next level reads as 0.
     */
    private int nextMemberLevel;
    private String nextMemberLevelName;
    /**
     * Target total is kept as a string. Comparing it with totalSilverBean as strings orders by
     * characters, so "9" sorts after "10". Parse both before comparing.
     */
    private String nextTotalPvSilverBean;
    private String totalSilverBean;

    public String getActivity() {
        return activity;
    }

    public String getCardPackageName() {
        return cardPackageName;
    }

    public String getNextActivity() {
        return nextActivity;
    }

    public String getNextCardPackageName() {
        return nextCardPackageName;
    }

    public int getNextMemberLevel() {
        return nextMemberLevel;
    }

    public String getNextMemberLevelName() {
        return nextMemberLevelName;
    }

    public String getNextTotalPvSilverBean() {
        return nextTotalPvSilverBean;
    }

    public String getTotalSilverBean() {
        return totalSilverBean;
    }
}
