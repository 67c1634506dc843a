package validator;

import android.text.TextUtils;

import com.tb.mob.TbManager;

/**
 * Checks the app id before the ad SDK starts; a missing id is reported to the caller.
 */
public class ConfigValidator {

    public static boolean validate(String appId, TbManager.PreloadCallback callback) {
        if (TextUtils.isEmpty(appId)) {
            callback.onFail("appId不能为空");
            return false;
        }
        return true;
    }
}
