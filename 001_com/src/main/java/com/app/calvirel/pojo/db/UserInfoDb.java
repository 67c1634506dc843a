/*
 * Keeps the login token and the current UserInfo in PreferenceUtils storage for the application
 * context. The token sits under its own key and the user is stored as a Gson JSON string under
 * USER_INFO. The class keeps no state of its own, so every instance and the static token methods
 * read and write the same stored values.
 */
package com.app.huataolife.pojo.db;

import android.text.TextUtils;

import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.pojo.ht.UserInfo;
import com.app.huataolife.utils.PreferenceUtils;
import com.google.gson.Gson;

public class UserInfoDb {

    public static String USER_INFO = "User_Info";

    public static void setToken(String token) {
        PreferenceUtils.getInstance(BaseApplication.Companion.getApplicationContext()).putString("qutao_token", token);
    }

    public static String getToken() {
        return PreferenceUtils.getInstance(BaseApplication.Companion.getApplicationContext()).getString("qutao_token");
    }

    /**
     * Clearing writes an empty string instead of removing the key, and findUserInfo reads an empty
     * string as no user.
     */
    public void deleteAll() {
        try {
            PreferenceUtils.getInstance(BaseApplication.Companion.getApplicationContext()).putString(USER_INFO, "");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public UserInfo findUserInfo() {
        String validUserJson = PreferenceUtils.getInstance(BaseApplication.Companion.getApplicationContext()).getString(USER_INFO);
        // A null or empty stored value yields null, and each call parses a new UserInfo from the
        // stored JSON.
        if (!TextUtils.isEmpty(validUserJson)) {
            return new Gson().fromJson(validUserJson,UserInfo.class);
        }
        return null;
    }

    public void saveUserInfo(UserInfo userInfo) {
        // A null user is ignored, so the stored value stays as it was.
        if (userInfo != null) {

            PreferenceUtils.getInstance(BaseApplication.Companion.getApplicationContext()).putString(USER_INFO, new Gson().toJson(userInfo));

        }
    }


}
