package storage;

import android.content.Context;

import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.utils.PreferenceUtils;

/**
 * The app's settings store (PreferenceUtils' file) read and cleared by key, without a context at
 * hand.
 */
public final class PrefStore {
    private PrefStore() {
    }

    public static int getInt(String key) {
        return PreferenceUtils.getInstance(BaseApplication.Companion.getApplicationContext()).getInt(key);
    }

    public static void remove(String key) {
        BaseApplication.Companion.getApplicationContext()
                .getSharedPreferences(PreferenceUtils.FILE_NAME, Context.MODE_PRIVATE)
                .edit().remove(key).apply();
    }
}
