/*
 * Verification request carrying device, app and bio meta details, all as public strings.
 */
package com.app.huataolife.pojo.ht.request;

public class VerifyRequest {
    public String apdidToken;
    public String appName;
    public String appVersion;
    public String bioMetaInfo;
    public String deviceModel;
    public String deviceType;
    public String zimVer;
}
