package com.app.huataolife.pojo.ht;

public class TeamInfo {
    private String monthDirectPushNumber;
    private String monthIndirectPushNumber;
    private String monthVerifiedDirectPushNumber;
    private String monthVerifiedIndirectPushNumber;
    private String teamCountNum;
    private String todayDirectPushNumber;
    private String todayIndirectPushNumber;
    private String todayVerifiedDirectPushNumber;
    private String todayVerifiedIndirectPushNumber;
    private String totalDirectPushNumber;
    private String totalIndirectPushNumber;
    private String totalTeamNumber;
    private String totalVerifiedDirectPushNumber;
    private String totalVerifiedIndirectPushNumber;

    public String getMonthDirectPushNumber() {
        return monthDirectPushNumber;
    }

    public String getMonthIndirectPushNumber() {
        return monthIndirectPushNumber;
    }

    public String getMonthVerifiedDirectPushNumber() {
        return monthVerifiedDirectPushNumber;
    }

    public String getMonthVerifiedIndirectPushNumber() {
        return monthVerifiedIndirectPushNumber;
    }

    public String getTeamCountNum() {
        return teamCountNum;
    }

    public String getTodayDirectPushNumber() {
        return todayDirectPushNumber;
    }

    public String getTodayIndirectPushNumber() {
        return todayIndirectPushNumber;
    }

    public String getTodayVerifiedDirectPushNumber() {
        return todayVerifiedDirectPushNumber;
    }

    public String getTodayVerifiedIndirectPushNumber() {
        return todayVerifiedIndirectPushNumber;
    }

    public String getTotalDirectPushNumber() {
        return totalDirectPushNumber;
    }

    public String getTotalIndirectPushNumber() {
        return totalIndirectPushNumber;
    }

    public String getTotalTeamNumber() {
        return totalTeamNumber;
    }

    public String getTotalVerifiedDirectPushNumber() {
        return totalVerifiedDirectPushNumber;
    }

    public String getTotalVerifiedIndirectPushNumber() {
        return totalVerifiedIndirectPushNumber;
    }
}
