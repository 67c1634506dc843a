// Stand-in for the Aliyun player's demo UI modules, which aren't published: the app-wide player settings, with plain defaults.
package com.aliyun.player.alivcplayerexpand.constants;

import com.aliyun.player.IPlayer;

public class GlobalPlayerConfig {
    public static final String CACHE_DIR_PATH = "/player_cache/";
    public static boolean mEnableHardDecodeType = true;
    public static IPlayer.MirrorMode mMirrorMode = IPlayer.MirrorMode.MIRROR_MODE_NONE;
    public static IPlayer.RotateMode mRotateMode = IPlayer.RotateMode.ROTATE_0;
    public static MutiRate mCurrentMutiRate = MutiRate.RATE_AUTO;

    /** The bandwidth (bit/s) a stream is picked for; 0 lets the player choose. */
    public enum MutiRate {
        RATE_AUTO(0);

        private final int value;

        MutiRate(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public static class PlayConfig {
        public static boolean mAutoSwitchOpen = false;
        public static int mStartBufferDuration = 500;
        public static int mHighBufferDuration = 3000;
        public static int mMaxBufferDuration = 50000;
        public static int mMaxDelayTime = 5000;
        public static int mNetworkTimeout = 15000;
        public static int mMaxProbeSize = -1;
        public static String mReferrer = "";
        public static String mHttpProxy = "";
        public static int mNetworkRetryCount = 2;
        public static boolean mEnableSei = false;
        public static boolean mEnableClearWhenStop = false;
    }

    public static class PlayCacheConfig {
        public static boolean mEnableCache = false;
        public static String mDir = "";
        public static long mMaxDurationS = 100;
        public static int mMaxSizeMB = 200;
    }
}
