package com.elvaren.rxtools.wechat.listener;

import com.elvaren.rxtools.wechat.net.response.AccessTokenInfo;
import com.elvaren.rxtools.wechat.net.response.WeChatUserInfo;

/**
 * The steps of a WeChat sign-in: on success, the token and the user's profile.
 */
public interface OnWeChatAuthLoginListener {
    void onWeChatAuthLoginStart();

    void onWeChatAuthLoginSuccess(AccessTokenInfo accessTokenInfo, WeChatUserInfo weChatUserInfo);

    void onWeChatAuthLoginCancel();

    void onWeChatAuthLoginAuthDenied();

    void onWeChatAuthLoginError(Integer errorCode, String errorMessage);
}
