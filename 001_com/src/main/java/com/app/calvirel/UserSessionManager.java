/*
 * Keeps the signed-in user's session in static fields: token, phone, user info, account, amount
 * and avatar. Each persisted value is written twice, as JSON in preferences and as an object or
 * string in ACache, under "qutao_" keys. Getters read memory first, then preferences, then ACache,
 * and keep whatever they find in the field. Setters write both stores and then the field. Saving
 * user info also stores its token and starts an asynchronous avatar load. clearSession empties the
 * stores and fields, and logoutWithIm posts LogoutEvent, clears the session and calls the logout
 * API.
 */
package com.app.huataolife;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.model.Draft;
import app.model.StatusCodes;

import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.event.LogoutEvent;
import com.app.huataolife.login.activity.LoginInviteCodeActivity;
import com.app.huataolife.login.activity.LoginPhoneActivity;
import com.app.huataolife.pojo.ht.UserAccountBean;
import com.app.huataolife.pojo.ht.UserInfo;
import com.app.huataolife.pojo.old.HeartEvent;
import com.app.huataolife.pojo.old.pt.AmountEntity;
import com.app.huataolife.utils.EventBusUtils;
import com.app.huataolife.utils.GiftJsonUtils;
import com.app.huataolife.utils.ImageLoader;
import com.app.huataolife.utils.PreferenceUtils;

import io.rong.imkit.RongIM;

import network.BaseObserver;

import org.greenrobot.eventbus.EventBus;

import network.ApiClient;

/**
 * 用户信息本地保存管理
 */
public class UserSessionManager {
    /**
     * Set from the user info by saveUserInfo and updateUserInfo.
     */
    public static String phone = "";//登录手机号码
    /**
     * Read through getToken, which fills it lazily from the stores when it is empty.
     */
    public static String token = "";//用户token
    public static UserInfo userInfo;//登录用户数据

    public static final String PUSH_TAG = "PushManager";

    /**
     * Returns false when no user info can be loaded; otherwise any non-zero invite-code status
     * counts as having a code.
     */
    public static boolean hasInviteCode(Context context) {
        UserInfo info = getUserInfo(context);
        if (info == null) {
            return false;
        }
        int inviteCodeStatus = info.getInviteCodeStatus();
        return inviteCodeStatus != 0;
    }

    /**
     * Filled by setUserAccount, or lazily by getUserAccount.
     */
    public static UserAccountBean userAccount;

    /**
     * Filled by setAmountEntity, or lazily by getAmountEntity.
     */
    public static AmountEntity amountEntity;

