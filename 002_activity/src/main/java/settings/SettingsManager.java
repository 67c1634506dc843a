package settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.UUID;

import model.SettingsData;

/**
 * Keeps the privacy settings and the demo's user id in SharedPreferences, so they survive a
 * restart. The application calls init before any screen reads them.
 */
public class SettingsManager {

    private static final SettingsManager INSTANCE = new SettingsManager();
    private static final String KEY_SETTINGS = "settings";
    private static final String KEY_USER_ID = "user_id";

    private SharedPreferences preferences;

    public static void init(Context context) {
        INSTANCE.preferences = context.getSharedPreferences("zj_demo_settings", Context.MODE_PRIVATE);
    }

    public static SettingsManager getInstance() {
        return INSTANCE;
    }

    /** A fresh copy of what was saved last, or the defaults. */
    public SettingsData getSettings() {
        SettingsData data = new Gson().fromJson(preferences.getString(KEY_SETTINGS, null), SettingsData.class);
        return data != null ? data : new SettingsData();
    }

    public void saveSettings(SettingsData data) {
        preferences.edit().putString(KEY_SETTINGS, new Gson().toJson(data)).apply();
    }

    /** Made on first use and kept from then on. */
    public String getUserId() {
        String userId = preferences.getString(KEY_USER_ID, null);
        if (userId == null) {
            userId = UUID.randomUUID().toString();
            preferences.edit().putString(KEY_USER_ID, userId).apply();
        }
        return userId;
    }
}
