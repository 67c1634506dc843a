/*
 * Requests the Huawei HMS push token and hands it to PushManager, but only after privacy consent
 * is given. The app id comes from the AGConnect config. Any failure is turned into an error code
 * and sent to both PushManager and PushErrorReporter.
 */
package io.rong.push.platform.hms;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;

import io.rong.common.RLog;
import io.rong.push.PushManager;
import io.rong.push.PushType;
import io.rong.push.platform.PushErrorReporter;

public class HWUtils {
    private static final String TAG = "HWPush";

    public static PushType getPushType() {
        return PushType.HUAWEI;
    }

    public static void reportToken(Context context, boolean pushConfigIsPrivacyAccepted) {
        // Without consent nothing is requested and no error is reported; the method only logs.
        if (pushConfigIsPrivacyAccepted) {
            RLog.d(TAG, "HMS start get token");
            try {
                String appId =
                        AGConnectServicesConfig.fromContext(context).getString("client/app_id");
                String token =
                        HmsInstanceId.getInstance(context).getToken(appId, "HCM");

                RLog.d(TAG, "token " + (token != null));
                // A null or empty token is dropped silently, and no error callback is made.
                if (!TextUtils.isEmpty(token)) {
                    PushManager.getInstance().onReceiveToken(context, PushType.HUAWEI, token, true);
                }
            } catch (Throwable e) {
                // -1 stands for failures that are not an ApiException. HMS API errors report their
                // own status code instead.
                int errorCode = -1;
                if (e instanceof ApiException) {
                    errorCode = ((ApiException) e).getStatusCode();
                }
                PushManager.getInstance()
                        .onErrorResponse(context, PushType.HUAWEI, "request_token", errorCode);
                RLog.i(TAG, "getToken failed, " + e);
                PushErrorReporter.report(getPushType(), errorCode, e.getMessage());
            }
        } else {
            RLog.d(
                    TAG,
                    "HMS push not init, privacy not accepted");
        }
    }
}
