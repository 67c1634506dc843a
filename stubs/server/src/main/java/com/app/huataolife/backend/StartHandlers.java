package com.app.huataolife.backend;

import com.google.gson.JsonObject;

import java.io.IOException;

/**
 * Stand-in for the app's backend (the real backend can't be had): the start and login calls that
 * UserHandlers doesn't serve. Field names are those of the app's LoginWeChatRequest and UserInfo.
 */
public final class StartHandlers {
    private StartHandlers() {
    }

    static void register(Router router) {
        router.post("/user/wxLogin", StartHandlers::wxLogin);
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
