/*
 * Robolectric tests that drive the home menu's shops screen by screen against an in-process
 * backend: gift packs, gold-bean exchanges, the goods mall and the course pages. Tests arrange
 * backend state directly (balance, beans, addresses, orders, bond book, browsing history), open a
 * shop from the home tab through the HomeTests helpers, and wait with TestBackend.await for
 * answers that arrive asynchronously. They then tap through the detail, confirm and result screens
 * and assert both the shown text and what the backend stored. setUp and tearDown give each test a
 * freshly started backend. tapGoods, tapCourse and dragToTheLast hold list, tab and wheel handling
 * shared by several tests.
 */
package com.app.huataolife.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.app.huataolife.R;
import com.app.huataolife.TestBackend;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.backend.Backend;
import com.app.huataolife.backend.HomeHandlers;
import com.app.huataolife.backend.MineHandlers;
import com.app.huataolife.backend.User;
import com.app.huataolife.activity.ImagePagerActivity;
import com.app.huataolife.chat.share.ShareContactActivity;
import com.app.huataolife.dialog.MallAddressDialogFragment;
import com.app.huataolife.home.bean.BeanExchangeGoodsActivity;
import com.app.huataolife.home.bean.BeanExchangeRecordActivity;
import com.app.huataolife.home.bean.BeanGoodsDetailActivity;
import com.app.huataolife.home.bean.BeanOrderConfirmActivity;
import com.app.huataolife.home.bean.BeanOrderDetailActivity;
import com.app.huataolife.home.course.CourseAudioDetailActivity;
import com.app.huataolife.home.course.CourseHistoryActivity;
import com.app.huataolife.home.course.CourseHomeActivity;
import com.app.huataolife.home.course.CourseOrderConfirmActivity;
import com.app.huataolife.home.course.CoursePosterDetailActivity;
import com.app.huataolife.home.course.CourseRecordActivity;
import com.app.huataolife.home.course.CourseVideoDetailActivity;
import com.app.huataolife.home.giftbag.GiftBagShopActivity2;
import com.app.huataolife.home.giftbag.GiftGoodsDetailActivity;
import com.app.huataolife.home.giftbag.GiftOrderConfirmActivity;
import com.app.huataolife.home.giftbag.GiftPayResultActivity;
import com.app.huataolife.home.giftbag.HtGoodsDetailActivity;
import com.app.huataolife.home.giftbag.HtGoodsShopActivity2;
import com.app.huataolife.home.giftbag.HtGoodsShopListActivity;
import com.app.huataolife.home.giftbag.HtOrderConfirmActivity;
import com.app.huataolife.home.fragment.CourseHomeFragment;
import com.app.huataolife.home.fragment.HtHomeFragment3;
import com.app.huataolife.home.giftbag.MallEditAddressActivity;
import com.app.huataolife.pojo.ht.GiftBagGoodsInfo;
import com.app.huataolife.utils.AddressPickerUtils;
import com.app.huataolife.view.ReEndlessGradListView;
import com.app.huataolife.view.ReUseListView;
import com.app.huataolife.view.ReUseStaggeredView;
import com.contrarywind.view.WheelView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.youth.banner.Banner;

import config.StoragePaths;

import java.io.File;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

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

