package com.app.huataolife.home;

import android.app.Activity;
import android.content.Intent;

import com.app.huataolife.TestBackend;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.backend.Backend;
import com.app.huataolife.backend.User;
import com.app.huataolife.backend.UserHandlers;
import com.app.huataolife.pojo.ht.UserInfo;
import com.google.gson.Gson;

import org.robolectric.Robolectric;

/**
 * The home tests' setup: a seed user logged in on the backend stand-in as a login leaves the app.
 */
final class HomeTests {
    private HomeTests() {
    }

    /** Logs the seed user 13800000001 (invite code bound) in, as the login screen does. */
    static User logIn(Backend backend) {
        User user = backend.state().byPhone("13800000001");
        String token = backend.state().newSession(user);
        UserSessionManager.updateUserInfo(new Gson().fromJson(UserHandlers.userInfo(user, token), UserInfo.class));
        return user;
    }

    /** The screen the activity started last, built and shown. */
    static <T extends Activity> T open(Activity from, Class<T> type) throws InterruptedException {
        Intent next = TestBackend.awaitStarted(from);
        return Robolectric.buildActivity(type, next).setup().get();
    }
}
