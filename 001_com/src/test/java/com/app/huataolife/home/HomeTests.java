package com.app.huataolife.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.app.huataolife.R;
import com.app.huataolife.TestBackend;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.backend.Backend;
import com.app.huataolife.backend.HomeHandlers;
import com.app.huataolife.backend.MineHandlers;
import com.app.huataolife.backend.User;
import com.app.huataolife.backend.UserHandlers;
import com.app.huataolife.dialog.AgreementAndPolicyDialog;
import com.app.huataolife.home.fragment.HtHomeFragment3;
import com.app.huataolife.launcher.activity.StartUpActivity;
import com.app.huataolife.login.activity.LoginPhoneActivity;
import com.app.huataolife.pojo.ht.UserAccountBean;
import com.app.huataolife.pojo.ht.UserInfo;
import com.app.huataolife.pojo.old.AppDataResponse;
import com.app.huataolife.utils.PreferenceUtils;
import com.app.huataolife.view.pwd.widget.VirtualKeyboardView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.luck.picture.lib.tools.DoubleUtils;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.time.Duration;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import app.calvirel.core.ChatDataRepository;
import callback.ApiCallbacks;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The home tests' setup: a seed user logged in on the backend stand-in as a login leaves the app
 * (its account and app data fetched), the home tab, taps a second apart, the trade password typed.
 */
final class HomeTests {
    static final String TRADE_PASSWORD = "123456";

    private HomeTests() {
    }

    /** Logs the seed user 13800000001 (invite code bound) in, as the login screen does. */
    static User logIn(Backend backend) throws InterruptedException {
        User user = backend.state().byPhone("13800000001");
        String token = backend.state().newSession(user);
        UserSessionManager.updateUserInfo(new Gson().fromJson(UserHandlers.userInfo(user, token), UserInfo.class));
        boolean[] fetched = {false, false};
        ChatDataRepository.fetchUserAccount(new ApiCallbacks.ResultCallback<UserAccountBean>() {
            @Override
            public void onResult(UserAccountBean account) {
                fetched[0] = true;
            }
        });
        ChatDataRepository.fetchAppData(new ApiCallbacks.ResultCallback<AppDataResponse>() {
            @Override
            public void onResult(AppDataResponse data) {
                fetched[1] = true;
            }
        });
        TestBackend.await(() -> fetched[0] && fetched[1]);
        return user;
    }

    /** Logs in a {@link #payer}. */
    static User logInPayer(Backend backend, String balance) throws InterruptedException {
        payer(backend, balance);
        return logIn(backend);
    }

    /**
     * The seed user 13800000001 as a user who may pay: real name and face check done (the face
     * service can't be had here, so the stand-in's user is marked), trade password set, and this balance.
     */
    static User payer(Backend backend, String balance) {
        User user = backend.state().byPhone("13800000001");
        user.identityStatus = 1;
        user.verified = 1;
        user.tradePasswordStatus = 1;
        user.account.totalAmount = new BigDecimal(balance);
        MineHandlers.store(backend.state()).tradePasswords.put(user.id, TRADE_PASSWORD);
        return user;
    }

    /** Logs 13800000001 in by password on the login screen that the home tab's "立即登录" opens. */
    static void logInOnScreen(HtHomeFragment3 tab) throws InterruptedException {
        click(tab.requireView().findViewById(R.id.tv_login));
        Application app = ApplicationProvider.getApplicationContext();
        TestBackend.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        LoginPhoneActivity login = Robolectric.buildActivity(LoginPhoneActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        click(login, R.id.iv_other_login);
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        click(login, R.id.tv_phone_register);
        TestBackend.await(login::isFinishing);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the login's reload comes 200 ms later
        TestBackend.awaitQuiet(); // and what it fetched is shown (the home tab's prize offer)
    }

    /** Gives the seed user back as the data file has it (unverified, no trade password, nothing held) for the next test. */
    static void forgetPayer(Backend backend) {
        User user = backend.state().byPhone("13800000001");
        user.identityStatus = 0;
        user.verified = 0;
        user.tradePasswordStatus = 0;
        user.account.totalAmount = BigDecimal.ZERO;
        user.account.goldenBean = BigDecimal.ZERO;
        MineHandlers.store(backend.state()).tradePasswords.remove(user.id);
    }

    /** The user's shipping address, as the address screen saves it (it then posts AddressPick 2). */
    static void address(Backend backend, User user) {
        JsonObject address = new JsonObject();
        for (String field : new String[]{"id", "name", "phone", "province", "city", "area", "street", "detailAddress"}) {
            address.addProperty(field, field.equals("phone") ? "13800000001" : field);
        }
        HomeHandlers.store(backend.state()).addresses.computeIfAbsent(user.id, id -> new CopyOnWriteArrayList<>()).add(address);
    }

    /**
     * The app from its start (agreement accepted before): the start screen opens the main screen,
     * whose home tab is returned once its menu grid has come. The backend's review status picks
     * the main screen.
     */
    static HtHomeFragment3 home() throws InterruptedException {
        Context app = ApplicationProvider.getApplicationContext();
        PreferenceUtils.getInstance(app).putBoolean(AgreementAndPolicyDialog.KEY_AGREEMENT_POLICY, true);
        StartUpActivity start = Robolectric.buildActivity(StartUpActivity.class).setup().get();
        Intent main = TestBackend.awaitStarted(start);
        Thread.setDefaultUncaughtExceptionHandler(null); // Bugly's crash reporter, set up by the start, would end the test JVM
        Class<? extends FragmentActivity> type = HomeActivity.class.getName().equals(main.getComponent().getClassName())
                ? HomeActivity.class : HomeActivity2.class;
        FragmentActivity home = Robolectric.buildActivity(type, main).setup().get();
        HtHomeFragment3 tab = (HtHomeFragment3) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HtHomeFragment3).findFirst().get();
        RecyclerView menu = tab.requireView().findViewById(R.id.rv_category);
        TestBackend.await(() -> menu.getAdapter() != null && menu.getAdapter().getItemCount() > 0);
        return tab;
    }

