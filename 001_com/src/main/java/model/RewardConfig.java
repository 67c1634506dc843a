/*
 * Holds reward-video settings such as the daily rewards left, the period times and the on/off
 * switch, each readable through a getter.
 */
package model;

public class RewardConfig {
    private String channelNum;
    private String channelVersion;
    private int dailyRewardLeft;
    private int oneVideoPeriodTime;
    private int pageStyle;
    private String positionId;
    private int rewardPeriodTime;
    private boolean rewardSwitch;
    private int videoMode;

    public String getChannelNum() {
        return channelNum;
    }

    public String getChannelVersion() {
        return channelVersion;
    }

    public int getDailyRewardLeft() {
        return dailyRewardLeft;
    }

    public int getOneVideoPeriodTime() {
        return oneVideoPeriodTime;
    }

    public int getPageStyle() {
        return pageStyle;
    }

    public String getPositionId() {
        return positionId;
    }

    public int getRewardPeriodTime() {
        return rewardPeriodTime;
    }

    public boolean isRewardSwitch() {
        return rewardSwitch;
    }

    /**
     * The only setter, so rewardSwitch is the one field this class lets code change; the others
     * have no method that writes them.
     */
    public void setRewardSwitch(boolean rewardSwitch) {
        this.rewardSwitch = rewardSwitch;
    }

    public int getVideoMode() {
        return videoMode;
    }
}
