package com.app.huataolife.backend;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the app's backend (the real backend can't be had): the start and login calls that
 * UserHandlers doesn't serve. Field names are those of the app's LoginWeChatRequest and UserInfo.
 * It also stands for WeChat's sign-in host (WeChat can't be had): the two sns calls that the app's
 * WeChatHelperRetrofitManager makes, answered as WeChat answers them (plain JSON, no envelope), with
 * an openid and unionid derived from the auth code.
 */
public final class StartHandlers {
    private StartHandlers() {
    }

    static void register(Router router) {
        router.post("/user/wxLogin", StartHandlers::wxLogin);
        router.raw("GET", "/sns/oauth2/access_token", StartHandlers::weChatToken);
        router.raw("GET", "/sns/userinfo", StartHandlers::weChatUser);
    }

    /** WeChat's access token for an auth code: the token names the code, the ids derive from it. */
    static void weChatToken(Call call) throws IOException {
        String code = call.query("code");
        if (code.isEmpty()) {
            weChatAnswer(call, weChatError(40029, "invalid code"));
            return;
        }
        JsonObject token = weChatIds(code);
        token.addProperty("access_token", WECHAT_TOKEN + code);
        token.addProperty("expires_in", 7200);
        token.addProperty("refresh_token", "refresh-" + code);
        token.addProperty("scope", "snsapi_userinfo");
        weChatAnswer(call, token);
    }

    /** The WeChat user of an access token this host gave, if the openid is that user's. */
    static void weChatUser(Call call) throws IOException {
        String token = call.query("access_token");
        JsonObject user = token.startsWith(WECHAT_TOKEN) ? weChatIds(token.substring(WECHAT_TOKEN.length())) : null;
        if (user == null || !user.get("openid").getAsString().equals(call.query("openid"))) {
            weChatAnswer(call, weChatError(40001, "invalid credential, access_token is invalid"));
            return;
        }
        user.addProperty("nickname", "微信用户");
        user.addProperty("sex", 0);
        user.addProperty("headimgurl", "");
        weChatAnswer(call, user);
    }

    private static final String WECHAT_TOKEN = "token-";

    private static JsonObject weChatIds(String code) {
        JsonObject ids = new JsonObject();
        ids.addProperty("openid", "openid-" + code);
        ids.addProperty("unionid", "unionid-" + code);
        return ids;
    }

    private static JsonObject weChatError(int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("errcode", code);
        error.addProperty("errmsg", message);
        return error;
    }

    private static void weChatAnswer(Call call, JsonObject answer) throws IOException {
        call.send(200, "text/plain", Router.GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The user a WeChat account is bound to, with a new session; an account that no phone has
     * bound yet comes back with its openid alone (no token), and the app goes on to bind a phone.
     */
    static Object wxLogin(Call call) throws IOException {
        String openId = call.str("openId");
        if (openId.isEmpty()) {
            throw new ApiError("400", "微信授权失败");
        }
        User user = call.state.users.values().stream().filter(u -> openId.equals(u.openid)).findFirst().orElse(null);
        if (user == null) {
            JsonObject info = new JsonObject();
            info.addProperty("openid", openId);
            return info;
        }
        return UserHandlers.userInfo(user, call.state.newSession(user));
    }
}
