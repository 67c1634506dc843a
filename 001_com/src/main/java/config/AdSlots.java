package config;

/**
 * The ad slot ids the app loads; placeholders like the other SDK keys.
 */
public class AdSlots {
    public static final String TB_APP = "YOUR_TB_APP_ID";
    public static final String REWARD_VIDEO_ID = "YOUR_REWARD_VIDEO_ID";
}
