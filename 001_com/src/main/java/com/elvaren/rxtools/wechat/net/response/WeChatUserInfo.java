/*
 * Gson fills these fields by matching WeChat's JSON keys, so renaming one stops it being parsed;
 * getters expose openid, nickname, headimgurl and unionid.
 */
package com.elvaren.rxtools.wechat.net.response;

/**
 * A WeChat user's profile (sns/userinfo).
 */
public class WeChatUserInfo {
    private String openid;
    private String nickname;
    private int sex;
    private String headimgurl;
    private String unionid;

    public String getOpenid() {
        return openid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getUnionid() {
        return unionid;
    }
}
