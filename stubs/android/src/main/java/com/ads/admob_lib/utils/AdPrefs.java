// Stand-in for the ad aggregation SDK (admob_lib), which isn't served: its settings and caches, kept in the app's SharedPreferences file "ad_prefs".
package com.ads.admob_lib.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class AdPrefs {
    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("ad_prefs", Context.MODE_PRIVATE);
    }

    private static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else editor.putString(key, (String) value);
        editor.apply();
    }

    private static String string(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static void setInitData(Context context, String data) {
        put(context, "init_data", data);
    }

    public static String getInitCache(Context context) {
        return string(context, "init_data");
    }

    public static void setAppId(Context context, String appId) {
        put(context, "app_id", appId);
    }

    public static void setAppRiskLevel(Context context, int level) {
        put(context, "app_risk_level", level);
    }

    public static void setRiskLevel(Context context, int level) {
        put(context, "risk_level", level);
    }

    public static void setSdkType(Context context, int sdkType) {
        put(context, "sdk_type", sdkType);
    }

    public static void setDebug(Context context, boolean debug) {
        put(context, "debug", debug);
    }

    public static void setTimeout(Context context, int timeout) {
        put(context, "timeout", timeout);
    }

    public static void setAdRequestUrl(Context context, String url) {
        put(context, "ad_request_url", url);
    }

    public static void setDataUploadUrl(Context context, String url) {
        put(context, "data_upload_url", url);
    }

    /** Minutes a fetched config stays fresh; nothing sets it, so every config is fetched again. */
    public static int getCacheExpire(Context context) {
        return prefs(context).getInt("cache_expire", 0);
    }

    public static void setRequestTime(Context context, long time, String id) {
        put(context, "request_time_" + id, time);
    }

    public static long getRequestTime(Context context, String id) {
        return prefs(context).getLong("request_time_" + id, 0);
    }

    /** 1: "too many requests" is only logged; otherwise it is shown as a toast. */
    public static int getTipType(Context context) {
        return prefs(context).getInt("tip_type", 0);
    }

    public static int getRequestFrequency(Context context) {
        return prefs(context).getInt("request_frequency", 0);
    }

    public static String getPositionCache(Context context, String positionId) {
        return string(context, "position_" + positionId);
    }

    public static void setPositionCache(Context context, String data, String positionId) {
        put(context, "position_" + positionId, data);
    }

    public static void savePositionCache(Context context, String data, String positionId) {
        setPositionCache(context, data, positionId);
    }

    public static String loadConfig(Context context, String adTag) {
        return string(context, "config_" + adTag);
    }

    public static void saveConfig(Context context, String data, String adTag) {
        put(context, "config_" + adTag, data);
    }

    public static void setCachedConfig(Context context, String data) {
        put(context, "cached_config", data);
    }

    public static void setCachedString(Context context, String data) {
        put(context, "cached_string", data);
    }

    /** Stored as "<time in millis>_<rewards left that day>". */
    public static void saveRewardTime(Context context, long time, int rewardsLeft) {
        put(context, "reward_record", time + "_" + rewardsLeft);
    }

    public static String getRewardRecord(Context context) {
        return string(context, "reward_record");
    }

    public static int getSdkStatus(Context context, String appId) {
        return prefs(context).getInt("sdk_status_" + appId, 0);
    }
}
