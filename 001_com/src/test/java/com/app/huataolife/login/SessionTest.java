package com.app.huataolife.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.huataolife.R;
import com.app.huataolife.TestBackend;
import com.app.huataolife.backend.Backend;
import com.app.huataolife.backend.User;
import com.app.huataolife.dialog.AgreementAndPolicyDialog;
import com.app.huataolife.home.HomeActivity;
import com.app.huataolife.home.activity.MyMedalActivity;
import com.app.huataolife.home.giftbag.BuyGiftBagActivity;
import com.app.huataolife.launcher.activity.StartUpActivity;
import com.app.huataolife.login.activity.LoginPhoneActivity;
import com.app.huataolife.mine.activity.SettingActivity;
import com.app.huataolife.mine.activity.UserInfoActivity;
import com.app.huataolife.utils.PreferenceUtils;
import com.google.android.material.tabs.TabLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.IMCenter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * A login on the login screen that home's "立即登录" opens, and a logout, shown at once by the
 * home screen that stays open: its home, chat and mine pages; a gift-pack order's
 * return to home.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    private Backend backend;
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
    }

    @After
    public void tearDown() {
        for (ActivityController<?> screen : screens) {
            if (!screen.get().isDestroyed()) {
                screen.pause().stop().destroy();
            }
        }
        RongIMClient.getInstance().disconnect();
        TestBackend.stop();
    }

    /** A password login shows the user's chats, contacts, name, account and menu at once. */
    @Test
    public void passwordLoginShowsTheUserAtOnce() throws Exception {
        HomeActivity home = home();
        message("13800000002", "13800000001", "晚上一起吃饭");
        logIn(home, "13800000001", true);

        assertEquals(View.GONE, page(home, 0).requireView().findViewById(R.id.rlNoLogin).getVisibility());
        assertNotNull(chat(home, "晚上一起吃饭"));
        assertNotNull(awaitRow(contacts(home), "桃小叶"));
        showsUser(home, "桃小花", "HT8888", "500");
    }

    /** A logout shows home and mine logged out at once; an SMS login then shows the next user. */
    @Test
    public void logoutThenSmsLoginShowsEachStateAtOnce() throws Exception {
        HomeActivity home = home();
        logIn(home, "13800000001", true);
        message("13800000001", "13800000002", "明天见");
        click(home.findViewById(R.id.bar_mine));
        click(awaitRow(page(home, 4).requireView().findViewById(R.id.rv_category), "设置"));
        SettingActivity settings = open(SettingActivity.class, TestBackend.awaitStarted(home));
        click(settings.findViewById(R.id.tv_logout));
        click(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "退出"));
        TestBackend.await(settings::isFinishing);

        assertEquals(0, ((ViewPager) home.findViewById(R.id.viewpager)).getCurrentItem());
        assertEquals(View.VISIBLE, page(home, 0).requireView().findViewById(R.id.rlNoLogin).getVisibility());
        assertEquals("", ((TextView) page(home, 4).requireView().findViewById(R.id.tv_user_name)).getText().toString());
        assertNull(((RecyclerView) page(home, 4).requireView().findViewById(R.id.rv_category)).getAdapter());
        assertNull(row(contacts(home), "桃小叶"));
        TestBackend.awaitQuiet(); // the logged-out pages' answers (请先登录: every screen but home closes) come before 立即登录

        logIn(home, "13800000002", false);
        assertNotNull(chat(home, "明天见"));
        assertNotNull(awaitRow(contacts(home), "桃小花"));
        showsUser(home, "桃小叶", "HT6666", "0");
    }

    /** A gift pack's order closes every screen but home, which turns to its first page. */
    @Test
    public void giftPackOrderReturnsToTheFirstPage() throws Exception {
        HomeActivity home = home();
        logIn(home, "13800000002", true);
        click(home.findViewById(R.id.bar_mine));
        click(page(home, 4).requireView().findViewById(R.id.rl_img));
        UserInfoActivity info = open(UserInfoActivity.class, TestBackend.awaitStarted(home));
        click(info.findViewById(R.id.rl_grade));
        MyMedalActivity medals = open(MyMedalActivity.class, TestBackend.awaitStarted(info));
        RecyclerView list = medals.findViewById(R.id.recycler);
        TestBackend.await(() -> list.getAdapter().getItemCount() > 1);
        list.scrollToPosition(1); // the medal of type 1, not earned yet
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        click(list.findViewHolderForAdapterPosition(1).itemView);
        BuyGiftBagActivity buy = open(BuyGiftBagActivity.class, TestBackend.awaitStarted(medals));
        click(buy.findViewById(R.id.tv_submit));

        assertTrue(buy.isFinishing() && medals.isFinishing() && info.isFinishing());
        assertEquals(0, ((ViewPager) home.findViewById(R.id.viewpager)).getCurrentItem());
        assertTrue(home.findViewById(R.id.bar_home).isSelected());
    }

    /** The app from its launcher (the agreement accepted before), on its home screen. */
    private HomeActivity home() throws Exception {
        PreferenceUtils.getInstance(RuntimeEnvironment.getApplication()).putBoolean(AgreementAndPolicyDialog.KEY_AGREEMENT_POLICY, true);
        StartUpActivity start = open(StartUpActivity.class, null);
        HomeActivity home = open(HomeActivity.class, TestBackend.awaitStarted(start));
        Thread.setDefaultUncaughtExceptionHandler(null); // Bugly's crash reporter, set up by the start, would end the test JVM
        return home;
    }

    /** Taps home's "立即登录" and logs in on the login screen, by password or by the SMS code the stand-in sent. */
    private void logIn(HomeActivity home, String phone, boolean byPassword) throws Exception {
        click(page(home, 0).requireView().findViewById(R.id.tv_login));
        android.app.Application app = RuntimeEnvironment.getApplication();
        TestBackend.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        LoginPhoneActivity login = open(LoginPhoneActivity.class, shadowOf(app).getNextStartedActivity());
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        type(login, R.id.et_phone, phone);
        if (byPassword) {
            click(login.findViewById(R.id.iv_other_login));
            type(login, R.id.et_password, "123456");
        } else {
            int sent = backend.smsLog().size();
            click(login.findViewById(R.id.tv_send));
            TestBackend.await(() -> backend.smsLog().size() > sent);
            type(login, R.id.et_code, backend.lastSmsCode(phone));
        }
        click(login.findViewById(R.id.tv_phone_register));
        TestBackend.await(login::isFinishing);
        click(home.findViewById(R.id.bar_home)); // a while later, when the login's reload has come
    }

    /** A text message from one seed user to another, sent while the app isn't logged in as the sender. */
    private void message(String from, String to, String text) {
        RongIMClient.getInstance().connect(backend.state().byPhone(from).imToken, null);
        User target = backend.state().byPhone(to);
        IMCenter.getInstance().sendMessage(Message.obtain(String.valueOf(target.id), Conversation.ConversationType.PRIVATE, TextMessage.obtain(text)), null, null, null);
        RongIMClient.getInstance().disconnect();
    }

    private void showsUser(HomeActivity home, String name, String inviteCode, String balance) throws Exception {
        click(home.findViewById(R.id.bar_mine));
        View mine = page(home, 4).requireView();
        TextView shownBalance = mine.findViewById(R.id.tv_balance);
        TestBackend.await(() -> balance.contentEquals(shownBalance.getText()) && row(mine.findViewById(R.id.rv_category), "设置") != null);
        assertEquals(name, ((TextView) mine.findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals(inviteCode, ((TextView) mine.findViewById(R.id.invitation_code)).getText().toString());
        assertEquals(balance, shownBalance.getText().toString());
        assertNotNull(row(mine.findViewById(R.id.rv_category), "设置"));
    }

    /** The chat tab's row of a chat (its page 0) that shows this text, once there is one; null if none comes. */
    private View chat(HomeActivity home, String text) throws Exception {
        FragmentManager chats = chatPage(home, 0).getFragments().get(0).getChildFragmentManager();
        TestBackend.await(() -> chats.findFragmentByTag("CustomConversationFragment") != null);
        return awaitRow(chats.findFragmentByTag("CustomConversationFragment").requireView().findViewById(R.id.rc_conversation_list), text);
    }

    /** The chat tab's contacts (its page 1). */
    private RecyclerView contacts(HomeActivity home) throws Exception {
        return chatPage(home, 1).getFragments().get(1).requireView().findViewById(R.id.rv_my_friend);
    }

    /** The list's row that shows this text, once it has come. */
    private static View awaitRow(RecyclerView list, String text) throws InterruptedException {
        TestBackend.await(() -> row(list, text) != null);
        return row(list, text);
    }

    private FragmentManager chatPage(HomeActivity home, int tab) throws Exception {
        click(home.findViewById(R.id.bar_chat));
        Fragment chat = page(home, 3);
        click(((TabLayout) chat.requireView().findViewById(R.id.tabLayout)).getTabAt(tab).view);
        return chat.getChildFragmentManager();
    }

    /** Home's page at this position (home, live, find, chat, mine). */
    private static Fragment page(HomeActivity home, int position) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (("android:switcher:" + R.id.viewpager + ":" + position).equals(fragment.getTag())) {
                return fragment;
            }
        }
        throw new AssertionError("no page " + position);
    }

    /** The list's row that shows this text, laid out as the list shows it; null if none. */
    private static View row(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static View text(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = text(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) throws InterruptedException {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        TestBackend.awaitQuiet();
        return controller.get();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** A second apart, so that the screens' fast-click filter lets each one through. */
    private static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
