// Stand-in for the ad aggregation SDK (admob parts), which isn't served: its log tags.
package com.ads.admob.bean;

public class AdConstants {
    public static final String TAG = "AdSdk";
    public static final String NET_TAG = "AdSdkNet";
    public static final String initLogTag = "AdSdkInit";
    public static final String managerLogTag = "AdSdkManager";
}
