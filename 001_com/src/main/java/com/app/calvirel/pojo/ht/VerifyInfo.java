/*
 * Holds seven read-only device and app strings: apdidToken, app name and version, bioMetaInfo,
 * device model and type, and zimVer. Each getter returns the stored value, or null when unset.
 */
package com.app.huataolife.pojo.ht;

public class VerifyInfo {
    private String apdidToken;
    private String appName;
    private String appVersion;
    private String bioMetaInfo;
    private String deviceModel;
    private String deviceType;
    private String zimVer;

    public String getApdidToken() {
        return apdidToken;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getBioMetaInfo() {
        return bioMetaInfo;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getZimVer() {
        return zimVer;
    }
}
