/*
 * Drives the mine screens through Robolectric from a logged-in user: the home screen's mine tab
 * and the screen each row opens, the order tabs' underline, the bond help and team rules that
 * depend on fetched app data, the settings rows, and signing out. Each test logs in through
 * MineTests, opens screens with its open and next helpers, and waits on the test backend's answers
 * before asserting. The screens each test opens are closed after it, and the backend is stopped.
 * The underlines helper turns a TabLayout into one string, so a whole row of tabs is checked in a
 * single assertion.
 */
package com.app.huataolife.mine;

import static com.app.huataolife.mine.MineTests.backend;
import static com.app.huataolife.mine.MineTests.click;
import static com.app.huataolife.mine.MineTests.clickInDialog;
import static com.app.huataolife.mine.MineTests.next;
import static com.app.huataolife.mine.MineTests.open;
import static com.app.huataolife.mine.MineTests.tap;
import static com.app.huataolife.mine.MineTests.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import com.app.huataolife.R;
import com.app.huataolife.TestBackend;
import com.app.huataolife.home.HomeActivity;
import com.app.huataolife.mine.bank.BankCardListActivity;
import com.app.huataolife.mine.cardbag.CardPackageSquareActivity;
import com.app.huataolife.mine.tour.TouristRouteActivity;
import com.app.huataolife.mine.activity.MyAccountBalanceActivity;
import com.app.huataolife.mine.activity.MyBondActivity;
import com.app.huataolife.mine.activity.MyConsumptionActivity;
import com.app.huataolife.mine.activity.MyContributionValueActivity;
import com.app.huataolife.mine.activity.MyGoldBeanRecordActivity;
import com.app.huataolife.mine.activity.MyOrderActivity;
import com.app.huataolife.mine.activity.MySilverBeanRecordActivity;
import com.app.huataolife.mine.activity.MyTeamKpiActivity;
import com.app.huataolife.mine.activity.MyTeamMembersActivity;
import com.app.huataolife.mine.activity.MyTeamTotalMembersActivity;
import com.app.huataolife.mine.activity.MyTodayActiveActivity;
import com.app.huataolife.mine.activity.UserInfoActivity;
import com.app.huataolife.UserSessionManager;
import app.calvirel.core.ChatDataRepository;
import com.app.huataolife.activity.ShowWebActivity;
import com.app.huataolife.backend.User;
import com.app.huataolife.mine.activity.AboutUsActivity;
import com.app.huataolife.mine.activity.SettingActivity;
import com.app.huataolife.utils.PhoneUtils;
import com.app.huataolife.utils.SpUtils;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The mine tab from the start; the settings screen, its rows, the version row and signing out. */
@RunWith(RobolectricTestRunner.class)
public class MineSettingsTest {

    @After
    public void tearDown() {
        // Runs after every test, even a failing one, so no screen or backend from one test is
        // still around in the next.
        MineTests.finish();
    }

    /** From the start (the launcher opens the home screen, see StartUpActivityTest): the home screen's mine tab with the user, and each of its rows' screens. */
    @Test
    public void mineTabFromTheLauncherOpensItsScreens() throws Exception {
        User user = MineTests.logIn();
        HomeActivity home = open(HomeActivity.class, null);
        View page = MineTests.mineTab(home, user);
        // Waiting on this rate text ensures the backend's data has reached the page, so the rate
        // label checked on the next line is already filled in.
        MineTests.await(() -> "20%费率".contentEquals(((TextView) page.findViewById(R.id.yin_rate)).getText()));
        assertEquals("费率:20%", ((TextView) page.findViewById(R.id.iv_fate)).getText().toString());

        // Rows and screens are paired by index, so both arrays must keep the same length and
        // order; here they hold 13 entries each.
        int[] rows = {R.id.rl_img, R.id.ll_order2, R.id.rl_balance, R.id.rl_yDou, R.id.ll_setting2, R.id.rl_jDou, R.id.rl_team_num,
                R.id.rl_active, R.id.rl_vip_card, R.id.rl_card_package, R.id.rl_contribution, R.id.rl_bond, R.id.rl_money};
        Class<?>[] screens = {UserInfoActivity.class, MyOrderActivity.class, MyAccountBalanceActivity.class,
                MySilverBeanRecordActivity.class, SettingActivity.class, MyGoldBeanRecordActivity.class,
                MyTeamTotalMembersActivity.class, MyTodayActiveActivity.class, MyTeamMembersActivity.class,
                MyTeamKpiActivity.class, MyContributionValueActivity.class, MyBondActivity.class, MyConsumptionActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(page.findViewById(rows[i]));
            android.content.Intent started = TestBackend.awaitStarted(home);
            // A click that starts nothing gives null, and the expected name is then compared with
            // "row i", so the failure names the row, for example "row 4" for ll_setting2.
            assertEquals(screens[i].getName(), started == null ? "row " + i : started.getComponent().getClassName());
        }
        // list waits until the category list has items and lays it out at 1080 by 1920, so the
        // view holders for positions 7 and 8 exist when clickItem asks for them.
        RecyclerView menu = MineTests.list(page, R.id.rv_category);
        int[] items = {0, 7, 8};
        Class<?>[] menuScreens = {BankCardListActivity.class, CardPackageSquareActivity.class, TouristRouteActivity.class};
        for (int i = 0; i < items.length; i++) {
            MineTests.clickItem(menu, items[i]);
            assertEquals(menuScreens[i].getName(), TestBackend.awaitStarted(home).getComponent().getClassName());
        }

        // 我的订单: only the chosen tab is underlined, and the underline moves with a tap
        click(page.findViewById(R.id.ll_order2));
        // next fails with an AssertionError unless the screen started last is MyOrderActivity,
        // then opens it with that intent.
        TabLayout tabs = next(home, MyOrderActivity.class).findViewById(R.id.tab_layout);
        assertEquals("全部[_] 待付款[ ] 待发货[ ] 待收货[ ] 已完成[ ]", underlines(tabs));
        assertEquals(0, tabs.getTabSelectedIndicator().getBounds().height()); // no line of the TabLayout's own under it
        // tap, unlike click, first checks that the tab is shown and has a size; index 2 is the
        // third tab, 待发货.
        tap(tabs.getTabAt(2).view);
        assertEquals("全部[ ] 待付款[ ] 待发货[_] 待收货[ ] 已完成[ ]", underlines(tabs));
    }

