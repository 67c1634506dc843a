/*
 * Gson fills these fields from the JSON by name, so they keep WeChat's snake_case keys; getters
 * expose only the token, openid and unionid.
 */
package com.elvaren.rxtools.wechat.net.response;

/**
 * WeChat's answer to an auth code (sns/oauth2/access_token).
 */
public class AccessTokenInfo {
    private String access_token;
    private int expires_in;
    private String refresh_token;
    private String openid;
    private String scope;
    private String unionid;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }

    public String getUnionid() {
        return unionid;
    }
}
