/*
 * Clears cached ad configuration from local preferences and splits a combined app id string into
 * its parts, reporting malformed ids through an optional init callback.
 */
package ads;

import android.content.Context;
import android.util.Log;

import com.ads.admob.AdmobManager;
import com.ads.admob.bean.AdConstants;
import com.ads.admob_lib.utils.AdPrefs;

public class InitUtils {
    public static void clearLocalPrefs(Context context) {
        Log.d(AdConstants.initLogTag, "___" + android.os.Process.myPid() + "___InitUtils_emptySP___初始化关闭，清空本地sp数据");
        AdPrefs.setCachedConfig(context, null);
        AdPrefs.setCachedString(context, "");
    }

    /**
     * Validation runs only when callback is non-null; without one, a malformed id falls through to
     * the final null return. An id containing a dash splits on every dash. Otherwise an id
     * containing M yields the text from index 2 onward, then the single character at index 1. For
     * example, "aMbbbbbbbbbbbbb" gives ["bbbbbbbbbbbbb", "M"].
     */
    public static String[] splitAppId(String splicedAppId, AdmobManager.InitCallback callback) {
        if (callback != null) {
            if (!splicedAppId.contains("-") && !splicedAppId.contains("M")) {
                callback.onFail("app配置信息不完整，请联系商务!");
                Log.d(AdConstants.managerLogTag, "___" + android.os.Process.myPid() + "___TbManager_init___app配置信息不完整，请联系商务!");
                return null;
            } else if (splicedAppId.contains("M") && splicedAppId.length() < 15) {
                callback.onFail("app配置信息不完整，请联系商务!");
                Log.d(AdConstants.managerLogTag, "___" + android.os.Process.myPid() + "___TbManager_init___app配置信息不完整，请联系商务!");
                return null;
            }
        }

        if (splicedAppId.contains("-")) {
            return splicedAppId.split("-");
        } else if (splicedAppId.contains("M")) {
            return new String[]{splicedAppId.substring(2), splicedAppId.substring(1, 2)};
        }
        return null;
    }
}
