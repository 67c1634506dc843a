/*
 * Registers the app with the Nubia push SDK. register stores the application context in a static
 * field, which NubiaPushMessageReceiver later reads through getContext. It then checks that the
 * Nubia app id and key are present. If either is empty, it reports PARAMETER_ERROR and stops.
 * Registration runs only in the main process, found by matching this pid against a running process
 * whose name equals the package name.
 */
package io.rong.push.platform.nubia;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.nubia.neopush.sdk.NeoPushClient;

import io.rong.common.fwlog.FwLog;
import io.rong.push.PushErrorCode;
import io.rong.push.PushManager;
import io.rong.push.PushType;
import io.rong.push.platform.IPush;
import io.rong.push.platform.PushErrorReporter;
import io.rong.push.pushconfig.PushConfig;

import java.util.List;

public class NubiaPush implements IPush {
    private final String TAG = NubiaPush.class.getSimpleName();
    /**
     * Static so that SDK receiver callbacks can reach a context. It stays null until register or
     * setContext runs in this process.
     */
    static Context mContext;

    public static Context getContext() {
        return mContext;
    }

    @Override
    public void register(Context context, PushConfig pushConfig, long id) {
        // Storing the application context keeps the static field from holding an Activity passed
        // in as context.
        mContext = context.getApplicationContext();
        registerNubiaPush(context, pushConfig, id);
    }

    public static void setContext(Context context) {
        // Unlike register, this stores the given context as is, without converting it to the
        // application context.
        mContext = context;
    }

    private void registerNubiaPush(Context context, PushConfig pushConfig, long id) {
        FwLog.info(FwLog.LogTag.L_PUSH_CONFIG_REGISTER_T, FwLog.param("id", id).add("pushType", PushType.NUBIA.getName()).add("info", "start register"));
        if (TextUtils.isEmpty(pushConfig.getNubiaAppId()) || TextUtils.isEmpty(pushConfig.getNubiaAppKey())) {
            Log.e(TAG, "appId or appKey can't be empty!");
            PushManager.getInstance().onErrorResponse(context, PushType.NUBIA, "request_token", PushErrorCode.PARAMETER_ERROR.getCode());
            PushErrorReporter.report(getPushType(), PushErrorCode.PARAMETER_ERROR.getCode(), "Nubia Push register error");
            return;
        }
        // In any other process, registration is skipped silently, with no error callback.
        if (shouldInit(context)) {
            Log.d(TAG, "register: nubiaAppId=" + pushConfig.getNubiaAppId());
            NeoPushClient.registerPush(context, pushConfig.getNubiaAppId(), pushConfig.getNubiaAppKey(), null, null);
        }
    }

    private boolean shouldInit(Context context) {
        ActivityManager am = ((ActivityManager) (context.getSystemService(Context.ACTIVITY_SERVICE)));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = context.getPackageName();
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            // Both the pid and the name must match. A secondary process of the same app has a
            // different name, and another app's process has a different pid.
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public PushType getPushType() {
        return PushType.NUBIA;
    }
}
