package com.app.huataolife.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.app.huataolife.R;
import com.app.huataolife.activity.WebViewActivity;
import com.app.huataolife.TestBackend;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.backend.Backend;
import com.app.huataolife.backend.HomeHandlers;
import com.app.huataolife.backend.User;
import com.app.huataolife.home.activity.MessageCenterActivity;
import com.app.huataolife.home.activity.SearchGoodsActivity;
import com.app.huataolife.home.activity.SearchResultActivity;
import com.app.huataolife.home.biz.BankCitySearchActivity;
import com.app.huataolife.home.biz.Biz1RegisterActivity;
import com.app.huataolife.home.biz.BizCategoryListActivity;
import com.app.huataolife.home.biz.BizManageActivity;
import com.app.huataolife.home.biz.BizPaymentQrCodeActivity;
import com.app.huataolife.home.biz.BizShopActivity;
import com.app.huataolife.home.biz.BizShopDetailActivity;
import com.app.huataolife.home.biz.InputBizBank2InfoActivity;
import com.app.huataolife.home.biz.InputBizBankInfoActivity;
import com.app.huataolife.home.biz.InputBizInfoActivity;
import com.app.huataolife.home.biz.InputBizLicenseInfoActivity;
import com.app.huataolife.home.biz.InputBizResultInfoActivity;
import com.app.huataolife.home.biz.InputBizSYRInfoActivity;
import com.app.huataolife.home.biz.InputBizShopInfoActivity;
import com.app.huataolife.home.course.CourseHomeActivity;
import com.app.huataolife.home.fragment.HtHomeFragment3;
import com.app.huataolife.home.giftbag.GiftBagShopActivity2;
import com.app.huataolife.home.giftbag.HtGoodsDetailActivity;
import com.app.huataolife.home.giftbag.HtGoodsShopActivity2;
import com.app.huataolife.home.giftbag.HtGoodsShoppingCartActivity;
import com.app.huataolife.home.giftbag.HtShaoppingCartConfirmActivity;
import com.app.huataolife.home.live.AudienceLiveActivity;
import com.app.huataolife.home.live.StartLiveActivity;
import com.app.huataolife.login.activity.LoginPhoneActivity;
import com.app.huataolife.mine.bank.BankSearchActivity;
import com.app.huataolife.pojo.old.GoodsBean;
import com.app.huataolife.trade.TradeFindTests;
import com.app.huataolife.trade.activity.MyTradingHallActivity2;
import com.app.huataolife.utils.DrawLongPictureUtil;
import com.app.huataolife.utils.PreferenceUtils;
import com.app.huataolife.utils.ViewUtils2;
import com.app.huataolife.view.ReUseListView;
import com.app.huataolife.view.ReUseStaggeredView;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import cn.rongcloud.rtc.api.stream.RCRTCVideoView;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The home area's jobs from their screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        backend.state().versionReview = false;
    }

    @After
    public void tearDown() throws Exception {
        HomeTests.forgetPayer(backend);
        backend.state().versionReview = false;
        HomeHandlers.store(backend.state()).shopApplications.clear();
        TestBackend.stop();
    }

    /** From the start, the home tab shows the goods categories as tabs and the menu grid. */
    @Test
    public void homeTabShowsCategoriesAndMenu() throws Exception {
        Fragment tab = HomeTests.home();
        SlidingTabLayout tabs = tab.requireView().findViewById(R.id.tabLayout);
        RecyclerView menu = tab.requireView().findViewById(R.id.rv_category);
        TestBackend.await(() -> tabs.getTabCount() == 3);

        assertEquals("食品", tabs.getTitleView(0).getText().toString());
        assertEquals(8, menu.getAdapter().getItemCount());
    }

    /** A logged-in start offers the prize draw; its picture opens the draw's page with the draw's id. */
    @Test
    public void startOffersThePrizeDraw() throws Exception {
        HomeTests.logInPayer(backend, "0");
        Activity home = HomeTests.home().requireActivity();
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != null);

        HomeTests.clickDialog(R.id.iv_icon);
        Intent draw = TestBackend.awaitStarted(home);

        assertEquals(WebViewActivity.class.getName(), draw.getComponent().getClassName());
        assertEquals("601", draw.getStringExtra("activityId"));
    }

    /** All-files access as the settings page's switch sets it: the app's op. */
    private static void allFilesAccess(Application app, int mode) {
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    /** A user takes a turn on their phone, as the meeting tests do: logged in by password on the login screen, the IM theirs; the screens open stay. */
    private static void signIn(User user) throws InterruptedException {
        UserSessionManager.clearSession();
        RongIM.getInstance().logout();
        LoginPhoneActivity login = Robolectric.buildActivity(LoginPhoneActivity.class).setup().get();
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        HomeTests.click(login, R.id.iv_other_login);
        ((EditText) login.findViewById(R.id.et_phone)).setText(user.phone);
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        HomeTests.click(login, R.id.tv_phone_register);
        TestBackend.await(() -> String.valueOf(user.id).equals(RongIMClient.getInstance().getCurrentUserId())
                && RongIMClient.getInstance().getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED);
    }

    /** How many lives going on the backend lists to this user: what 观看直播 asks for. */
    private int listedTo(User user) throws Exception {
        HttpURLConnection call = (HttpURLConnection) new URL(backend.url() + "videoMeeting/live").openConnection();
        call.setRequestMethod("POST");
        call.setDoOutput(true);
        call.setRequestProperty("Content-Type", "application/json");
        call.setRequestProperty("token", backend.state().newSession(user));
        call.getOutputStream().write("{}".getBytes(StandardCharsets.UTF_8));
        try (InputStreamReader in = new InputStreamReader(call.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("data").size();
        }
    }

    /**
     * With the IM connected, 创建直播 asks for camera and microphone at the prompt, then sends the user to the
     * all-files access settings; back with the switch on, the user's live starts under its title, listed to everyone. Another
     * user, on their own phone, watches it from 观看直播: its page shows its audience and, joined to its room, its picture and
     * the comment the broadcaster sent before. The viewer's comment (a blank one sends nothing) reaches the broadcaster's list,
     * whose three comments are in sight at once, and the broadcaster's next one reaches the viewer's. Once the first user closes it, their 观看直播 finds none.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text sizes, for the rows in sight
    @Config(qualifiers = "w360dp-h640dp-xhdpi") // a phone's screen
    public void liveStartedFromTheLiveTabIsWatchedUntilClosed() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        ShadowEnvironment.addExternalDir("storage"); // a phone's shared storage
        allFilesAccess(app, AppOpsManager.MODE_DEFAULT); // off, as installed
        User host = backend.state().byPhone("13800000001");
        User viewer = backend.state().byPhone("13800000002");
        Activity home = HomeTests.home().requireActivity();
        signIn(host);
        HomeTests.click(home, R.id.bar_live);

        HomeTests.tap(home, R.id.tv_create);
        Intent prompt = TestBackend.awaitStarted(home);
        String[] asked = prompt.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        assertEquals(Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO), Arrays.asList(asked));
        shadowOf(app).grantPermissions(asked);
        shadowOf(home).receiveResult(prompt, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[asked.length])); // 0: granted
        Intent settings = TestBackend.awaitStarted(home);
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        allFilesAccess(app, AppOpsManager.MODE_ALLOWED);
        shadowOf(home).receiveResult(settings, Activity.RESULT_CANCELED, null);
        ActivityController<StartLiveActivity> live = Robolectric.buildActivity(StartLiveActivity.class, TestBackend.awaitStarted(home)).setup();
        ((EditText) live.get().findViewById(R.id.aet_message)).setText("春日直播");
        HomeTests.tap(live.get(), R.id.atv_start_live);
        TestBackend.awaitChecks(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the RTC room answers a join after a round trip
            assertEquals(1, listedTo(viewer));
        });
        assertNull(ShadowToast.getTextOfLatestToast());
        ((EditText) live.get().findViewById(R.id.aet_message)).setText("大家好");
        HomeTests.tap(live.get(), R.id.tv_send);

        signIn(viewer);
        HomeTests.tap(home, R.id.aiv_start_live);
        AudienceLiveActivity watch = HomeTests.open(home, AudienceLiveActivity.class);
        TestBackend.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Fragment shown = watch.getSupportFragmentManager().findFragmentById(R.id.live_container);
            return shown != null && ((ViewGroup) shown.requireView().findViewById(R.id.live_container)).getChildAt(0) instanceof RCRTCVideoView;
        });
        Fragment page = watch.getSupportFragmentManager().findFragmentById(R.id.live_container);
        assertEquals("春日直播", ((TextView) page.requireView().findViewById(R.id.user_name)).getText().toString());
        TextView audience = page.requireView().findViewById(R.id.title);
        TestBackend.await(() -> audience.getText().toString().endsWith("人观看")); // counted once its chat room is joined
        RecyclerView seen = watch.findViewById(R.id.rc_live_danmu);
        TestBackend.await(() -> HomeTests.row(seen, "大家好") != null); // sent before the viewer came, handed as the room is joined
        ((EditText) watch.findViewById(R.id.aet_message)).setText("你好");
        HomeTests.tap(watch, R.id.tv_send);
        ((EditText) watch.findViewById(R.id.aet_message)).setText(" ");
        HomeTests.tap(watch, R.id.tv_send);
        assertNotNull(HomeTests.row(seen, "你好"));

        signIn(host);
        RecyclerView comments = live.get().findViewById(R.id.rc_live_danmu);
        TestBackend.await(() -> HomeTests.row(comments, "你好") != null);
        assertEquals(2, comments.getAdapter().getItemCount());
        ((EditText) live.get().findViewById(R.id.aet_message)).setText("欢迎");
        HomeTests.tap(live.get(), R.id.tv_send);
        shadowOf(Looper.getMainLooper()).idle();
        LinearLayoutManager rows = (LinearLayoutManager) comments.getLayoutManager();
        assertEquals(2, rows.findLastVisibleItemPosition()); // the newest in sight
        assertEquals(0, rows.findFirstCompletelyVisibleItemPosition()); // with the two before it, whole
        assertEquals(2, rows.findLastCompletelyVisibleItemPosition());
        signIn(viewer);
        TestBackend.await(() -> HomeTests.row(seen, "欢迎") != null);

        signIn(host);
        HomeTests.tap(live.get(), R.id.iv_live_out);
        live.pause().stop().destroy(); // as the system ends a finished screen
        TestBackend.awaitQuiet(); // its close of the live answered
        HomeTests.tap(home, R.id.aiv_start_live);
        AudienceLiveActivity none = HomeTests.open(home, AudienceLiveActivity.class);
        TestBackend.await(none::isFinishing);
        assertEquals(home.getString(R.string.home_live_none), ShadowToast.getTextOfLatestToast());
    }

    /** A searched word is kept in the history and its goods are listed. */
    @Test
    public void searchListsTheGoodsOfTheWord() throws Exception {
        HtHomeFragment3 tab = HomeTests.home();
        HomeTests.click(tab.requireView().findViewById(R.id.searchRl));
        SearchGoodsActivity search = HomeTests.open(tab.requireActivity(), SearchGoodsActivity.class);
        EditText word = search.findViewById(R.id.searchEt);
        word.setText("毛巾");
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        SearchResultActivity results = HomeTests.open(search, SearchResultActivity.class);
        ReUseStaggeredView grid = results.findViewById(R.id.rv_goods); // the home search lists all goods in its grid
        grid.getSwipeList().autoRefresh(); // pulled: nothing loads it as it opens
        RecyclerView list = grid.getRecyclerView();
        TestBackend.await(() -> HomeTests.row(list, "竹纤维毛巾") != null);

        assertTrue(search.getHistoryWordDate().contains("毛巾"));
    }

    /** A search from the gift-pack shop lists its goods as the results open; one that finds nothing leaves no rows under the empty view. */
    @Test
    public void giftSearchListsOnOpenAndANewSearchWithoutMatchesEmptiesIt() throws Exception {
        GiftBagShopActivity2 shop = HomeTests.openMenu(HomeTests.home(), "礼包专区", GiftBagShopActivity2.class);
        HomeTests.click(shop, R.id.search_rl);
        SearchGoodsActivity search = HomeTests.open(shop, SearchGoodsActivity.class);
        ((EditText) search.findViewById(R.id.searchEt)).setText("合伙人");
        HomeTests.click(search, R.id.searchTv);
        SearchResultActivity results = HomeTests.open(search, SearchResultActivity.class);
        RecyclerView grid = ((ReUseStaggeredView) results.findViewById(R.id.rv_goods)).getRecyclerView();
        TestBackend.await(() -> HomeTests.row(grid, "铜牌合伙人礼包") != null);
        assertNotNull(HomeTests.row(grid, "铜牌合伙人礼包"));

        ((EditText) results.findViewById(R.id.searchEt)).setText("没有这件");
        HomeTests.click(results, R.id.searchTv);
        TestBackend.await(() -> HomeTests.row(grid, "铜牌合伙人礼包") == null);
        assertEquals(View.VISIBLE, results.findViewById(R.id.rl_empty).getVisibility());
        assertNull(HomeTests.row(grid, "铜牌合伙人礼包"));
    }

    /** The message center counts the unread announcements; reading them clears it. */
    @Test
    public void readingAnnouncementsClearsTheirCount() throws Exception {
        HomeTests.logIn(backend);
        HtHomeFragment3 tab = HomeTests.home();
        HomeTests.click(tab.requireView().findViewById(R.id.ll_marquee));
        MessageCenterActivity center = HomeTests.open(tab.requireActivity(), MessageCenterActivity.class);
        TextView unread = center.findViewById(R.id.invite_num);
        TestBackend.await(() -> "2".contentEquals(unread.getText()));

        center.findViewById(R.id.rl_invite).performClick();
        TestBackend.await(() -> unread.getVisibility() == View.GONE);

        assertEquals(View.GONE, unread.getVisibility());
    }

    /**
     * The goods' long picture, drawn by a caller on the home screen after a login there (nothing in
     * the app draws it): two goods, then three, each saved as a picture, the second one goods row
     * taller; its QR code carries the user's invite code.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real pixels, for the QR code read back from the picture
    @Config(qualifiers = "w360dp-h640dp-xhdpi") // a phone's screen
    public void goodsLongPictureSavedForTwoGoodsThenThree() throws Exception {
        HtHomeFragment3 tab = HomeTests.home();
        HomeTests.logInOnScreen(tab);

        String two = longPicture(tab.requireActivity(), 2);
        String three = longPicture(tab.requireActivity(), 3);

        assertEquals(ViewUtils2.dpToPx(tab.requireActivity(), 162), BitmapFactory.decodeFile(three).getHeight() - BitmapFactory.decodeFile(two).getHeight());
        String[] code = {null};
        CodeUtils.analyzeBitmap(three, new CodeUtils.AnalyzeCallback() {
            @Override
            public void onAnalyzeSuccess(Bitmap bitmap, String result) {
                code[0] = result;
            }

            @Override
            public void onAnalyzeFailed() {
            }
        });
        assertTrue(code[0], code[0] != null && code[0].contains("inviteCode=" + UserSessionManager.getUserInfo(tab.requireActivity()).getInviteCode()));
    }

    /** The path of the long picture of this many goods, once the poster util tells it is saved. */
    private static String longPicture(Activity screen, int count) throws InterruptedException {
        ArrayList<GoodsBean> goods = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            GoodsBean bean = new GoodsBean();
            bean.itemTitle = "竹纤维毛巾 " + (i + 1);
            bean.itemEndPrice = "19.90";
            bean.couponMoney = "5";
            bean.commission = "1.20";
            goods.add(bean);
        }
        String[] path = {null};
        DrawLongPictureUtil poster = new DrawLongPictureUtil(screen);
        poster.setListener(new DrawLongPictureUtil.LongPictureListener() {
            @Override
            public void onSuccess(String saved) {
                path[0] = saved;
            }

            @Override
            public void onFail() {
            }
        });
        poster.setData(goods);
        TestBackend.await(() -> path[0] != null);
        return path[0];
    }

    /**
     * Goods picked in the home menu's mall go to the cart from their detail (the badge
     * counts them); the cart checked out with WeChat, which pays nothing here, cancels its order.
     */
    @Test
    public void mallGoodsGoToTheCartWhoseWeChatCheckoutIsCancelled() throws Exception {
        User user = HomeTests.logInPayer(backend, "200.00");
        HomeHandlers.store(backend.state()).carts.remove(user.id);
        HomeTests.address(backend, user);
        HtGoodsShopActivity2 mall = HomeTests.openMenu(HomeTests.home(), "好物商城", HtGoodsShopActivity2.class);
        RecyclerView goods = mall.findViewById(R.id.mListView);
        View[] row = {null};
        TestBackend.await(() -> (row[0] = HomeTests.row(goods, "坚果礼盒")) != null);
        HomeTests.click(row[0]);
        HtGoodsDetailActivity<?> detail = HomeTests.open(mall, HtGoodsDetailActivity.class);
        TextView title = detail.findViewById(R.id.title);
        TestBackend.await(() -> "坚果礼盒".contentEquals(title.getText()));

        HomeTests.click(detail, R.id.atv_add_cart);
        TextView badge = detail.findViewById(R.id.shopping_cart_num);
        TestBackend.await(() -> "1".contentEquals(badge.getText()));
        assertEquals(1, HomeHandlers.store(backend.state()).carts.get(user.id).get(0).get("buyNumber").getAsInt());

        HomeTests.click(detail, R.id.cl_cart);
        HtGoodsShoppingCartActivity<?> cart = HomeTests.open(detail, HtGoodsShoppingCartActivity.class);
        RecyclerView lines = cart.findViewById(R.id.rv_shopping_cart_list);
        TestBackend.await(() -> lines.getAdapter().getItemCount() == 1);
        HomeTests.click(cart, R.id.aiv_shapping_cart_settlement);
        HtShaoppingCartConfirmActivity confirm = HomeTests.open(cart, HtShaoppingCartConfirmActivity.class);
        HomeTests.awaitAddress(confirm);
        TextView goodsTotal = confirm.findViewById(R.id.tv_goods_price);
        TestBackend.await(() -> "-99.00".contentEquals(goodsTotal.getText()));
        assertEquals("-99.00", goodsTotal.getText().toString());
        HomeTests.click(confirm, R.id.tv_submit);
        Map<String, HomeHandlers.Order> orders = HomeHandlers.store(backend.state()).orders;
        TestBackend.await(() -> orders.getOrDefault(PreferenceUtils.getInstance(confirm).getString("qutao_tradeNo"), new HomeHandlers.Order()).status == 2);

        assertEquals(2, orders.get(PreferenceUtils.getInstance(confirm).getString("qutao_tradeNo")).status);
        assertEquals(0, user.account.totalAmount.compareTo(new BigDecimal("200")));
        assertEquals(1, HomeHandlers.store(backend.state()).carts.get(user.id).size()); // only a paid order empties the cart
    }

    /** The cart's balance row tapped off at checkout stays off once the totals come again. */
    @Test
    public void cartCheckoutBalanceTappedOffStaysOff() throws Exception {
        User user = HomeTests.logInPayer(backend, "200.00");
        HomeHandlers.store(backend.state()).carts.remove(user.id);
        HomeTests.address(backend, user);
        HtGoodsShopActivity2 mall = HomeTests.openMenu(HomeTests.home(), "好物商城", HtGoodsShopActivity2.class);
        View[] row = {null};
        TestBackend.await(() -> (row[0] = HomeTests.row(mall.findViewById(R.id.mListView), "坚果礼盒")) != null);
        HomeTests.click(row[0]);
        HtGoodsDetailActivity<?> detail = HomeTests.open(mall, HtGoodsDetailActivity.class);
        TestBackend.await(() -> "坚果礼盒".contentEquals(((TextView) detail.findViewById(R.id.title)).getText()));
        HomeTests.click(detail, R.id.atv_add_cart);
        TestBackend.await(() -> "1".contentEquals(((TextView) detail.findViewById(R.id.shopping_cart_num)).getText()));
        HomeTests.click(detail, R.id.cl_cart);
        HtGoodsShoppingCartActivity<?> cart = HomeTests.open(detail, HtGoodsShoppingCartActivity.class);
        TestBackend.await(() -> ((RecyclerView) cart.findViewById(R.id.rv_shopping_cart_list)).getAdapter().getItemCount() == 1);
        HomeTests.click(cart, R.id.aiv_shapping_cart_settlement);
        HtShaoppingCartConfirmActivity<?> confirm = HomeTests.open(cart, HtShaoppingCartConfirmActivity.class);
        HomeTests.awaitAddress(confirm);
        View balance = confirm.findViewById(R.id.iv_use_yue_money);
        TestBackend.await(balance::isSelected);

        HomeTests.tap(confirm, R.id.iv_use_yue_money);
        TestBackend.awaitQuiet();

        assertFalse(balance.isSelected());
    }

    /** The course home has a tab for each course category. */
    @Test
    public void courseHomeHasATabPerCategory() throws Exception {
        HomeTests.logIn(backend);
        CourseHomeActivity courses = HomeTests.openMenu(HomeTests.home(), "知识课堂", CourseHomeActivity.class);
        TabLayout tabs = courses.findViewById(R.id.tabLayout);
        TestBackend.await(() -> tabs.getTabCount() == backend.state().seed("courseCategories").size());

        assertEquals("视频课程", tabs.getTabAt(0).getText().toString());
    }

    /** Local shops by category; a shop's page dials its phone. */
    @Test
    public void localShopsListByCategoryAndDialAShop() throws Exception {
        HomeTests.logIn(backend);
        BizShopActivity shops = HomeTests.openMenu(HomeTests.home(), "本地商家", BizShopActivity.class);
        RecyclerView categories = shops.findViewById(R.id.rv_category);
        View[] row = {null};
        TestBackend.await(() -> categories.getAdapter() != null && (row[0] = HomeTests.row(shops.findViewById(R.id.rv_comment), "街角咖啡")) != null);
        assertEquals(2, categories.getAdapter().getItemCount());

        BizShopDetailActivity shop = openCornerCafe(shops, row[0]);
        assertEquals("0571-88880001", ((TextView) shop.findViewById(R.id.tv_phone)).getText().toString());
        HomeTests.click(shop, R.id.ll_phone);

        assertEquals("tel:0571-88880001", TestBackend.awaitStarted(shop).getDataString());
    }

    /** 街角咖啡's page, opened from its row of the local shops, once its detail has come. */
    private static BizShopDetailActivity openCornerCafe(BizShopActivity shops, View row) throws InterruptedException {
        HomeTests.click(row);
        BizShopDetailActivity shop = HomeTests.open(shops, BizShopDetailActivity.class);
        TestBackend.await(() -> ((TextView) shop.findViewById(R.id.tv_location)).getText().toString().contains("文三路"));
        return shop;
    }

    /** A shop's 导航 opens the map app on the phone (Android 11+: one the manifest's queries name). */
    @Test
    public void shopNavigationOpensTheInstalledMapApp() throws Exception {
        installSeenByTheApp("com.baidu.BaiduMap");
        HomeTests.logIn(backend);
        BizShopActivity shops = HomeTests.openMenu(HomeTests.home(), "本地商家", BizShopActivity.class);
        View[] row = {null};
        TestBackend.await(() -> (row[0] = HomeTests.row(shops.findViewById(R.id.rv_comment), "街角咖啡")) != null);
        BizShopDetailActivity shop = openCornerCafe(shops, row[0]);
        HomeTests.tap(shop, R.id.ll_location);

        assertEquals("com.baidu.BaiduMap", TestBackend.awaitStarted(shop).getPackage());
    }

    /** Installs an app as an app targeting Android 11+ sees it: only when the merged manifest's queries list it (Robolectric shows every package). */
    private static void installSeenByTheApp(String name) throws Exception {
        java.util.Properties config = new java.util.Properties();
        config.load(HomeJobsTest.class.getResourceAsStream("/com/android/tools/test_config.properties"));
        org.w3c.dom.NodeList queried = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new java.io.File(config.getProperty("android_merged_manifest"))).getElementsByTagName("package");
        for (int i = 0; i < queried.getLength(); i++) {
            if (name.equals(((org.w3c.dom.Element) queried.item(i)).getAttribute("android:name"))) {
                android.content.pm.PackageInfo app = new android.content.pm.PackageInfo();
                app.packageName = name;
                shadowOf(ApplicationProvider.getApplicationContext().getPackageManager()).installPackage(app);
            }
        }
    }

    /** Local shops from the home menu, for a user whose shop application of this type (1 enterprise, 3 personal) has this status. */
    private BizShopActivity localShopsOfApplicant(int type, int status) throws Exception {
        User user = HomeTests.logIn(backend);
        JsonObject application = new JsonObject();
        application.addProperty("type", type);
        application.addProperty("status", status);
        application.addProperty("auditRemark", "资料不完整: cardFrontPic");
        application.add("form", new JsonObject());
        application.getAsJsonObject("form").addProperty("name", "桃小花的店");
        application.getAsJsonObject("form").addProperty("legalName", "桃大花");
        HomeHandlers.store(backend.state()).shopApplications.put(user.id, application);
        return HomeTests.openMenu(HomeTests.home(), "本地商家", BizShopActivity.class);
    }

    /** A refused enterprise applicant sees why from local shops, my shop, and goes on to edit the application, filled in as sent. */
    @Test
    public void refusedShopApplicationShowsWhyAndEdits() throws Exception {
        BizShopActivity shops = localShopsOfApplicant(1, 6);

        HomeTests.click(shops, R.id.ll_shop);
        InputBizResultInfoActivity result = HomeTests.open(shops, InputBizResultInfoActivity.class);
        assertEquals("审核不通过", ((TextView) result.findViewById(R.id.tvSuccess)).getText().toString());
        assertEquals("资料不完整: cardFrontPic", ((TextView) result.findViewById(R.id.tvFail)).getText().toString());
        HomeTests.click(result, R.id.tv_confirm);

        InputBizInfoActivity form = HomeTests.open(result, InputBizInfoActivity.class);
        assertEquals("桃大花", ((EditText) form.findViewById(R.id.etFaRenName)).getText().toString());
    }

    /** The owner of an open shop gets its payment code from local shops, my shop, QR code. */
    @Test
    public void openShopShowsItsPaymentCode() throws Exception {
        BizShopActivity shops = localShopsOfApplicant(3, 5);

        HomeTests.click(shops, R.id.ll_shop);
        BizManageActivity manage = HomeTests.open(shops, BizManageActivity.class);
        HomeTests.click(manage, R.id.llQrCode);
        BizPaymentQrCodeActivity code = HomeTests.open(manage, BizPaymentQrCodeActivity.class);
        TestBackend.await(() -> "桃小花的店".contentEquals(((TextView) code.findViewById(R.id.tv_name)).getText()));

        assertNotNull(((ImageView) code.findViewById(R.id.iv_qr_code)).getDrawable());
    }

    /**
     * An enterprise's first step, kept as the draft, goes on to the beneficiary's step, which asks for the ID's end date,
     * then the shop's, and the bank's, whose branch search finds the chosen bank's branches in the chosen city, on to the licence.
     */
    @Test
    public void enterpriseApplicationGoesOnToTheBeneficiary() throws Exception {
        HomeTests.logIn(backend);
        InputBizInfoActivity company = applicationForm(R.id.iv_business);
        ((EditText) company.findViewById(R.id.et_address)).setText("文三路 3 号");
        upload(company, R.id.ivIdCard1);
        upload(company, R.id.ivIdCard2);
        ((EditText) company.findViewById(R.id.sfz_card)).setText("330106199001011234");
        ((EditText) company.findViewById(R.id.etFaRenName)).setText("桃大花");
        ((EditText) company.findViewById(R.id.etFaRenPhone)).setText("13800000003");
        HomeTests.click(company, R.id.sfz_begin);
        HomeTests.clickDialog(R.id.ll_confirm);
        HomeTests.click(company, R.id.iv_switch);
        HomeTests.click(company, R.id.tv_confirm);

        InputBizSYRInfoActivity beneficiary = HomeTests.open(company, InputBizSYRInfoActivity.class);
        assertEquals(View.VISIBLE, beneficiary.findViewById(R.id.ll_end).getVisibility());
        ((EditText) beneficiary.findViewById(R.id.et_name)).setText("桃大花");
        ((EditText) beneficiary.findViewById(R.id.sfz_card)).setText("330106199001011234");
        HomeTests.click(beneficiary, R.id.sfz_begin);
        HomeTests.clickDialog(R.id.ll_confirm);
        HomeTests.click(beneficiary, R.id.iv_switch);
        upload(beneficiary, R.id.ivIdCard1);
        upload(beneficiary, R.id.ivIdCard2);
        HomeTests.click(beneficiary, R.id.tvSfzCity);
        HomeTests.pickRegion(beneficiary, HANGZHOU);
        ((EditText) beneficiary.findViewById(R.id.sfz_address)).setText("文三路 3 号");
        HomeTests.click(beneficiary, R.id.tv_confirm);
        InputBizShopInfoActivity shop = HomeTests.open(beneficiary, InputBizShopInfoActivity.class);
        shopStep(shop, "桃花公司", "文三路 3 号", HANGZHOU);

        InputBizBankInfoActivity bank = HomeTests.open(shop, InputBizBankInfoActivity.class);
        upload(bank, R.id.ivShopTop);
        pickIcbc(bank);
        HomeTests.click(bank, R.id.tvSfzCity);
        HomeTests.pickRegion(bank, HANGZHOU);
        HomeTests.click(bank, R.id.bankAreaName);
        BankCitySearchActivity branches = HomeTests.open(bank, BankCitySearchActivity.class);
        View[] branch = {null};
        TestBackend.await(() -> (branch[0] = HomeTests.row(branches.findViewById(R.id.rv_bank), "中国工商银行杭州文三路支行")) != null);
        HomeTests.click(branch[0]);
        HomeTests.click(bank, R.id.tv_confirm);
        HomeTests.open(bank, InputBizLicenseInfoActivity.class);
    }

    /** The region whose city code (330100) the seed's bank branches are keyed by. */
    private static final String[] HANGZHOU = {"浙江省", "杭州市", "西湖区"};

    /** The shop step of an application: name, pictures, city (the first region where none is named) and address; goes on. */
    private static void shopStep(InputBizShopInfoActivity shop, String name, String address, String... city) throws Exception {
        ((EditText) shop.findViewById(R.id.et_name)).setText(name);
        upload(shop, R.id.ivShopTop);
        upload(shop, R.id.ivIdCard1);
        upload(shop, R.id.ivIdCard2);
        HomeTests.click(shop, R.id.tvSfzCity);
        HomeTests.pickRegion(shop, city);
        ((EditText) shop.findViewById(R.id.sfz_address)).setText(address);
        HomeTests.click(shop, R.id.tv_confirm);
    }

    /** On a bank step: 中国工商银行 picked from the bank search, and a card number typed in. */
    private static void pickIcbc(Activity bank) throws InterruptedException {
        HomeTests.click(bank, R.id.tvBankName);
        BankSearchActivity banks = HomeTests.open(bank, BankSearchActivity.class);
        View[] icbc = {null};
        TestBackend.await(() -> (icbc[0] = HomeTests.row(banks.findViewById(R.id.rv_bank), "中国工商银行")) != null);
        HomeTests.click(icbc[0]);
        ((EditText) bank.findViewById(R.id.bankCard)).setText("6222020200001234567");
    }

    /** A shop application of this kind from local shops: terms agreed, the first step's category and contact typed in. */
    private static InputBizInfoActivity applicationForm(int kind) throws Exception {
        BizShopActivity shops = HomeTests.openMenu(HomeTests.home(), "本地商家", BizShopActivity.class);
        HomeTests.click(shops, kind);
        Biz1RegisterActivity terms = HomeTests.open(shops, Biz1RegisterActivity.class);
        HomeTests.click(terms, R.id.checkbox);
        HomeTests.click(terms, R.id.ll_submit);
        InputBizInfoActivity form = HomeTests.open(terms, InputBizInfoActivity.class);
        HomeTests.click(form, R.id.bizCategory);
        BizCategoryListActivity categories = HomeTests.open(form, BizCategoryListActivity.class);
        TestBackend.await(() -> HomeTests.row(categories.findViewById(R.id.recycler), "餐饮") != null);
        HomeTests.click(categories, R.id.tv_confirm);
        ((EditText) form.findViewById(R.id.et_name)).setText("桃小花");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13800000001");
        ((EditText) form.findViewById(R.id.et_email)).setText("taoxiaohua@example.com");
        return form;
    }

    /** Takes a picture for this slot of the screen: the selector's picture is uploaded, then the slot shows it. */
    private static void upload(Activity screen, int slot) throws Exception {
        ImageView view = screen.findViewById(slot);
        Drawable before = view.getDrawable();
        HomeTests.pickPicture(screen, view);
        TestBackend.await(() -> view.getDrawable() != before);
    }

    /** An individual's shop application from local shops, a photo uploaded at each step, opens the shop. */
    @Test
    public void shopApplicationWithPhotosOpensTheShop() throws Exception {
        User user = HomeTests.logIn(backend);
        InputBizInfoActivity person = applicationForm(R.id.iv_personal);
        upload(person, R.id.ivIdCard1);
        upload(person, R.id.ivIdCard2);
        upload(person, R.id.ivHandSfz);
        ((EditText) person.findViewById(R.id.sfz_card)).setText("330106199001011234");
        HomeTests.click(person, R.id.sfz_begin);
        HomeTests.clickDialog(R.id.ll_confirm);
        HomeTests.click(person, R.id.iv_switch);
        HomeTests.click(person, R.id.tvSfzCity);
        HomeTests.pickRegion(person);
        ((EditText) person.findViewById(R.id.sfz_address)).setText("文三路 1 号");
        HomeTests.click(person, R.id.tv_confirm);

        InputBizBank2InfoActivity bank = HomeTests.open(person, InputBizBank2InfoActivity.class);
        upload(bank, R.id.ivBankCard);
        upload(bank, R.id.ivBankCard2);
        pickIcbc(bank);
        HomeTests.click(bank, R.id.tv_confirm);

        InputBizShopInfoActivity shop = HomeTests.open(bank, InputBizShopInfoActivity.class);
        shopStep(shop, "桃小花的店", "文三路 2 号");
        HomeTests.open(shop, InputBizResultInfoActivity.class);

        JsonObject application = HomeHandlers.store(backend.state()).shopApplications.get(user.id);
        assertEquals(5, application.get("status").getAsInt());
        JsonObject form = application.getAsJsonObject("form");
        assertEquals("桃小花的店", form.get("name").getAsString());
        for (String picture : new String[]{"identityNationalPic", "identityPortraitPic", "contactsPic", "cardFrontPic", "cardReversePic", "headPic", "sitePic", "cashierPic"}) {
            assertTrue(picture, backend.state().files.containsKey(form.get(picture).getAsString().substring(backend.url().length() - 1)));
        }
    }

    /** The phone turned while the trading hall offers a seller's gold beans: the hall comes back without the offer, which opens and is bought again. */
    @Test
    public void hallTurnedWithAnOfferOpenBuysItAgain() throws Exception {
        TradeFindTests.logInTrader(backend, TradeFindTests.PHONE);
        try {
            ActivityController<MyTradingHallActivity2> hall = Robolectric.buildActivity(MyTradingHallActivity2.class).setup();
            RecyclerView orders = ((ReUseListView) hall.get().findViewById(R.id.mListView)).getListView();
            TestBackend.await(() -> orders.getAdapter().getItemCount() > 0);
            HomeTests.click(HomeTests.item(orders, 0).findViewById(R.id.tv_mate));
            assertNotNull(hall.get().getSupportFragmentManager().findFragmentByTag("DouMateBuyDialogFragment"));

            hall.recreate();
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(hall.get().getSupportFragmentManager().findFragmentByTag("DouMateBuyDialogFragment"));

            RecyclerView again = ((ReUseListView) hall.get().findViewById(R.id.mListView)).getListView();
            TestBackend.await(() -> again.getAdapter().getItemCount() > 0);
            HomeTests.click(HomeTests.item(again, 0).findViewById(R.id.tv_mate));
            HomeTests.clickDialog(R.id.ll_mate);
            assertNotNull(TradeFindTests.dialog(hall.get(), "SendPasswordDialogFragment"));
            hall.pause().stop().destroy();
        } finally {
            TradeFindTests.closeAll();
        }
    }
}
