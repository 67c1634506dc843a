package com.app.huataolife.trade;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.app.huataolife.R;
import com.app.huataolife.TestBackend;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.backend.Backend;
import com.app.huataolife.backend.MineHandlers;
import com.app.huataolife.backend.User;
import com.app.huataolife.backend.UserHandlers;
import com.app.huataolife.pojo.ht.UserInfo;
import com.google.gson.Gson;

import java.time.Duration;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.TimeZone;

import app.calvirel.core.ChatDataRepository;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * The trade and find tests' setup: a seed user logged in on the backend stand-in as a login leaves
 * the app (with its account fetched), a trader's checks done, and taps a second apart.
 */
public final class TradeFindTests {
    public static final String PHONE = "13800000001";
    public static final String OTHER = "13800000002";
    public static final String TRADE_PASSWORD = "123456";

    private TradeFindTests() {
    }

    /** Logs the seed user of this phone in, as the login screen does, and fetches its account. */
    public static User logIn(Backend backend, String phone) throws InterruptedException {
        User user = backend.state().byPhone(phone);
        String token = backend.state().newSession(user);
        UserSessionManager.updateUserInfo(new Gson().fromJson(UserHandlers.userInfo(user, token), UserInfo.class));
        boolean[] fetched = {false};
        ChatDataRepository.fetchUserAccount(account -> fetched[0] = true);
        TestBackend.await(() -> fetched[0]);
        return user;
    }

    /**
     * Logs in a user who may trade: real name and face check done (the face service can't be had
     * here, so the stand-in's user is marked), trade password set, and the clock in trading hours.
     */
    public static User logInTrader(Backend backend, String phone) throws InterruptedException {
        User user = backend.state().byPhone(phone);
        user.identityStatus = 1;
        user.verified = 1;
        user.tradePasswordStatus = 1;
        MineHandlers.store(backend.state()).tradePasswords.put(user.id, TRADE_PASSWORD);
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(12 - LocalTime.now(ZoneOffset.UTC).getHour())));
        return logIn(backend, phone);
    }

    /** A second after the last tap, so that the screens' fast-click filters let it through. */
    public static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Taps the latest dialog's view of this id. */
    public static void clickDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(id));
    }

    /** The screen the activity started last, built and shown. */
    public static <T extends Activity> T open(Activity from, Class<T> type) throws InterruptedException {
        Intent next = TestBackend.awaitStarted(from);
        return Robolectric.buildActivity(type, next).setup().get();
    }
}