    /**
     * Returns true only when user info exists and its invite-code status is non-zero; in every
     * other case it opens the matching screen and returns false.
     */
    public static boolean checkLoginAndInvite(Context context) {
        UserInfo userInfo = getUserInfo(context);
        if (userInfo == null) {

            Intent intent = new Intent(context, LoginPhoneActivity.class);
            // NEW_TASK is needed because the caller may pass a non-Activity context, such as the
            // application.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return false;
        }
        int inviteCodeStatus = userInfo.getInviteCodeStatus();
        if (inviteCodeStatus == 0) {
            Intent intent = new Intent(context, LoginInviteCodeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return false;
        }
        return true;

    }

    /**
     * 清空用户相关缓存
     */
    public static void clearSession() {
        // A null avatar makes the next save or update of user info load the avatar again.
        avatarBitmap = null;
        headImageUrl="";
        BaseApplication.Companion.getACache().putString("qutao_token", "");
        BaseApplication.Companion.getACache().putString("qutao_sUserInfo", "");
        BaseApplication.Companion.getACache().putString("qutao_sUserAccount", "");
        PreferenceUtils.getInstance(BaseApplication.Companion.getApplicationContext()).putString("qutao_token", "");
        PreferenceUtils.getInstance(BaseApplication.Companion.getApplicationContext()).putString("qutao_sUserInfo", "");
        PreferenceUtils.getInstance(BaseApplication.Companion.getApplicationContext()).putString("qutao_sUserAccount", "");
        BaseApplication.Companion.getACache().putString("qutao_sAmountEntity", "");
        PreferenceUtils.getInstance(BaseApplication.Companion.getApplicationContext()).putString("qutao_sAmountEntity", "");
        PreferenceUtils.getInstance(BaseApplication.Companion.getApplicationContext()).putString("qutao_rongyun_contact", "");
        PreferenceUtils.getInstance(BaseApplication.Companion.getApplicationContext()).putValue("qutao_find_user_id", null);

        // Memory is cleared after the stores, so later getters find empty stores and do not bring
        // the old values back.
        token = "";
        userInfo = null;
        userAccount = null;
        amountEntity = null;
    }


    /**
     * 截取小数点后两位，不足两位的默认补0
     */
    public static String truncateToTwoDecimals(double num) {
        // String.valueOf switches to scientific notation for large or tiny values, so those are
        // first turned into plain text rounded down to 2 places. For example, 12345678.999 gives
        // "1.2345678999E7", which becomes "12345678.99", and 0.0001 gives "1.0E-4", which becomes
        // "0.00".
        String numStr = String.valueOf(num);
        if (numStr.contains("E")) {
            numStr = BigDecimal.valueOf(num).setScale(2, RoundingMode.DOWN).toPlainString();
        }
        String result = "";
        if (numStr.contains(".")) {
            // Padding with zeros ensures at least two digits follow the point before the cut. For
            // example, 1.5 gives "1.50000" and then "1.50", and -1.239 gives "-1.23", so values
            // are cut toward zero.
            numStr = numStr + "0000";
            result = numStr.substring(0, numStr.indexOf(".") + 3);
        } else {
            result = numStr;
        }
        return result;
    }

    /**
     * Same cut as the double version, without the scientific-notation step: "3.1" gives "3.10". A
     * null string becomes "null" and is returned as it is.
     */
    public static String truncateToTwoDecimals(String str) {
        String numStr = String.valueOf(str);
        String result = "";
        if (numStr.contains(".")) {
            numStr = str + "0000";
            result = numStr.substring(0, numStr.indexOf(".") + 3);
        } else {
            result = numStr;
        }
        return result;
    }

    /**
     * 获取金额信息
     */
    public static AmountEntity getAmountEntity() {
        // Once a value is cached here, it is returned without reading either store.
        if (amountEntity != null) {
            return amountEntity;
        }

        try {
            String json = PreferenceUtils.getInstance(BaseApplication.Companion.getApplicationContext()).getString("qutao_sAmountEntity");
            if (json != null && !"".equals(json) && !TextUtils.isEmpty(json)) {
                amountEntity = GiftJsonUtils.fromJson(json, AmountEntity.class);
            }
            // ACache is only consulted when the preferences JSON is absent or parses to null.
            if (amountEntity == null) {
                amountEntity = (AmountEntity) BaseApplication.Companion.getACache().getAsObject("qutao_sAmountEntity");
            }
            return amountEntity;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 保存金额信息
     */
    public static void setAmountEntity(AmountEntity sAmountEntity) {
        // A null argument is ignored and leaves the current amount in place.
        if (sAmountEntity == null) {
            return;
        }
        try {
            //保存到SharedPreferences
            String su_Info = GiftJsonUtils.toJson(sAmountEntity);
            if (!TextUtils.isEmpty(su_Info)) {
                PreferenceUtils.getInstance(BaseApplication.Companion.getApplicationContext()).putString("qutao_sAmountEntity", su_Info);
            }
            //保存到ACache
            BaseApplication.Companion.getACache().putObject("qutao_sAmountEntity", sAmountEntity);
            // The field is set only after both writes, so an exception during them leaves the old
            // cached value.
            amountEntity = sAmountEntity;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //用户头像图片
    public static Bitmap avatarBitmap;

    //头像图片网络地址
    public static String headImageUrl = "";

    /**
     * Decodes the resource again on every call; nothing is cached.
     */
    public static Bitmap getRedPacketLogo() {
        return BitmapFactory.decodeResource(BaseApplication.Companion.getApplicationContext().getResources(), R.mipmap.icon_red_packet_logo);
    }

    //获取用户头像，未加载时返回默认头像
    public static Bitmap getAvatarBitmap() {
        // While no avatar has loaded, a default image is decoded on each call and is not stored.
        if (avatarBitmap == null) {
            return BitmapFactory.decodeResource(BaseApplication.Companion.getApplicationContext().getResources(), R.mipmap.icon_user_default);

        } else {
            return avatarBitmap;
        }
    }

    public static String getToken() {
        // Both an empty and a null token trigger the store lookups, so an empty result is looked
        // up again on the next call.
        if (TextUtils.isEmpty(token)) {
            token = PreferenceUtils.getInstance(BaseApplication.Companion.getApplicationContext()).getString("qutao_token");
            if (TextUtils.isEmpty(token)) {
                token = BaseApplication.Companion.getACache().getAsString("qutao_token");
            }
        }
        return token;
    }

    /**
     * 保存Token
     */
    public static void setToken(String newToken) {
        // An empty token is ignored, so user info without a token does not wipe the stored one.
        if (TextUtils.isEmpty(newToken)) {
            return;
        }
        token = newToken;
        BaseApplication.Companion.getACache().putString("qutao_token", newToken);
        PreferenceUtils.getInstance(BaseApplication.Companion.getApplicationContext()).putString("qutao_token", newToken);
    }


    /**
     * 获取用户信息
     */
    public static UserInfo getUserInfo(Context context) {
        // Lookup order is memory, then preferences JSON, then ACache. On failure, null is
        // returned, like getUserAccount and getAmountEntity.
        if (userInfo != null) {
            return userInfo;
        }
        try {
            String json = PreferenceUtils.getInstance(context).getString("qutao_sUserInfo");
            if (json != null && !"".equals(json) && !TextUtils.isEmpty(json)) {
                // An exception while parsing skips the ACache fallback and returns null through
                // the catch.
                userInfo = GiftJsonUtils.fromJson(json, UserInfo.class);
            }
            if (userInfo == null) {
                userInfo = (UserInfo) BaseApplication.Companion.getACache().getAsObject("qutao_sUserInfo");
            }
            return userInfo;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 保存用户信息
     */
    public static void saveUserInfo(Activity activity, UserInfo sUserInfo) {
        // A null user clears only the avatar state; the stored user info, token and fields stay as
        // they are.
        if (sUserInfo == null) {
            avatarBitmap = null;
            headImageUrl = "";
            return;
        }
        try {
            //保存到SharedPreferences
            String su_Info = GiftJsonUtils.toJson(sUserInfo);
            if (!TextUtils.isEmpty(su_Info)) {
                PreferenceUtils.getInstance(BaseApplication.Companion.getApplicationContext()).putString("qutao_sUserInfo", su_Info);
            }
            //保存到ACache
            BaseApplication.Companion.getACache().putObject("qutao_sUserInfo", sUserInfo);
            userInfo = sUserInfo;
            //保存token
            setToken(sUserInfo.getToken());
            // Set after setToken, so phone changes only when the store writes above did not throw.
            phone = sUserInfo.getPhone();

            //以下是更换用户头像
            //判断头像图片是否是当前查询用户的头像，如果确定不是就才去网络加载获得
            if (avatarBitmap == null || (!headImageUrl.equals(sUserInfo.getHeadImage()))) {
                // Records the URL being loaded; the next call compares against it, so the same URL
                // with an avatar already loaded starts no new load.
                headImageUrl = sUserInfo.getHeadImage();
                // The frame is decoded on the calling thread and captured by the observer for
                // either outcome.
                final Bitmap frame = BitmapFactory.decodeResource(activity.getResources(), R.drawable.image_erweimakuang);
                ImageLoader.loadBitmap(BaseApplication.Companion.getApplicationContext(), headImageUrl)
                        .subscribe(new BaseObserver<Bitmap>() {
                            @Override
                            public void onNext(Bitmap bitmap) {
                                super.onNext(bitmap);

                                // Set asynchronously; until this runs, getAvatarBitmap returns the
                                // previous avatar, or the default image if there is none.
                                avatarBitmap = ImageLoader.combineBitmap(bitmap, frame);

                            }

                            @Override
                            public void onError(Throwable e) {
                                // On a load failure the default image is framed instead, so
                                // avatarBitmap becomes non-null and no reload happens until the
                                // URL changes.
                                avatarBitmap = ImageLoader.combineBitmap(BitmapFactory.decodeResource(BaseApplication.Companion.getApplicationContext().getResources(), R.mipmap.icon_user_default), frame);
                            }
                        });
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新用户信息
     */
    public static void updateUserInfo(UserInfo sUserInfo) {
        // Works like saveUserInfo but needs no Activity, since it decodes the frame from
        // application resources, and it also posts a HeartEvent.
        if (sUserInfo == null) {
            avatarBitmap = null;
            headImageUrl = "";
            return;

        }
        try {
            //保存到SharedPreferences
            String su_Info = GiftJsonUtils.toJson(sUserInfo);
            if (!TextUtils.isEmpty(su_Info)) {
                PreferenceUtils.getInstance(BaseApplication.Companion.getApplicationContext()).putString("qutao_sUserInfo", su_Info);
            }
            //保存到ACache
            BaseApplication.Companion.getACache().putObject("qutao_sUserInfo", sUserInfo);
            userInfo = sUserInfo;
            //保存token
            setToken(sUserInfo.getToken());
            phone = sUserInfo.getPhone();

            // Posted after the field and token are updated, so subscribers that call getUserInfo
            // see the new data.
            EventBusUtils.getInstance().post(new HeartEvent());
            //以下是更换用户头像
            //判断头像图片是否是当前查询用户的头像，如果确定不是就才去网络加载获得
            if (avatarBitmap == null || (!headImageUrl.equals(sUserInfo.getHeadImage()))) {


                headImageUrl = sUserInfo.getHeadImage();

                final Bitmap frame = BitmapFactory.decodeResource(BaseApplication.Companion.getApplicationContext().getResources(), R.drawable.image_erweimakuang);
                ImageLoader.loadBitmap(BaseApplication.Companion.getApplicationContext(), headImageUrl)
                        .subscribe(new BaseObserver<Bitmap>() {
                            @Override
                            public void onNext(Bitmap bitmap) {
                                super.onNext(bitmap);

                                avatarBitmap = ImageLoader.combineBitmap(bitmap, frame);

                            }

                            @Override
                            public void onError(Throwable e) {
                                avatarBitmap = ImageLoader.combineBitmap(BitmapFactory.decodeResource(BaseApplication.Companion.getApplicationContext().getResources(), R.mipmap.icon_user_default), frame);
                            }
                        });
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存账号信息
     */
    public static void setUserAccount(UserAccountBean sUserAccount) {
        // A null account is ignored; the field is set only after both store writes succeed.
        if (sUserAccount == null) {
            return;
        }
        try {
            //保存到SharedPreferences
            String su_Info = GiftJsonUtils.toJson(sUserAccount);
            if (!TextUtils.isEmpty(su_Info)) {
                PreferenceUtils.getInstance(BaseApplication.Companion.getApplicationContext()).putString("qutao_sUserAccount", su_Info);
            }
            //保存到ACache
            BaseApplication.Companion.getACache().putObject("qutao_sUserAccount", sUserAccount);
            userAccount = sUserAccount;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取账户信息
     */
    public static UserAccountBean getUserAccount() {
        // Same memory, preferences, ACache order as getUserInfo; any exception gives null.
        if (userAccount != null) {
            return userAccount;
        }

        try {
            String json = PreferenceUtils.getInstance(BaseApplication.Companion.getApplicationContext()).getString("qutao_sUserAccount");
            if (json != null && !"".equals(json) && !TextUtils.isEmpty(json)) {
                userAccount = GiftJsonUtils.fromJson(json, UserAccountBean.class);
            }
            if (userAccount == null) {
                userAccount = (UserAccountBean) BaseApplication.Companion.getACache().getAsObject("qutao_sUserAccount");
            }
            return userAccount;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Logs out without logging out of the RongIM client.
     */
    public static void logout2() {
        logoutWithIm(false);
    }

    /**
     * saveUserInfo runs synchronously first, so the user info is stored before any reload event is
     * posted.
     */
    public static void onLoginSuccess(UserInfo info, final Activity activity, boolean reloadScreens) {
        saveUserInfo(activity, info);
        // The success Draft makes the open screens reload for the new user (every login screen
        // asks for it); it is sent 200 ms later through the application handler.
        if (reloadScreens) {
            BaseApplication.Companion.getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Draft draft = new Draft();
                    draft.setCount(StatusCodes.typeShare).setText("登录成功");
                    EventBus.getDefault().post(draft);
                }
            }, 200L);
        }
    }

    public static void logoutWithIm(boolean logoutIm) {
        try {
            // LogoutEvent is posted before the session is cleared.
            LogoutEvent logoutEvent = new LogoutEvent();
            EventBus.getDefault().post(logoutEvent);
            // The logout request still sends the token; it is dropped from memory once the request is done.
            final String sessionToken = getToken();
            // clearSession empties the token in both stores and in memory; the line after puts it
            // back in memory only, so getToken can still return it for the logout request.
            clearSession();
            token = sessionToken;
            ApiClient.getInstance().logout().doFinally(() -> {
                // doFinally runs after success, error or disposal. The token is cleared only if it
                // is unchanged, so a token set by a new login in the meantime is kept.
                if (TextUtils.equals(sessionToken, token)) token = "";
            }).subscribe();
            // The RongIM client is logged out only when the caller asks for it.
            if (logoutIm) {
                RongIM.getInstance().logout();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
