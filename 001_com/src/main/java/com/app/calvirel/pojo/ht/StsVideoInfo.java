/*
 * Holds four credential strings: key id, key secret, region and security token. Each has a getter
 * only and is null until assigned. Nothing here checks them.
 */
package com.app.huataolife.pojo.ht;

public class StsVideoInfo {
    private String accessKeyId;
    private String accessKeySecret;
    private String region;
    private String securityToken;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getRegion() {
        return region;
    }

    public String getSecurityToken() {
        return securityToken;
    }
}
