package com.zj.daylottery.demo;

import android.app.Application;
import android.util.Log;

import com.zj.zjsdk.ZJConfig;
import com.zj.zjsdk.ZjSdk;
import com.zj.zjsdk.ZjStartListener;

import settings.SettingsManager;

/**
 * Starts the ad SDK once for all demos (they load ads straight away) and opens the saved settings.
 */
public class DemoApplication extends Application {

    private static final String TAG = "DemoApplication";

    @Override
    public void onCreate() {
        super.onCreate();
        SettingsManager.init(this);
        ZjSdk.initWithoutStart(this, new ZJConfig.Builder("YOUR_ZJ_APP_ID").isDebug(true).build());
        ZjSdk.start(new ZjStartListener() {
            @Override
            public void onSuccess() {
                Log.i(TAG, "ZJ SDK started");
            }

            @Override
            public void onFailed(String errorMsg) {
                Log.e(TAG, "ZJ SDK failed to start: " + errorMsg);
            }
        });
    }
}