    /** Each tab's title, with [_] where its underline shows. */
    private static String underlines(TabLayout tabs) {
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Each tab is expected to have a custom view holding tab_item_tv and
            // tab_item_indicator.
            View tab = tabs.getTabAt(i).getCustomView();
            // isShown is true only when the indicator and all its parents are visible, so an
            // indicator hidden at any level counts as "[ ]".
            shown.append(((TextView) tab.findViewById(R.id.tab_item_tv)).getText())
                    .append(tab.findViewById(R.id.tab_item_indicator).isShown() ? "[_] " : "[ ] ");
        }
        // trim drops the space after the last marker, so five tabs with the first chosen give
        // "全部[_] 待付款[ ] 待发货[ ] 待收货[ ] 已完成[ ]".
        return shown.toString().trim();
    }

    /** The bond's help text and the team's rules page come from the app data; the backend serves that page. */
    @Test
    public void bondHelpAndTeamRulesComeFromTheAppData() throws Exception {
        MineTests.logIn();
        // A one-element array, because the callback may only capture an effectively final variable
        // yet has to record the result.
        boolean[] fetched = {false};
        // The app data is fetched before either screen opens, so the help dialog's text and the
        // rules link are already there when they are tapped.
        ChatDataRepository.fetchAppData(new callback.ApiCallbacks.ResultCallback<com.app.huataolife.pojo.old.AppDataResponse>() {
            @Override
            public void onResult(com.app.huataolife.pojo.old.AppDataResponse data) {
                fetched[0] = true;
            }
        });
        MineTests.await(() -> fetched[0]);
        MyBondActivity bond = open(MyBondActivity.class, null);
        click(bond, R.id.iv_question);
        // withText walks the dialog's view tree for a shown TextView whose text matches exactly.
        assertTrue(MineTests.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "保证金用于担保交易，订单完成后按规则释放") != null);

        MyTeamMembersActivity team = open(MyTeamMembersActivity.class, null);
        click(team, R.id.tv_rule);
        android.content.Intent rules = TestBackend.awaitStarted(team);
        assertEquals(ShowWebActivity.class.getName(), rules.getComponent().getClassName());
        // The page is read with a plain URL connection, so the assertion checks what the backend
        // serves at the address in the "url" extra.
        java.net.URLConnection page = new java.net.URL(rules.getStringExtra("url")).openConnection();
        assertTrue(new String(page.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("团队规则"));
    }

    @Test
    public void settingsShowTheAccountAndOpenTheirRows() throws Exception {
        User user = MineTests.logIn();
        SettingActivity settings = open(SettingActivity.class, null);
        MineTests.await(() -> text(settings, R.id.tv_update2).endsWith("发现最新版")); // the backend offers a newer version

        // The expected phone goes through the same formatter as the screen, so the test follows
        // its format.
        assertEquals(PhoneUtils.formatPhone(user.phone), text(settings, R.id.tv_phone));
        // logIn sets no real-name status and no login password, so these rows show their default
        // texts.
        assertEquals("未实名", text(settings, R.id.tv_real));
        assertEquals("设置登录密码", text(settings, R.id.tv_login));
        // The preference is read before the tap, so the check holds whichever value it starts
        // with.
        boolean recommend = SpUtils.getInstance(settings).getBoolean("qutao_isBannerRecommend");
        click(settings, R.id.iv_switch);
        assertEquals(!recommend, SpUtils.getInstance(settings).getBoolean("qutao_isBannerRecommend"));

        click(settings, R.id.rl_about_us);
        AboutUsActivity about = next(settings, AboutUsActivity.class);
        click(about, R.id.rl_privacy);
        // This intent is read straight from Robolectric's shadow and is not awaited through the
        // backend.
        assertEquals(ShowWebActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(about).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signingOutEndsTheSession() throws Exception {
        MineTests.logIn();
        // The token is kept before signing out, because the session is cleared afterwards and the
        // backend check below needs it.
        String token = UserSessionManager.getToken();
        SettingActivity settings = open(SettingActivity.class, null);
        click(settings, R.id.tv_logout);
        // The confirm button is found by the app's own string resource, so the test follows any
        // change to that text.
        clickInDialog(settings.getString(R.string.set_logout_sure));
        MineTests.await(() -> "登出成功".equals(ShadowToast.getTextOfLatestToast()));

        // The token may be cleared after the toast appears, so this waits for it rather than
        // checking at once.
        MineTests.await(() -> android.text.TextUtils.isEmpty(UserSessionManager.getToken()));
        // The backend must have dropped the session as well as the app clearing its copy.
        assertNull(backend.state().sessionUser(token));
        assertTrue(android.text.TextUtils.isEmpty(UserSessionManager.getToken()));
    }
}
