// Stand-in for the Aliyun player's demo UI modules, which aren't published: reads the activity's brightness.
package com.aliyun.player.alivcplayerexpand.view.gesturedialog;

import android.app.Activity;
import android.provider.Settings;

public class BrightnessDialog {
    /** 0-100: the window's own brightness, or the system setting when the window follows it. */
    public static int getActivityBrightness(Activity activity) {
        float window = activity.getWindow().getAttributes().screenBrightness;
        if (window >= 0) return (int) (window * 100);
        int system = Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 127);
        return system * 100 / 255;
    }
}
