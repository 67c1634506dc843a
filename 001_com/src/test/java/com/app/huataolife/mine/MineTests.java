package com.app.huataolife.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.huataolife.R;
import com.app.huataolife.TestBackend;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.backend.Backend;
import com.app.huataolife.backend.MineHandlers;
import com.app.huataolife.backend.User;
import com.app.huataolife.backend.UserHandlers;
import com.app.huataolife.home.HomeActivity;
import com.app.huataolife.home.fragment.MineFragment;
import com.app.huataolife.pojo.ht.UserAccountBean;
import com.app.huataolife.pojo.ht.UserInfo;
import com.app.huataolife.view.ReUseListView;
import com.google.gson.Gson;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The mine tests' setup: the backend stand-in, a user logged in as a login leaves the app (its
 * session, user and account cached), screens opened with the app's intents, and taps.
 */
public final class MineTests {
    private static final List<ActivityController<?>> SCREENS = new ArrayList<>();
    private static long phones = 13700000000L;
    public static Backend backend;

    private MineTests() {
    }

    /** Starts the stand-in and logs a new user in; with an inviter, it joins that user's team. */
    public static User logIn(User inviter) throws Exception {
        backend = TestBackend.start();
        User user = backend.state().userForPhone(String.valueOf(++phones));
        if (inviter != null) {
            user.parentHtUserId = inviter.id;
            user.inviteCodeStatus = 1;
        }
        String token = backend.state().newSession(user);
        UserSessionManager.updateUserInfo(new Gson().fromJson(UserHandlers.userInfo(user, token), UserInfo.class));
        UserSessionManager.setUserAccount(new Gson().fromJson(new Gson().toJsonTree(user.account), UserAccountBean.class));
        return user;
    }

    public static User logIn() throws Exception {
        return logIn(null);
    }

    /** Logs in a user with a balance of 100, real name verified and trade password 123456 set. */
    public static User logInVerified() throws Exception {
        User user = logIn();
        user.identityStatus = 1;
        user.verified = 1;
        user.tradePasswordStatus = 1;
        user.account.totalAmount = new java.math.BigDecimal("100");
        MineHandlers.store(backend.state()).tradePasswords.put(user.id, "123456");
        UserSessionManager.updateUserInfo(new Gson().fromJson(UserHandlers.userInfo(user, UserSessionManager.getToken()), UserInfo.class));
        UserSessionManager.setUserAccount(new Gson().fromJson(new Gson().toJsonTree(user.account), UserAccountBean.class));
        return user;
    }

    /** Closes the screens the test opened. */
    public static void finish() {
        for (ActivityController<?> screen : SCREENS) {
            try {
                screen.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // a screen that finished itself is already gone
            }
        }
        SCREENS.clear();
        TestBackend.stop();
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) throws InterruptedException {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        SCREENS.add(controller);
        TestBackend.awaitQuiet();
        return controller.get();
    }

    /** The screen the activity started last, opened with its intent. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from, Class<T> screen) throws InterruptedException {
        Intent intent = TestBackend.awaitStarted(from);
        if (!screen.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName());
        }
        return open(screen, intent);
    }

    /** The home screen's mine tab, tapped, once it shows this user. */
    public static View mineTab(HomeActivity home, User user) throws InterruptedException {
        click(home, R.id.bar_mine);
        View page = home.getSupportFragmentManager().getFragments().stream()
                .filter(tab -> tab instanceof MineFragment).findFirst().get().requireView();
        await(() -> user.nickname.contentEquals(((TextView) page.findViewById(R.id.tv_user_name)).getText()));
        return page;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the backend's answers have reached the main looper and the condition holds. */
    public static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        TestBackend.await(done);
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** A second apart, so that the screens' fast-click filter lets each tap through. */
    public static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        idle();
    }

    /** Taps as a finger does: a view that isn't shown, or is laid out with no width or height, can't be tapped. */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestBackend.assertTappable(view);
        view.performClick();
        idle();
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Taps the view of the latest dialog that shows this text. */
    public static void clickInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = withText(dialog.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" in the dialog");
        }
        click(view);
    }

    public static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Asks the screen's SMS code (already sent) for this phone from the stand-in, waiting for it. */
    public static String sms(String phone) throws InterruptedException {
        await(() -> backend.lastSmsCode(phone) != null);
        return backend.lastSmsCode(phone);
    }

    /** Types a whole code into a code-box view (its field), then lets a second pass. */
    public static void enterCode(Activity activity, int id, String code) {
        enterCode(activity.findViewById(id), code);
    }

    public static void enterCode(View view, String code) {
        firstEditText(view).setText(code);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    }

    private static EditText firstEditText(View root) {
        if (root instanceof EditText) {
            return (EditText) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                EditText found = firstEditText(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list of this id (a RecyclerView or the app's ReUseListView) that shows items, once one does, laid out. */
    public static RecyclerView list(View root, int id) throws InterruptedException {
        RecyclerView[] shown = new RecyclerView[1];
        await(() -> (shown[0] = withItems(root, id)) != null);
        if (shown[0] == null) {
            throw new AssertionError("no rows in " + root.getResources().getResourceEntryName(id) + " of " + root.getContext());
        }
        shown[0].measure(0, 0);
        shown[0].layout(0, 0, 1080, 1920);
        return shown[0];
    }

    private static RecyclerView withItems(View view, int id) {
        if (view.getId() == id) {
            RecyclerView list = view instanceof ReUseListView ? ((ReUseListView) view).getListView() : (RecyclerView) view;
            return list.getAdapter() != null && list.getAdapter().getItemCount() > 0 ? list : null;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = withItems(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static RecyclerView list(Activity activity, int id) throws InterruptedException {
        return list(activity.getWindow().getDecorView(), id);
    }

    public static void clickItem(RecyclerView list, int position) {
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