/** The shops of the home menu: goods picked from a shop's list, ordered and paid. */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {
    /**
     * Backend started anew for each test; tests reach into its state() to arrange inputs before a
     * screen opens and to read outcomes after payment.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // Started before any screen opens, so every request a test makes is answered by this
        // instance.
        backend = TestBackend.start();
        // Set in setUp so that every test runs with this flag off, before the app reads it.
        backend.state().versionReview = false;
    }

    @After
    public void tearDown() throws Exception {
        // Undoes what logInPayer set up, so a later test does not inherit a payer from this one.
        HomeTests.forgetPayer(backend);
        // Empties the bond book of the seeded phone's user, since partnerPackWaitsForTheBond adds
        // an entry there that would otherwise block partner packs in later tests.
        MineHandlers.store(backend.state()).book(backend.state().byPhone("13800000001").id, "bond").clear();
        // Stopped last, because the two lines above still read backend.state().
        TestBackend.stop();
    }

    /** Taps the goods row of this name in the shop's list, once it has come. */
    private static void tapGoods(Activity shop, String name) throws InterruptedException {
        // One-element array, so the lambda below can hand the found row out; a captured local must
        // be effectively final.
        View[] row = {null};
        // Both halves must hold: the list view may not be inflated yet, and its rows arrive only
        // after the backend answers.
        TestBackend.await(() -> shop.findViewById(R.id.mListView) != null
                && (row[0] = HomeTests.row(((ReUseStaggeredView) shop.findViewById(R.id.mListView)).getRecyclerView(), name)) != null);
        // Reached only after await returned, so row[0] holds the bound row and is not null.
        HomeTests.click(row[0]);
    }

    /** A gift pack from the gift-pack shop; without an address it is refused, with one added it is paid from the balance. */
    @Test
    public void giftPackPaidFromTheBalance() throws Exception {
        // Logs in a user with a balance of 500.00, enough for one pack.
        User user = HomeTests.logInPayer(backend, "500.00");
        // Removes every saved address, so the first submit takes the missing-address path.
        HomeHandlers.store(backend.state()).addresses.remove(user.id);
        GiftBagShopActivity2 shop = HomeTests.openMenu(HomeTests.home(), "礼包专区", GiftBagShopActivity2.class);
        tapGoods(shop, "铜牌合伙人礼包");
        GiftGoodsDetailActivity detail = HomeTests.open(shop, GiftGoodsDetailActivity.class);
        TextView title = detail.findViewById(R.id.title);
        TestBackend.await(() -> "铜牌合伙人礼包".contentEquals(title.getText()));
        HomeTests.click(detail, R.id.tv_buy);
        GiftOrderConfirmActivity confirm = HomeTests.open(detail, GiftOrderConfirmActivity.class);
        HomeTests.click(confirm, R.id.tv_submit);
        // A submit without an address is refused at once with this toast, so no charge is made.
        assertEquals("请添加收货地址", ShadowToast.getTextOfLatestToast());

        // The address row of the confirm screen opens the edit form, whose save returns the new
        // address to this screen.
        HomeTests.click(confirm, R.id.ll_address);
        MallEditAddressActivity edit = HomeTests.open(confirm, MallEditAddressActivity.class);
        ((EditText) edit.findViewById(R.id.et_name)).setText("桃小花");
        ((EditText) edit.findViewById(R.id.et_phone)).setText("13800000001");
        ((EditText) edit.findViewById(R.id.et_address)).setText("文三路 1 号");
        // The area field opens the region picker; the form needs a region, which pickRegion
        // supplies.
        HomeTests.click(edit, R.id.et_area);
        HomeTests.pickRegion(edit);
        HomeTests.click(edit, R.id.tv_save);
        // Waits until the confirm screen shows the saved address, since submitting earlier would
        // be refused again.
        HomeTests.awaitAddress(confirm);
        // Balance first, then WeChat toggled off, which leaves the balance alone as the way to
        // pay.
        HomeTests.click(confirm, R.id.iv_use_yue_money);
        HomeTests.click(confirm, R.id.iv_use_wx_money);
        HomeTests.click(confirm, R.id.tv_submit);
        // The gift-pack confirm screen asks for the trade password in the dialog tagged
        // DealPasswordDialogFragment; the mall and course screens use SendPasswordDialogFragment.
        HomeTests.enterTradePassword(confirm, "DealPasswordDialogFragment");
        GiftPayResultActivity result = HomeTests.open(confirm, GiftPayResultActivity.class);

        // The result shows the price paid, 399.0.
        assertEquals("399.0", ((TextView) result.findViewById(R.id.discount_price)).getText().toString());
        // 500 minus 399 leaves 101; compareTo ignores scale, so 101.00 also passes.
        assertEquals(0, user.account.totalAmount.compareTo(new BigDecimal("101")));
    }

    /** An address edited without picking its region again keeps the stored region. */
    @Test
    public void addressEditedWithoutItsRegionKeepsIt() throws Exception {
        // Balance 0: this test never pays, it only edits the address.
        User user = HomeTests.logInPayer(backend, "0");
        // Seeds one saved address; its province field holds the text "province", which the last
        // assertion checks.
        HomeTests.address(backend, user);
        GiftBagShopActivity2 shop = HomeTests.openMenu(HomeTests.home(), "礼包专区", GiftBagShopActivity2.class);
        tapGoods(shop, "铜牌合伙人礼包");
        GiftGoodsDetailActivity detail = HomeTests.open(shop, GiftGoodsDetailActivity.class);
        TestBackend.await(() -> "铜牌合伙人礼包".contentEquals(((TextView) detail.findViewById(R.id.title)).getText()));
        HomeTests.click(detail, R.id.tv_buy);
        GiftOrderConfirmActivity confirm = HomeTests.open(detail, GiftOrderConfirmActivity.class);
        // Waits for the seeded address first, so the edit form opens filled with the stored
        // values.
        HomeTests.awaitAddress(confirm);

        HomeTests.click(confirm, R.id.ll_address);
        MallEditAddressActivity edit = HomeTests.open(confirm, MallEditAddressActivity.class);
        ((EditText) edit.findViewById(R.id.et_name)).setText("桃小花");
        // Saves with only the name changed; the area field is never tapped, so no region is
        // picked.
        HomeTests.click(edit, R.id.tv_save);
        TextView receiver = confirm.findViewById(R.id.user_name);
        // The confirm screen refreshes the receiver after the save reaches the backend, which can
        // take longer than a plain await.
        HomeTests.awaitLong(() -> "桃小花".contentEquals(receiver.getText()));

        assertEquals("桃小花", receiver.getText().toString());
        // The stored address still has province "province", so saving without a new pick reuses
        // the stored region instead of clearing it.
        assertEquals("province", HomeHandlers.store(backend.state()).addresses.get(user.id).get(0).get("province").getAsString());
    }

    /**
     * The region picker of the orders' addresses, opened by a caller on the home screen after a login
     * there (nothing in the app opens it): its provinces, their cities and districts are the app's
     * regions; a pick fills the picked address. The address dialog's 选择其他地址 opens the same picker.
     */
    @Test
    public void regionPickerPicksAProvinceItsCityAndDistrict() throws Exception {
        // Home tab with a login made on its own screen, which the picker needs before loading
        // regions.
        HtHomeFragment3 tab = HomeTests.home();
        HomeTests.logInOnScreen(tab);
        // Calls the picker directly with the home activity, as no screen of the app opens it.
        AddressPickerUtils.loadAddressData(tab.requireActivity());
        // Runs the main looper until idle, so the dialog that loadAddressData builds is showing
        // before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // The newest dialog is the picker just shown.
        Dialog picker = ShadowDialog.getLatestDialog();
        WheelView provinces = picker.findViewById(R.id.options1);
        // Four provinces, matching the backend's region data.
        assertEquals(4, provinces.getItemsCount());

        // Province wheel to its last item; its cities and districts reload for that province.
        dragToTheLast(provinces);
        // Only the district wheel is dragged; the city wheel keeps its first item, which for this
        // province is the one asserted below.
        dragToTheLast(picker.findViewById(R.id.options3));
        HomeTests.click(picker.findViewById(R.id.tv_confirm));
        // fullAddress joins province, city and district with newlines.
        assertEquals("浙江省\n杭州市\n西湖区", AddressPickerUtils.fullAddress);
        // Confirming closes the picker.
        assertFalse(picker.isShowing());

        // Second half: the address dialog's other-address entry opens the same picker.
        new MallAddressDialogFragment().show(tab.getParentFragmentManager(), "MallAddressDialogFragment");
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping tv_address in the shown dialog fragment.
        HomeTests.clickDialog(R.id.tv_address);
        Dialog regions = ShadowDialog.getLatestDialog();
        assertTrue(regions.isShowing());
        // The newly shown picker again offers four provinces.
        assertEquals(4, ((WheelView) regions.findViewById(R.id.options1)).getItemsCount());
    }

    /** The address dialog, opened by a caller as above, lists the user's saved addresses. */
    @Test
    public void addressDialogListsTheSavedAddresses() throws Exception {
        // Logs in and seeds one saved address for that user.
        HomeTests.address(backend, HomeTests.logIn(backend));
        HtHomeFragment3 tab = HomeTests.home();
        new MallAddressDialogFragment().show(tab.getParentFragmentManager(), "MallAddressDialogFragment");
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog fragment is found by the tag it was shown with; its list is rl_sign.
        RecyclerView list = ((DialogFragment) tab.getParentFragmentManager().findFragmentByTag("MallAddressDialogFragment")).requireView().findViewById(R.id.rl_sign);
        View[] row = {null};
        // A row joins name and phone with a space, adds a newline, then province, city, area,
        // street and detail address run together with no separators, as the seeded field values
        // show.
        TestBackend.await(() -> list.getAdapter() != null && (row[0] = HomeTests.row(list, "name 13800000001\nprovincecityareastreetdetailAddress")) != null);

        assertNotNull(row[0]);
    }

    /** Drags the wheel up by its whole height, as a finger does, which turns it to its last item. */
    private static void dragToTheLast(WheelView wheel) {
        // One down time shared by every event of the gesture, as a single touch stream needs.
        long now = SystemClock.uptimeMillis();
        float x = wheel.getWidth() / 2f;
        // Press at the wheel's bottom edge (y equal to its height), drag to its top at y 0 and
        // lift there, so the drag covers the whole height.
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, wheel.getHeight(), 0));
        // Event times 100 ms apart, so the wheel sees motion over time and not a jump.
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, x, 0, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, x, 0, 0));
        // Lets the wheel's posted scroll work finish, so callers read the settled item.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A partner pack can't be bought while the user's bond isn't released. */
    @Test
    public void partnerPackWaitsForTheBond() throws Exception {
        // A payer with 500.00, so the refusal below does not come from a low balance.
        User user = HomeTests.logInPayer(backend, "500.00");
        // One empty entry in the bond book is enough to count as an unreleased bond; tearDown
        // clears it.
        MineHandlers.store(backend.state()).book(user.id, "bond").add(new JsonObject());
        GiftBagShopActivity2 shop = HomeTests.openMenu(HomeTests.home(), "礼包专区", GiftBagShopActivity2.class);
        tapGoods(shop, "铜牌合伙人礼包");
        GiftGoodsDetailActivity detail = HomeTests.open(shop, GiftGoodsDetailActivity.class);
        TestBackend.await(() -> "铜牌合伙人礼包".contentEquals(((TextView) detail.findViewById(R.id.title)).getText()));

        HomeTests.click(detail, R.id.tv_buy);
        // The refusal comes back after the backend answers, so the toast is awaited before it is
        // asserted.
        TestBackend.await(() -> "质押金未释放完成无法购买".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("质押金未释放完成无法购买", ShadowToast.getTextOfLatestToast());
    }

    /** A gift pack shared from its detail: WeChat, absent here, is refused; an in-app friend is picked from the contacts. */
    @Test
    public void giftPackSharedToAFriendWithoutWeChat() throws Exception {
        HomeTests.logIn(backend);
        GiftBagShopActivity2 shop = HomeTests.openMenu(HomeTests.home(), "礼包专区", GiftBagShopActivity2.class);
        tapGoods(shop, "银牌合伙人礼包");
        GiftGoodsDetailActivity detail = HomeTests.open(shop, GiftGoodsDetailActivity.class);
        TestBackend.await(() -> "银牌合伙人礼包".contentEquals(((TextView) detail.findViewById(R.id.title)).getText()));
        HomeTests.click(detail, R.id.iv_share);
        // The share tap shows a dialog fragment under this tag; its view holds the share targets.
        View share = ((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("GiftGoodsShareDialogFragment")).requireView();

        // WeChat is not installed under Robolectric, so this target is refused with the
        // ht_open_applist1 string.
        HomeTests.click(share.findViewById(R.id.weixinFriend));
        assertEquals(detail.getString(R.string.ht_open_applist1), ShadowToast.getTextOfLatestToast());
        HomeTests.click(share.findViewById(R.id.htFriend));
        // The in-app friend target opens the contacts screen.
        ShareContactActivity friends = HomeTests.open(detail, ShareContactActivity.class);

        // The contacts screen gets the pack as the serializable extra giftBagInfo, so the shared
        // item is the pack opened here.
        assertEquals("银牌合伙人礼包", ((GiftBagGoodsInfo) friends.getIntent().getSerializableExtra("giftBagInfo")).getName());
    }

    /** The gift pack's share poster saved to the phone: the saved picture is the poster, its QR code leading to the pack. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real pixels, for the QR code read back from the saved picture
    @Config(qualifiers = "w360dp-h640dp-xhdpi") // a phone's screen, so that the poster's QR code has pixels enough to read
    public void giftPackPosterSavedToThePhone() throws Exception {
        // Saving needs external storage mounted; Robolectric reports it unmounted unless told
        // otherwise.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        HomeTests.logIn(backend);
        // Granted ahead of time, so the save goes on without a permission prompt.
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        GiftBagShopActivity2 shop = HomeTests.openMenu(HomeTests.home(), "礼包专区", GiftBagShopActivity2.class);
        tapGoods(shop, "银牌合伙人礼包");
        GiftGoodsDetailActivity detail = HomeTests.open(shop, GiftGoodsDetailActivity.class);
        TestBackend.await(() -> "银牌合伙人礼包".contentEquals(((TextView) detail.findViewById(R.id.title)).getText()));
        // iv_top_share, a second share button, opens the same share dialog as iv_share.
        HomeTests.click(detail, R.id.iv_top_share);
        View share = ((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("GiftGoodsShareDialogFragment")).requireView();
        // The poster view whose size the saved picture must match.
        View poster = share.findViewById(R.id.ll_pic);

        HomeTests.click(share.findViewById(R.id.savePicture));
        // Encoding and writing the picture can take longer than a plain await allows.
        HomeTests.awaitLong(() -> "图片保存成功".equals(ShadowToast.getTextOfLatestToast()));

        // Only .jpg files in the download directory count; exactly one must be there.
        File[] saved = new File(StoragePaths.downloadPath).listFiles((dir, name) -> name.endsWith(".jpg"));
        assertEquals(1, saved.length);
        Bitmap picture = BitmapFactory.decodeFile(saved[0].getPath());
        assertEquals(poster.getWidth(), picture.getWidth());
        assertEquals(poster.getHeight(), picture.getHeight());
        String[] code = {null};
        // The QR code is read back from the saved file; code[0] is checked straight after the
        // call, so the result must already be in place when it returns.
        CodeUtils.analyzeBitmap(saved[0].getPath(), new CodeUtils.AnalyzeCallback() {
            @Override
            public void onAnalyzeSuccess(Bitmap bitmap, String result) {
                code[0] = result;
            }

            @Override
            public void onAnalyzeFailed() {
            }
        });
        // The trailing & keeps the match exact: for item 12, the text goodId=123& would not pass.
        // The message is the decoded text, or null when no code was read.
        assertTrue(code[0], code[0] != null && code[0].contains("goodDetail.html?goodId=" + detail.getIntent().getLongExtra("itemId", -1) + "&"));
    }

    /** Goods exchanged for gold beans take the beans once the user confirms; the result, made again when the phone turns, opens the order. */
    @Test
    public void goodsExchangedForGoldBeans() throws Exception {
        // The user behind the seeded phone, changed before login so the app's first fetch already
        // sees 500 beans.
        User user = backend.state().byPhone("13800000001");
        user.account.goldenBean = new BigDecimal("500");
        // Shipping at once lets the order detail show tracking without waiting.
        backend.state().seed.getAsJsonObject("warehouse").addProperty("shipAfterSeconds", 0); // the warehouse ships at once
        HomeTests.address(backend, user);
        // Balance 0: the exchange is paid in beans only.
        HomeTests.logInPayer(backend, "0");
        BeanExchangeGoodsActivity shop = HomeTests.openMenu(HomeTests.home(), "金豆兑换", BeanExchangeGoodsActivity.class);
        tapGoods(shop, "不锈钢保温杯");
        BeanGoodsDetailActivity detail = HomeTests.open(shop, BeanGoodsDetailActivity.class);
        TextView title = detail.findViewById(R.id.title);
        TestBackend.await(() -> "不锈钢保温杯".contentEquals(title.getText()));
        HomeTests.click(detail, R.id.tv_buy);
        BeanOrderConfirmActivity confirm = HomeTests.open(detail, BeanOrderConfirmActivity.class);
        HomeTests.awaitAddress(confirm);

        // Submit asks for confirmation in an alert; the beans are taken only after its sure
        // button.
        HomeTests.click(confirm, R.id.tv_submit);
        HomeTests.clickDialog(R.id.btn_alert_sure);
        // The result screen is built by hand from the started intent, so it can be recreated
        // below.
        Intent paid = TestBackend.awaitStarted(confirm);
        assertEquals(GiftPayResultActivity.class.getName(), paid.getComponent().getClassName());
        ActivityController<GiftPayResultActivity> page = Robolectric.buildActivity(GiftPayResultActivity.class, paid).setup();
        page.recreate(); // the phone turned
        // Waits for the requests the recreated page makes.
        TestBackend.awaitQuiet();
        GiftPayResultActivity result = page.get();

        // The goods cost 300 beans: 500 minus 300 leaves the 200 checked next.
        assertEquals("金豆-300.00", ((TextView) result.findViewById(R.id.tv_bean)).getText().toString());
        assertEquals(0, user.account.goldenBean.compareTo(new BigDecimal("200")));
        // the beans the app keeps for its own checks are fetched again
        TestBackend.await(() -> new BigDecimal(UserSessionManager.getUserAccount().getGoldenBean()).compareTo(new BigDecimal("200")) == 0);
        assertEquals(0, new BigDecimal(UserSessionManager.getUserAccount().getGoldenBean()).compareTo(new BigDecimal("200")));
        HomeTests.click(result, R.id.tv_order);
        BeanOrderDetailActivity order = HomeTests.open(result, BeanOrderDetailActivity.class);
        TextView goods = order.findViewById(R.id.title);
        TestBackend.await(() -> "不锈钢保温杯".contentEquals(goods.getText()));
        assertEquals("不锈钢保温杯", goods.getText().toString());
        // The tracking number is "SF" plus the digits of the only stored order's number; an order
        // HTBEAN1 would give SF1.
        String tracking = "SF" + HomeHandlers.store(backend.state()).orders.values().iterator().next().orderNo.replaceAll("\\D", "");
        // The logistics line is the courier name followed by that tracking number.
        assertEquals("顺丰速运" + tracking, ((TextView) order.findViewById(R.id.tv_logistics_order)).getText().toString());
        HomeTests.click(order, R.id.tv_order_copy);
        // Copy puts the bare tracking number, without the courier name, on the clipboard.
        assertEquals(tracking, ((ClipboardManager) order.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** A gold-bean order without a saved address is refused; its address row opens the address form. */
    @Test
    public void beanOrderWithoutAnAddressOpensTheAddressForm() throws Exception {
        User user = HomeTests.logIn(backend);
        // No saved address, so the submit below is refused.
        HomeHandlers.store(backend.state()).addresses.remove(user.id);
        BeanExchangeGoodsActivity shop = HomeTests.openMenu(HomeTests.home(), "金豆兑换", BeanExchangeGoodsActivity.class);
        tapGoods(shop, "帆布购物袋");
        BeanGoodsDetailActivity detail = HomeTests.open(shop, BeanGoodsDetailActivity.class);
        TestBackend.await(() -> "帆布购物袋".contentEquals(((TextView) detail.findViewById(R.id.title)).getText()));
        HomeTests.click(detail, R.id.tv_buy);
        BeanOrderConfirmActivity confirm = HomeTests.open(detail, BeanOrderConfirmActivity.class);

        HomeTests.click(confirm, R.id.tv_submit);
        // The bean shop words its refusal differently from the gift-pack shop.
        assertEquals("请填写收货地址", ShadowToast.getTextOfLatestToast());
        HomeTests.tap(confirm, R.id.ll_address);

        // open fails unless the address form was started from the confirm screen.
        HomeTests.open(confirm, MallEditAddressActivity.class);
    }

    /** This month's gold-bean exchanges, from the gold-bean shop's records. */
    @Test
    public void exchangeRecordsListThisMonth() throws Exception {
        User user = HomeTests.logIn(backend);
        // The exchange is put straight into the store instead of bought, so the records screen has
        // one order to list.
        HomeHandlers.Order exchange = new HomeHandlers.Order();
        exchange.orderNo = "HTBEAN1";
        // Kind "bean" makes it a gold-bean exchange for the records list.
        exchange.kind = "bean";
        exchange.userId = user.id;
        exchange.goods = new JsonObject();
        exchange.goods.addProperty("name", "手机支架");
        exchange.total = new BigDecimal("120");
        exchange.status = 1;
        // Paid now, so it falls in this month, the month the records screen lists.
        exchange.payTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        HomeHandlers.store(backend.state()).orders.put(exchange.orderNo, exchange);
        BeanExchangeGoodsActivity shop = HomeTests.openMenu(HomeTests.home(), "金豆兑换", BeanExchangeGoodsActivity.class);

        HomeTests.click(shop, R.id.rl_record);
        BeanExchangeRecordActivity records = HomeTests.open(shop, BeanExchangeRecordActivity.class);
        View[] row = {null};
        // The row appears only after the records arrive from the backend.
        TestBackend.await(() -> (row[0] = HomeTests.row(((ReUseListView) records.findViewById(R.id.mListView)).getListView(), "手机支架")) != null);

        // Only the summary's label is checked, not its amount.
        assertTrue(((TextView) records.findViewById(R.id.tv_bean)).getText().toString().startsWith("使用金豆："));
        assertNotNull(row[0]);
    }

    /** A category of the home menu's mall lists its own goods. */
    @Test
    public void mallCategoryListsItsGoods() throws Exception {
        HomeTests.logIn(backend);
        HtGoodsShopActivity2 mall = HomeTests.openMenu(HomeTests.home(), "好物商城", HtGoodsShopActivity2.class);
        View[] menu = {null};
        // Waits for the category menu, which the backend fills.
        TestBackend.await(() -> (menu[0] = HomeTests.row(mall.findViewById(R.id.rv_category), "日用")) != null);

        HomeTests.click(menu[0]);
        HtGoodsShopListActivity category = HomeTests.open(mall, HtGoodsShopListActivity.class);
        RecyclerView list = ((ReEndlessGradListView) category.findViewById(R.id.rl_list)).getListView();
        // The towel is in the 日用 category.
        TestBackend.await(() -> HomeTests.row(list, "竹纤维毛巾") != null);

        // Checked once the towel is listed: the nut gift box of another category is absent, so the
        // list holds only this category.
        assertNull(HomeTests.row(list, "坚果礼盒"));
    }

    /** After a password login from home, mall goods from the home menu's mall bought from their detail, paid from the balance. */
    @Test
    public void mallGoodsBoughtFromTheBalance() throws Exception {
        // Sets up a payer with 500.00 without logging in; the login is made on the home screen
        // below.
        User user = HomeTests.payer(backend, "500.00");
        HomeTests.address(backend, user);
        HtHomeFragment3 home = HomeTests.home();
        HomeTests.logInOnScreen(home);
        HtGoodsShopActivity2 mall = HomeTests.openMenu(home, "好物商城", HtGoodsShopActivity2.class);
        View[] row = {null};
        TestBackend.await(() -> (row[0] = HomeTests.row(mall.findViewById(R.id.mListView), "坚果礼盒")) != null);
        HomeTests.click(row[0]);
        HtGoodsDetailActivity<?> detail = HomeTests.open(mall, HtGoodsDetailActivity.class);
        TestBackend.await(() -> "坚果礼盒".contentEquals(((TextView) detail.findViewById(R.id.title)).getText()));
        HomeTests.click(detail, R.id.tv_buy);
        HtOrderConfirmActivity confirm = HomeTests.open(detail, HtOrderConfirmActivity.class);
        // Waits for the seeded address before paying.
        HomeTests.awaitAddress(confirm);

        // Balance only, as in the gift-pack test.
        HomeTests.click(confirm, R.id.iv_use_yue_money);
        HomeTests.click(confirm, R.id.iv_use_wx_money);
        HomeTests.click(confirm, R.id.tv_submit);
        HomeTests.enterTradePassword(confirm, "SendPasswordDialogFragment");
        HomeTests.open(confirm, GiftPayResultActivity.class);

        // 500 minus one piece at 99 leaves 401; two pieces cost 198.00 in the next test.
        assertEquals(0, user.account.totalAmount.compareTo(new BigDecimal("401")));
    }

    /** Mall goods whose two pieces the balance can't cover: WeChat picked again beside the balance pays what it leaves. */
    @Test
    public void mallGoodsBeyondTheBalanceSplitWithWeChat() throws Exception {
        // A balance of 150.00, below two pieces at 198.00.
        User user = HomeTests.logInPayer(backend, "150.00");
        HomeTests.address(backend, user);
        HtGoodsShopActivity2 mall = HomeTests.openMenu(HomeTests.home(), "好物商城", HtGoodsShopActivity2.class);
        View[] row = {null};
        TestBackend.await(() -> (row[0] = HomeTests.row(mall.findViewById(R.id.mListView), "坚果礼盒")) != null);
        HomeTests.click(row[0]);
        HtGoodsDetailActivity<?> detail = HomeTests.open(mall, HtGoodsDetailActivity.class);
        TestBackend.await(() -> "坚果礼盒".contentEquals(((TextView) detail.findViewById(R.id.title)).getText()));
        HomeTests.click(detail, R.id.tv_buy);
        HtOrderConfirmActivity confirm = HomeTests.open(detail, HtOrderConfirmActivity.class);
        HomeTests.awaitAddress(confirm);

        HomeTests.click(confirm, R.id.iv_use_yue_money);
        HomeTests.click(confirm, R.id.iv_use_wx_money); // the balance alone
        HomeTests.click(HomeTests.withText(confirm.findViewById(R.id.amount_view), "+")); // two pieces: 198.00
        HomeTests.click(confirm, R.id.iv_use_wx_money); // WeChat beside it

        // The deduction line appears only while balance and WeChat are both picked.
        TextView deduct = confirm.findViewById(R.id.tv_deduct);
        assertEquals(View.VISIBLE, deduct.getVisibility());
        // The balance gives all its 150; WeChat pays the 48 left of 198.
        assertEquals("余额抵扣¥150.0", deduct.getText().toString());
    }

    /** A paid video course from the home menu's course home plays on its detail, is bought from the balance, and plays on without the buy bar. */
    @Test
    public void videoCourseBoughtFromTheBalance() throws Exception {
        // A balance of 100.00.
        User user = HomeTests.logInPayer(backend, "100.00");
        CourseHomeActivity courses = HomeTests.openMenu(HomeTests.home(), "知识课堂", CourseHomeActivity.class);
        View[] row = {null};
        TestBackend.await(() -> courses.findViewById(R.id.mListView) != null
                && (row[0] = HomeTests.row(courses.findViewById(R.id.mListView), "短视频入门")) != null);
        HomeTests.click(row[0]);
        CourseVideoDetailActivity detail = HomeTests.open(courses, CourseVideoDetailActivity.class);
        AliyunVodPlayerView player = detail.findViewById(R.id.video_view);
        TestBackend.await(player::isPlaying); // the detail's source reaches the player after the player is sized
        // Content, date and play count come from the backend's course record.
        assertEquals("拍摄、剪辑到发布的第一条短视频", ((TextView) detail.findViewById(R.id.course_content)).getText().toString());
        assertEquals("2026-01-02", ((TextView) detail.findViewById(R.id.course_time)).getText().toString());
        assertEquals("321播放量", ((TextView) detail.findViewById(R.id.course_play_num)).getText().toString());
        // tap, not click, on the buy bar to open the course order.
        HomeTests.tap(detail, R.id.ll_buy);
        CourseOrderConfirmActivity confirm = HomeTests.open(detail, CourseOrderConfirmActivity.class);

        HomeTests.click(confirm, R.id.iv_use_yue_money);
        HomeTests.click(confirm, R.id.iv_use_wx_money);
        HomeTests.click(confirm, R.id.tv_submit);
        HomeTests.enterTradePassword(confirm, "SendPasswordDialogFragment");
        HomeTests.open(confirm, GiftPayResultActivity.class);

        // 100 minus 80.10 puts the course price at 19.90.
        assertEquals(0, user.account.totalAmount.compareTo(new BigDecimal("80.10")));
        // After purchase the detail hides its buy bar.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_buy).getVisibility());
        // Buying does not stop playback.
        assertTrue(player.isPlaying());
    }

    /** Taps the course home's tab of this name, then the course of this title on the page it shows. */
    private static void tapCourse(CourseHomeActivity courses, String tabName, String title) throws InterruptedException {
        TabLayout tabs = courses.findViewById(R.id.tabLayout);
        // One-element array so the lambda can hand out the matching tab.
        TabLayout.Tab[] tab = {null};
        TestBackend.await(() -> {
            // Tabs come from the backend; if two share a name, the last one wins.
            for (int i = 0; i < tabs.getTabCount(); i++) {
                if (tabName.contentEquals(tabs.getTabAt(i).getText())) tab[0] = tabs.getTabAt(i);
            }
            return tab[0] != null;
        });
        // The tab must be tappable, not just present, before it is clicked.
        TestBackend.assertTappable(tab[0].view);
        HomeTests.click(tab[0].view);
        ViewPager pager = courses.findViewById(R.id.home_pager);
        View[] row = {null};
        // The pager keeps fragments of other pages alive, so only the CourseHomeFragment whose
        // position argument equals the current page is searched, and only once its view exists.
        TestBackend.await(() -> pager.getCurrentItem() == tab[0].getPosition() && courses.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CourseHomeFragment && f.requireArguments().getInt("position") == pager.getCurrentItem() && f.getView() != null)
                .anyMatch(f -> (row[0] = HomeTests.row(f.requireView().findViewById(R.id.mListView), title)) != null));
        HomeTests.click(row[0]);
    }

    /** A free audio course from the course home's audio tab shows its detail and is collected. */
    @Test
    public void audioCourseCollected() throws Exception {
        User user = HomeTests.logIn(backend);
        CourseHomeActivity courses = HomeTests.openMenu(HomeTests.home(), "知识课堂", CourseHomeActivity.class);
        tapCourse(courses, "音频课程", "开店第一课");
        CourseAudioDetailActivity detail = HomeTests.open(courses, CourseAudioDetailActivity.class);
        // Course titles arrive asynchronously, so the title is awaited.
        TestBackend.await(() -> "开店第一课".contentEquals(((TextView) detail.findViewById(R.id.course_title)).getText()));

        HomeTests.click(detail, R.id.ll_collect);
        TextView collect = detail.findViewById(R.id.tv_collect);
        // The label turns to 已收藏 after the backend answers.
        TestBackend.await(() -> "已收藏".contentEquals(collect.getText()));

        assertEquals("已收藏", collect.getText().toString());
        // Course 202 is 开店第一课, as the history test below also shows.
        assertTrue(HomeHandlers.store(backend.state()).courseCollect.get(user.id).contains("202"));
    }

    /** An image-text course from the course home's third tab; its poster opens the pictures, all of them. */
    @Test
    public void posterCourseOpensItsPictures() throws Exception {
        HomeTests.logIn(backend);
        CourseHomeActivity courses = HomeTests.openMenu(HomeTests.home(), "知识课堂", CourseHomeActivity.class);
        tapCourse(courses, "图文课程", "开店海报合集");
        CoursePosterDetailActivity detail = HomeTests.open(courses, CoursePosterDetailActivity.class);
        TestBackend.await(() -> "开店海报合集".contentEquals(((TextView) detail.findViewById(R.id.course_title)).getText()));
        Banner<?, ?> posters = detail.findViewById(R.id.roll_view_pager);
        // Measured and laid out by hand at 1080 by 450, so the banner's ViewPager2 binds a page
        // that can be clicked.
        posters.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(450, View.MeasureSpec.EXACTLY));
        posters.layout(0, 0, 1080, 450);

        // First item of the banner's inner list.
        HomeTests.click(((RecyclerView) posters.getViewPager2().getChildAt(0)).getChildAt(0));
        ImagePagerActivity pictures = HomeTests.open(detail, ImagePagerActivity.class);

        List<String> urls = pictures.getIntent().getStringArrayListExtra(ImagePagerActivity.EXTRA_IMAGE_URLS);
        // The course's two pictures, both passed to the pager screen.
        assertEquals(List.of("files/course-203-1.png", "files/course-203-2.png"), urls);
        // The indicator counts from 1 over the two pictures.
        assertEquals("1/2", ((TextView) detail.findViewById(R.id.tv_indicator)).getText().toString());
    }

    /** My courses from the course home's head picture; a course taken out of the browsing history. */
    @Test
    public void browsedCourseDeletedFromTheHistory() throws Exception {
        User user = HomeTests.logIn(backend);
        // History holds 202 then 201, so 开店第一课 and 短视频入门 are both listed.
        HomeHandlers.store(backend.state()).courseHistory.put(user.id, new CopyOnWriteArrayList<>(List.of("202", "201")));
        CourseHomeActivity courses = HomeTests.openMenu(HomeTests.home(), "知识课堂", CourseHomeActivity.class);
        HomeTests.click(courses, R.id.headIcon);
        CourseRecordActivity mine = HomeTests.open(courses, CourseRecordActivity.class);
        HomeTests.click(mine, R.id.ll_history);
        CourseHistoryActivity history = HomeTests.open(mine, CourseHistoryActivity.class);
        ReUseStaggeredView list = history.findViewById(R.id.mListView);
        // Refresh forces the list to load the history.
        list.getSwipeList().autoRefresh();
        View[] row = {null};
        TestBackend.await(() -> (row[0] = HomeTests.row(list.getRecyclerView(), "开店第一课")) != null);

        // Right button enters edit mode, where tapping a row selects it.
        HomeTests.click(history, R.id.tv_right);
        HomeTests.click(row[0]);
        HomeTests.click(history, R.id.delete);
        // The delete is confirmed in an alert.
        HomeTests.clickDialog(R.id.btn_alert_sure);
        TestBackend.await(() -> HomeTests.row(list.getRecyclerView(), "开店第一课") == null);

        // Only 201 is left in the stored history.
        assertEquals(List.of("201"), HomeHandlers.store(backend.state()).courseHistory.get(user.id));
        // The course not selected stays listed.
        assertNotNull(HomeTests.row(list.getRecyclerView(), "短视频入门"));
    }

    /** A full page of history pulled again after its end was reached: the end of the list asks for the next page again. */
    @Test
    public void historyPulledAgainLoadsTheNextPageAtItsEnd() throws Exception {
        User user = HomeTests.logIn(backend);
        // 100 entries fill the first page exactly.
        List<String> browsed = new CopyOnWriteArrayList<>(Collections.nCopies(100, "202")); // the app's page of 100
        HomeHandlers.store(backend.state()).courseHistory.put(user.id, browsed);
        CourseHomeActivity courses = HomeTests.openMenu(HomeTests.home(), "知识课堂", CourseHomeActivity.class);
        HomeTests.click(courses, R.id.headIcon);
        CourseRecordActivity mine = HomeTests.open(courses, CourseRecordActivity.class);
        HomeTests.click(mine, R.id.ll_history);
        CourseHistoryActivity history = HomeTests.open(mine, CourseHistoryActivity.class);
        ReUseStaggeredView list = history.findViewById(R.id.mListView);
        RecyclerView rows = list.getRecyclerView();
        TestBackend.await(() -> HomeTests.row(rows, "开店第一课") != null);
        // Scrolling to the end asks for page 2, which is empty, so the list reaches its end.
        rows.scrollBy(0, 100000); // to the end: page 2 is empty
        TestBackend.awaitQuiet();

        // 201 goes to index 100, the first item of page 2.
        browsed.add("201");
        // Refresh reloads page 1 and must let the end ask for pages again.
        list.getSwipeList().autoRefresh();
        TestBackend.awaitQuiet();
        rows.scrollBy(0, 100000);
        TestBackend.awaitQuiet();
        rows.scrollBy(0, 100000);

        // 短视频入门 (201) appears only if page 2 was asked for again after the refresh.
        TestBackend.await(() -> HomeTests.row(rows, "短视频入门") != null);
    }
}
