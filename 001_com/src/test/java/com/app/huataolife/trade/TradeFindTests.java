package com.app.huataolife.trade;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import com.app.huataolife.R;
import com.app.huataolife.TestBackend;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.backend.Backend;
import com.app.huataolife.backend.MineHandlers;
import com.app.huataolife.backend.User;
import com.app.huataolife.backend.UserHandlers;
import com.app.huataolife.pojo.ht.UserAccountBean;
import com.app.huataolife.pojo.ht.UserInfo;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.TimeZone;

import app.calvirel.core.ChatDataRepository;
import callback.ApiCallbacks;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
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

    /**
     * Logs the seed user of this phone in, as the login screen does, and fetches its account; the
     * user has allowed the app the camera and storage.
     */
    public static User logIn(Backend backend, String phone) throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        User user = backend.state().byPhone(phone);
        String token = backend.state().newSession(user);
        UserSessionManager.updateUserInfo(new Gson().fromJson(UserHandlers.userInfo(user, token), UserInfo.class));
        boolean[] fetched = {false};
        ChatDataRepository.fetchUserAccount(new ApiCallbacks.ResultCallback<UserAccountBean>() {
            @Override
            public void onResult(UserAccountBean account) {
                fetched[0] = true;
            }
        });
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

    /** Answers the picture picker the screen opened with one picture, as a user picks it. */
    public static void pickPicture(Activity activity) throws Exception {
        Intent picker = TestBackend.awaitStarted(activity);
        File file = File.createTempFile("picked", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        media.setCompressPath(file.getPath());
        media.setCompressed(true);
        media.setMimeType("image/png");
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the latest dialog's view of this id. */
    public static void clickDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(id));
    }

    private static final List<ActivityController<?>> SCREENS = new ArrayList<>();
    private static final TimeZone ZONE = TimeZone.getDefault();

    /** The screen of this Intent, built and shown; closeAll closes it. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) throws InterruptedException {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        SCREENS.add(controller);
        TestBackend.awaitQuiet();
        return controller.get();
    }

    /** The screen the activity started last, built and shown. */
    public static <T extends Activity> T open(Activity from, Class<T> type) throws InterruptedException {
        Intent next = TestBackend.awaitStarted(from);
        if (!type.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("started " + next.getComponent().getClassName());
        }
        return open(type, next);
    }

    /** Closes the screens opened and puts the clock's zone back; closing also forgets their clicks, which the next test's clock would call fast. */
    public static void closeAll() {
        for (ActivityController<?> screen : SCREENS) {
            screen.pause().stop().destroy();
        }
        SCREENS.clear();
        TimeZone.setDefault(ZONE);
    }

    /** The dialog fragment shown under this tag by the screen or one of its fragments. */
    public static DialogFragment dialog(FragmentActivity activity, String tag) {
        return dialog(activity.getSupportFragmentManager(), tag);
    }

    private static DialogFragment dialog(FragmentManager manager, String tag) {
        if (manager.findFragmentByTag(tag) != null) {
            return (DialogFragment) manager.findFragmentByTag(tag);
        }
        for (Fragment fragment : manager.getFragments()) {
            DialogFragment found = fragment.isAdded() ? dialog(fragment.getChildFragmentManager(), tag) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
