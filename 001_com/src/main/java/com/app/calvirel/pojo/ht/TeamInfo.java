/*
 * Read-only snapshot of team counts, split by period (today, month, total), by direct versus
 * indirect and by verified versus not, plus two overall team sizes. Every field is a primitive
 * int, so an absent value reads as 0 and cannot be told apart from a real zero.
 */
package com.app.huataolife.pojo.ht;

public class TeamInfo {
    private int monthDirectPushNumber;
    private int monthIndirectPushNumber;
    /**
     * Verified counters are separate fields from the plain ones, and this class does not keep a
     * verified count at or below its unverified partner.
     */
    private int monthVerifiedDirectPushNumber;
    private int monthVerifiedIndirectPushNumber;
    /**
     * teamCountNum and totalTeamNumber are distinct fields that the class never relates, so
     * callers must pick the one they mean.
     */
    private int teamCountNum;
    private int todayDirectPushNumber;
    private int todayIndirectPushNumber;
    private int todayVerifiedDirectPushNumber;
    private int todayVerifiedIndirectPushNumber;
    private int totalDirectPushNumber;
    private int totalIndirectPushNumber;
    private int totalTeamNumber;
    private int totalVerifiedDirectPushNumber;
    private int totalVerifiedIndirectPushNumber;

    public int getMonthDirectPushNumber() {
        return monthDirectPushNumber;
    }

    public int getMonthIndirectPushNumber() {
        return monthIndirectPushNumber;
    }

    public int getMonthVerifiedDirectPushNumber() {
        return monthVerifiedDirectPushNumber;
    }

    public int getMonthVerifiedIndirectPushNumber() {
        return monthVerifiedIndirectPushNumber;
    }

    public int getTeamCountNum() {
        return teamCountNum;
    }

    public int getTodayDirectPushNumber() {
        return todayDirectPushNumber;
    }

    public int getTodayIndirectPushNumber() {
        return todayIndirectPushNumber;
    }

    public int getTodayVerifiedDirectPushNumber() {
        return todayVerifiedDirectPushNumber;
    }

    public int getTodayVerifiedIndirectPushNumber() {
        return todayVerifiedIndirectPushNumber;
    }

    public int getTotalDirectPushNumber() {
        return totalDirectPushNumber;
    }

    public int getTotalIndirectPushNumber() {
        return totalIndirectPushNumber;
    }

    public int getTotalTeamNumber() {
        return totalTeamNumber;
    }

    public int getTotalVerifiedDirectPushNumber() {
        return totalVerifiedDirectPushNumber;
    }

    public int getTotalVerifiedIndirectPushNumber() {
        return totalVerifiedIndirectPushNumber;
    }
}
