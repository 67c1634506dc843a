// Stand-in for the ZJ ad SDK, which isn't served: the short drama's settings; the stand-in's page uses the episode counts and the unlock prompt switch.
package com.zj.zjsdk.api.v2.tube;

public class ZJTubeAdConfig {
    public final String userId;
    public final int freeEpisodeCount;
    public final int unlockEpisodeCount;
    public final boolean disableUnlockTipDialog;

    private ZJTubeAdConfig(Builder builder) {
        userId = builder.userId;
        freeEpisodeCount = builder.freeEpisodeCount;
        unlockEpisodeCount = builder.unlockEpisodeCount;
        disableUnlockTipDialog = builder.disableUnlockTipDialog;
    }

    /** The layout switches (title bars, panels, buttons, seek bar) are accepted: the stand-in's page has none of those parts. */
    public static class Builder {
        private String userId;
        private int freeEpisodeCount;
        private int unlockEpisodeCount;
        private boolean disableUnlockTipDialog;

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setFreeEpisodeCount(int count) {
            freeEpisodeCount = count;
            return this;
        }

        public Builder setUnlockEpisodeCount(int count) {
            unlockEpisodeCount = count;
            return this;
        }

        public Builder isDisableUnlockTipDialog(boolean disable) {
            disableUnlockTipDialog = disable;
            return this;
        }

        public Builder isNewUser(boolean newUser) {
            return this;
        }

        public Builder setProfileName(String name) {
            return this;
        }

        public Builder setTopTubeId(long tubeId) {
            return this;
        }

        public Builder isHideTitleBar(boolean hide) {
            return this;
        }

        public Builder isDisableShowTubePanelEntry(boolean disable) {
            return this;
        }

        public Builder isHideDetailTitleBar(boolean hide) {
            return this;
        }

        public Builder isHideDetailBottomTitle(boolean hide) {
            return this;
        }

        public Builder isHideDetailBottomDesc(boolean hide) {
            return this;
        }

        public Builder isHideDetailPlaySeekbar(boolean hide) {
            return this;
        }

        public Builder isHideChangeBtn(boolean hide) {
            return this;
        }

        public Builder isHideMoreBtn(boolean hide) {
            return this;
        }

        public ZJTubeAdConfig build() {
            return new ZJTubeAdConfig(this);
        }
    }
}
