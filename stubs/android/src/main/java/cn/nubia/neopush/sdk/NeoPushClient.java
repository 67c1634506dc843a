// Stand-in for Nubia's push SDK (no push service runs here): registering reaches no service, so no registration id is ever issued.
package cn.nubia.neopush.sdk;

import android.content.Context;

public class NeoPushClient {
    public static void registerPush(Context context, String appId, String appKey, String alias, String topic) {
    }

    public static String getRegId(Context context) {
        return null;
    }
}
