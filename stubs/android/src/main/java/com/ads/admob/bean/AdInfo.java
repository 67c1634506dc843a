// Stand-in for the ad aggregation SDK (admob parts), which isn't served: a loaded full-screen ad; showing it puts a plain labelled dialog over the activity.
package com.ads.admob.bean;

import android.app.Activity;

import com.zj.zjsdk.internal.StandIn;

public class AdInfo {
    public void show(Activity activity) {
        StandIn.dialog(activity, "广告", null, () -> {
        });
    }
}
