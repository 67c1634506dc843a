package storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.huataolife.app.BaseApplication;

/**
 * Done-once records in the app's preferences: a key reads 0 until it is saved, then 1.
 */
public final class SpUtils {
    private SpUtils() {
    }

    private static SharedPreferences records() {
        return BaseApplication.Companion.getApplicationContext().getSharedPreferences("qutao_records", Context.MODE_PRIVATE);
    }

    public static int getRecord(String key) {
        return records().getInt(key, 0);
    }

    public static void saveRecord(String key) {
        records().edit().putInt(key, 1).apply();
    }
}
