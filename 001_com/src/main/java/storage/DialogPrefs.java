package storage;

import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.utils.PreferenceUtils;

/**
 * Whether a one-time dialog was shown: 1 once marked, 0 before (kept in the app's settings store).
 */
public final class DialogPrefs {
    private DialogPrefs() {
    }

    public static int getShownFlag(String key) {
        return PreferenceUtils.getInstance(BaseApplication.Companion.getApplicationContext()).getInt(key);
    }

    public static void markShown(String key) {
        PreferenceUtils.getInstance(BaseApplication.Companion.getApplicationContext()).putInt(key, 1);
    }
}
