// Stand-in for Umeng share, which isn't served: the platform keys the app registers.
package com.umeng.socialize;

public class PlatformConfig {
    public static String weixinAppId, weixinSecret, wxFileProvider;

    public static void setWeixin(String appId, String secret) {
        weixinAppId = appId;
        weixinSecret = secret;
    }

    public static void setWXFileProvider(String authority) {
        wxFileProvider = authority;
    }
}
