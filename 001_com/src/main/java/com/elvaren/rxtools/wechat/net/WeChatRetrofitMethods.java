/*
 * Retrofit calls to WeChat's OAuth endpoints; query parameters are passed as a map, so the caller
 * supplies every name.
 */
package com.elvaren.rxtools.wechat.net;

import com.elvaren.rxtools.wechat.net.response.AccessTokenInfo;
import com.elvaren.rxtools.wechat.net.response.WeChatUserInfo;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * WeChat's open API (api.weixin.qq.com).
 */
public interface WeChatRetrofitMethods {

    /**
     * Exchanges an auth code for an access token and openid.
     */
    @GET("sns/oauth2/access_token")
    Observable<AccessTokenInfo> getAccessToken(@QueryMap Map<String, String> params);

    /**
     * Reads a profile by access token and openid.
     */
    @GET("sns/userinfo")
    Observable<WeChatUserInfo> getWeChatUserInfo(@QueryMap Map<String, String> params);
}
