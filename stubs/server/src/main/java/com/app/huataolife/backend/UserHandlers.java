package com.app.huataolife.backend;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.List;

/**
 * Stand-in for the app's backend (the real backend can't be had): users and sessions, the SMS
 * code, and the calls on the app's start path. Field names are those of the app's requests
 * (CodeRequest, LoginPhoneRequest, UserBindingRequest) and beans (UserInfo, UserAccountBean,
 * ShenHeInfo, PtIpInfo).
 */
public final class UserHandlers {
    private UserHandlers() {
    }

    static void register(Router router) {
        router.post("/sms/send", UserHandlers::sendSms);
        router.post("/sms/verify", UserHandlers::verifySms);
        router.post("/user/login", UserHandlers::login);
        router.post("/user/setPassword", UserHandlers::setPassword);
        router.post("/user/getUserInfo", call -> userInfo(call.user(), call.token()));
        router.post("/user/getAccountInfo", UserHandlers::accountInfo);
        router.post("/user/bindInviteCode", UserHandlers::bindInviteCode);
        router.post("/user/loginExit", UserHandlers::logout);
        router.post("/app/getVersionReview", UserHandlers::versionReview);
        router.post("/user/getIpAddress", UserHandlers::ipAddress);
    }

    /** The user as the app's UserInfo, with the session's token when there is one. */
    public static JsonObject userInfo(User user, String token) {
        JsonObject info = Router.GSON.toJsonTree(user).getAsJsonObject();
        info.remove("password");
        if (token != null && !token.isEmpty()) {
            info.addProperty("token", token);
        }
        return info;
    }

    static String phone(Call call) throws IOException {
        String phone = call.str("phone");
        if (phone.isEmpty()) {
            throw new ApiError("400", "请输入手机号");
        }
        if (!phone.matches("1\\d{10}")) {
            throw new ApiError("400", "手机号格式错误");
        }
        return phone;
    }

    static void checkCode(Call call, String phone) throws IOException {
        if (!call.state.checkSms(phone, call.str("verificationCode"))) {
            throw new ApiError("400", "验证码错误");
        }
    }

    static Object sendSms(Call call) throws IOException {
        call.state.sendSms(phone(call));
        return null;
    }

    static Object verifySms(Call call) throws IOException {
        checkCode(call, phone(call));
        return null;
    }

    /** By phone and SMS code (registering a new phone), or by phone and password. */
    static Object login(Call call) throws IOException {
        String phone = phone(call);
        User user;
        if (!call.str("verificationCode").isEmpty()) {
            checkCode(call, phone);
            user = call.state.userForPhone(phone);
            String openId = call.str("openId");
            if (!openId.isEmpty()) {
                user.openid = openId;
                user.unionid = call.str("unionId");
                user.wechatBindStatus = 1;
            }
        } else if (!call.str("password").isEmpty()) {
            user = call.state.byPhone(phone);
            if (user == null) {
                throw new ApiError("400", "该手机号未注册");
            }
            if (user.passwordStatus == 0) {
                throw new ApiError("400", "未设置登录密码，请用验证码登录");
            }
            if (!user.password.equals(call.str("password"))) {
                throw new ApiError("400", "密码错误");
            }
        } else {
            throw new ApiError("400", "请输入验证码");
        }
        return userInfo(user, call.state.newSession(user));
    }

    static Object setPassword(Call call) throws IOException {
        String phone = phone(call);
        checkCode(call, phone);
        String password = call.str("password");
        if (password.isEmpty()) {
            throw new ApiError("400", "请输入密码");
        }
        User user = call.state.byPhone(phone);
        if (user == null) {
            throw new ApiError("400", "该手机号未注册");
        }
        user.password = password;
        user.passwordStatus = 1;
        return userInfo(user, user == call.state.sessionUser(call.token()) ? call.token() : null);
    }

    static Object accountInfo(Call call) {
        User user = call.user();
        JsonObject account = Router.GSON.toJsonTree(user.account).getAsJsonObject();
        account.addProperty("gdInviteCode", user.inviteCode);
        account.addProperty("htUserId", String.valueOf(user.id));
        long team = call.state.users.values().stream().filter(u -> Long.valueOf(user.id).equals(u.parentHtUserId)).count();
        account.addProperty("totalTeamNumber", team);
        account.addProperty("teamCountNum", team);
        // the fee of exchanging silver beans for gold, in percent, as the trading hall charges it
        account.addProperty("goldBeanExchangeRate", HomeHandlers.text(TradeHandlers.info(call.state), "exchangeGoldenBean"));
        List<JsonObject> cards = MineHandlers.store(call.state).cards.getOrDefault(user.id, List.of());
        String now = MineHandlers.now();
        account.addProperty("totalCardPackageNumber", cards.size());
        account.addProperty("effectiveCardPackageNumber", cards.stream().filter(c -> HomeHandlers.text(c, "endEfficacyTime").compareTo(now) > 0).count());
        return account;
    }

    static Object bindInviteCode(Call call) throws IOException {
        User user = call.user();
        String code = call.str("inviteCode");
        if (code.isEmpty()) {
            throw new ApiError("400", "请输入邀请码");
        }
        if (user.inviteCodeStatus != 0) {
            throw new ApiError("400", "已绑定邀请码");
        }
        User inviter = call.state.byInviteCode(code);
        if (inviter == null || inviter == user) {
            throw new ApiError("400", "邀请码无效");
        }
        user.parentHtUserId = inviter.id;
        user.inviteCodeStatus = 1;
        return null;
    }

    /** Ends the session of the token, if any; without one there is nothing to end. */
    static Object logout(Call call) {
        call.state.sessions.remove(call.token());
        return null;
    }

    static Object versionReview(Call call) {
        JsonObject info = new JsonObject();
        info.addProperty("androidVersionReviewStatus", call.state.versionReview);
        return info;
    }

    static Object ipAddress(Call call) {
        JsonObject info = new JsonObject();
        info.addProperty("ipAddress", call.remoteIp());
        return info;
    }
}