    /** Taps the home menu's entry of this title and opens the screen it starts. */
    static <T extends Activity> T openMenu(HtHomeFragment3 tab, String title, Class<T> type) throws InterruptedException {
        RecyclerView menu = tab.requireView().findViewById(R.id.rv_category);
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
            View item = item(menu, i);
            if (title.contentEquals(((TextView) item.findViewById(R.id.tv_item_name)).getText())) {
                click(item);
                return open(tab.requireActivity(), type);
            }
        }
        throw new AssertionError("no menu entry " + title);
    }

    /** The list's row at this position, bound as the list shows it. */
    static View item(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, Math.max(list.getMeasuredHeight(), 1920));
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("no row " + position);
        }
        return holder.itemView;
    }

    /** The list's shown row that holds this text, laid out as the list shows it; null while there is none. */
    static View row(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (withText(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** A tap a while after the last one, so that the screens' fast-click filters let it through. */
    static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Taps as a finger does: a view that isn't shown or is laid out 0 px can't be tapped. */
    static void tap(Activity activity, int id) {
        View view = activity.findViewById(id);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestBackend.assertTappable(view);
        click(view);
    }

    /** Taps the view of this id in the latest shown dialog that has one (home's prize offer may come in between). */
    static void clickDialog(int id) {
        for (int i = ShadowDialog.getShownDialogs().size() - 1; i >= 0; i--) {
            Dialog dialog = ShadowDialog.getShownDialogs().get(i);
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                click(dialog.findViewById(id));
                return;
            }
        }
        throw new AssertionError("no dialog shows " + id + "; last toast: " + ShadowToast.getTextOfLatestToast());
    }

    /** Taps the latest dialog's text that reads this. */
    static void clickDialogText(String text) {
        click(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text));
    }

    static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Types the trade password on the password dialog's number pad. */
    static void enterTradePassword(FragmentActivity activity, String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag(tag);
        GridView pad = ((VirtualKeyboardView) ((DialogFragment) dialog).requireView().findViewById(R.id.virtualKeyboardView)).getGridView();
        for (char digit : TRADE_PASSWORD.toCharArray()) {
            int position = digit == '0' ? 10 : digit - '1';
            pad.performItemClick(pad, position, position);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks in the screen's region dialog the named province, city and district, or the first of each where none is named. */
    static void pickRegion(FragmentActivity screen, String... places) {
        int level = 0;
        for (DialogFragment regions; (regions = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("MallAddressDialogFragment")) != null; level++) {
            ListView list = regions.getDialog().findViewById(R.id.listView);
            int i = 0;
            while (level < places.length && !places[level].contentEquals(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.textView)).getText())) i++;
            list.performItemClick(list, i, 0);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Taps the view that opens the picture selector and answers it with one picture, as the trade
     * tests do. The selector opens once in 800 ms of the clock, which these taps' waits don't move.
     */
    static void pickPicture(Activity screen, View opener) throws Exception {
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        click(opener);
        com.app.huataolife.trade.TradeFindTests.pickPicture(screen);
    }

    /** Waits until the order screen shows the receiver of its loaded address. */
    static void awaitAddress(Activity confirm) throws InterruptedException {
        TextView receiver = confirm.findViewById(R.id.user_name);
        awaitLong(() -> receiver.getText().length() > 0);
    }

    /** Waits longer: for work off the main thread such as Glide's first picture, or a screen's address on a busy machine. */
    static void awaitLong(BooleanSupplier done) throws InterruptedException {
        TestBackend.await(done, 20);
    }

    /** The screen the activity started last, built and shown. */
    static <T extends Activity> T open(Activity from, Class<T> type) throws InterruptedException {
        Intent next = TestBackend.awaitStarted(from);
        if (next == null || !type.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("started " + (next == null ? "nothing; last toast: " + ShadowToast.getTextOfLatestToast() : next.getComponent().getClassName()));
        }
        T screen = Robolectric.buildActivity(type, next).setup().get();
        TestBackend.awaitQuiet();
        return screen;
    }
}
