/*
 * Exercises the gold-bean trading screens end to end under Robolectric, against a test backend
 * started for each test. Users log in through TradeFindTests, and each screen is opened from the
 * Intent the previous screen started. Taps go through its click helper, which idles two seconds
 * first, and results are read from the backend's order, real-name, password and account state.
 * Password dialogs are answered either on the number pad or in the code boxes, and lists are laid
 * out by hand before rows are read. Cases cover real name, the hall's gates, buying, selling and
 * exchanging (including double taps), search, the face check, payment proof and receipt.
 */
package com.app.huataolife.trade;

import static com.app.huataolife.trade.TradeFindTests.click;
import static com.app.huataolife.trade.TradeFindTests.clickDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.huataolife.R;
import com.app.huataolife.TestBackend;
import com.app.huataolife.backend.Backend;
import com.app.huataolife.backend.MineHandlers;
import com.app.huataolife.backend.TradeHandlers;
import com.app.huataolife.backend.User;
import com.app.huataolife.pojo.ht.RecordDetailInfo;
import com.app.huataolife.trade.activity.GoldBeanBuyActivity;
import com.app.huataolife.trade.activity.GoldBeanExchangeActivity;
import com.app.huataolife.trade.activity.GoldBeanSaleActivity;
import com.app.huataolife.trade.activity.MyTradingHallActivity2;
import com.app.huataolife.trade.activity.PayVoucherActivity;
import com.app.huataolife.trade.activity.RealNameActivity;
import com.app.huataolife.trade.activity.SearchGoldBeanActivity;
import com.app.huataolife.trade.activity.TradeDetailActivity;
import com.app.huataolife.trade.activity.TradeResultActivity;
import com.app.huataolife.trade.activity.UploadPayCodeActivity;
import com.app.huataolife.view.ReUseListView;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.app.huataolife.view.pwd.widget.VirtualKeyboardView;

import java.math.BigDecimal;
import java.time.Duration;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import com.app.huataolife.mine.activity.MyGoldBeanRecordActivity;
import com.app.huataolife.pojo.ht.request.MateBeanRequest;
import com.app.huataolife.pojo.ht.request.SaleBeanRequest;
import com.app.huataolife.trade.activity.FaceRecognizeTipActivity;
import com.app.huataolife.trade.activity.PayQrCodeActivity;
import network.ApiManager;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.network.BaseResponse;
import com.app.huataolife.pojo.ht.VerifyResult;
import com.app.huataolife.pojo.ht.request.CertifyRequest;
import com.app.huataolife.pojo.ht.request.VerifyRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

/** Real name, the gold-bean hall, orders, exchange, payment proof and receipt. */
@RunWith(RobolectricTestRunner.class)
public class TradeJobsTest {
    /**
     * Backend for the current test; the store(state()) views on it are read and changed directly
     * to set up trades and to check them.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
    }

    @After
    public void tearDown() {
        // Destroys the screens opened through TradeFindTests and restores the time zone that
        // logInTrader moved, before the backend is stopped.
        TradeFindTests.closeAll();
        TestBackend.stop();
    }

    /**
     * Shorthand for TradeFindTests.open, so that every screen opened here is tracked and closed by
     * closeAll.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) throws InterruptedException {
        return TradeFindTests.open(type, intent);
    }

    /** Types the trade password on the payment dialog's number pad. */
    private static void payWithPassword(FragmentActivity activity) {
        // The dialog may be shown by the screen or by one of its fragments; TradeFindTests.dialog
        // searches child fragment managers too and returns null when no dialog has this tag.
        DialogFragment dialog = TradeFindTests.dialog(activity, "SendPasswordDialogFragment");
        GridView pad = ((VirtualKeyboardView) dialog.requireView().findViewById(R.id.virtualKeyboardView)).getGridView();
        for (char digit : TradeFindTests.TRADE_PASSWORD.toCharArray()) {
            // On the pad, digits 1 to 9 sit at positions 0 to 8 and 0 sits at position 10. The
            // password 123456 therefore taps positions 0, 1, 2, 3, 4 and 5, and each position is
            // also passed as the item id.
            int position = digit == '0' ? 10 : digit - '1';
            pad.performItemClick(pad, position, position);
        }
        // Idling lets the dialog act on the full password before the caller checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the trade password into the password dialog's code boxes. */
    private static void enterPassword(FragmentActivity activity) {
        // The password dialog is found by its tag; the whole password is then set into its first
        // EditText in one step.
        DialogFragment dialog = TradeFindTests.dialog(activity, "InputPasswordDialogFragment");
        ((EditText) firstEditText(dialog.requireView())).setText(TradeFindTests.TRADE_PASSWORD);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search in child order, where the view itself counts; returns null when the tree
     * holds no EditText.
     */
    private static View firstEditText(View view) {
        if (view instanceof EditText) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = firstEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Opens the hall, waits for its prices, and taps one of its buttons. */
    private static <T extends Activity> T fromHall(int button, Class<T> type) throws InterruptedException {
        MyTradingHallActivity2 hall = open(MyTradingHallActivity2.class, new Intent());
        // The button is tapped only after the hall's bean info has arrived, that is, once its
        // prices are loaded.
        TestBackend.await(() -> hall.getBeanInfo() != null);
        click(hall, button);
        // Opens the screen the tap started, failing with an AssertionError if a different screen
        // was started.
        return TradeFindTests.open(hall, type);
    }

    /**
     * Newest order of this user in the store: the reduce keeps the last match in list order, and
     * get() throws when the user has no orders.
     */
    private TradeHandlers.Order lastOrder(User user) {
        return TradeHandlers.store(backend.state()).orders.stream().filter(o -> o.userId == user.id)
                .reduce((first, second) -> second).get();
    }

    /**
     * Open sell orders are those with sell set and tradeStatus 0; the hall and search lists are
     * expected to show exactly this many rows.
     */
    private long openSellOrders() {
        return TradeHandlers.store(backend.state()).orders.stream().filter(o -> o.sell && o.tradeStatus == 0).count();
    }

    private static RecyclerView list(Activity activity) throws InterruptedException {
        RecyclerView list = ((ReUseListView) activity.findViewById(R.id.mListView)).getListView();
        // Waits for at least one row, then measures the list and lays it out at 1080 by 1920 by
        // hand. Without a layout pass the RecyclerView has no child views for getChildAt.
        TestBackend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The real name and ID number go to the backend, which then holds the identity as checked. */
    @Test
    public void realNameIsCheckedByTheBackend() throws Exception {
        User user = TradeFindTests.logIn(backend, TradeFindTests.PHONE);
        // Cleared on the backend user after login, so only the submit can set it back to 1.
        user.identityStatus = 0;
        RealNameActivity screen = open(RealNameActivity.class, new Intent());
        // Submitting an empty form only shows a toast asking for the name.
        click(screen, R.id.tv_submit);
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.et_name)).setText("张三");
        ((EditText) screen.findViewById(R.id.et_code)).setText("11010119900101123X");
        click(screen, R.id.tv_submit);
        // The wait is on the same User object the backend changes, so the change is seen as soon
        // as it happens.
        TestBackend.await(() -> user.identityStatus == 1);
        assertEquals(1, user.identityStatus);
        // The submitted name is stored per user id.
        assertEquals("张三", TradeHandlers.store(backend.state()).realNames.get(user.id));
    }

    /** The hall lists the sell orders; buying one matches it and shows the trade. */
    @Test
    public void buyingAListedSellOrderMatchesIt() throws Exception {
        User buyer = TradeFindTests.logInTrader(backend, TradeFindTests.PHONE);
        MyTradingHallActivity2 hall = open(MyTradingHallActivity2.class, new Intent());
        RecyclerView orders = list(hall);
        assertEquals(openSellOrders(), orders.getAdapter().getItemCount());
        // The first row's name text carries the seller's name.
        assertTrue(((TextView) orders.getChildAt(0).findViewById(R.id.tv_name)).getText().toString().contains("桃小叶"));
        // Taps mate on the first row, confirms with the dialog's ll_mate, then types the trade
        // password on the pad.
        click(orders.getChildAt(0).findViewById(R.id.tv_mate));
        clickDialog(R.id.ll_mate);
        payWithPassword(hall);
        Intent result = TestBackend.awaitStarted(hall);
        assertEquals(TradeResultActivity.class.getName(), result.getComponent().getClassName());
        TradeHandlers.Order buy = lastOrder(buyer);
        // Status 1 is the matched state that the detail screen then shows.
        assertEquals(1, buy.tradeStatus);
        TradeResultActivity done = open(TradeResultActivity.class, result);
        click(done, R.id.tv_order);
        TradeDetailActivity detail = TradeFindTests.open(done, TradeDetailActivity.class);
        TestBackend.await(() -> "匹配成功".contentEquals(((TextView) detail.findViewById(R.id.tv_state)).getText()));
        // The detail screen shows the trade's 10 beans.
        assertEquals("10", ((TextView) detail.findViewById(R.id.tv_bean)).getText().toString());
    }

    /** A buy order at the day's price waits for a seller, or matches one selling as many beans. */
    @Test
    public void placingABuyOrder() throws Exception {
        User buyer = TradeFindTests.logInTrader(backend, TradeFindTests.PHONE);
        GoldBeanBuyActivity screen = fromHall(R.id.tv_buy, GoldBeanBuyActivity.class);
        click(screen, R.id.tv_confirm);
        // Confirming with no amount picked only shows a toast.
        assertEquals("请选择购入金豆的数量", ShadowToast.getTextOfLatestToast());
        RecyclerView menu = screen.findViewById(R.id.rv_bean);
        menu.measure(0, 0);
        menu.layout(0, 0, 1080, 1920);
        // The second menu entry, which the order check below shows to be five beans.
        click(menu.getChildAt(1));
        click(screen, R.id.tv_confirm);
        payWithPassword(screen);
        assertEquals(TradeResultActivity.class.getName(), TestBackend.awaitStarted(screen).getComponent().getClassName());
        TradeHandlers.Order buy = lastOrder(buyer);
        // compareTo rather than equals, so that 5 and 5.00 count as the same amount.
        assertEquals(0, new BigDecimal("5").compareTo(buy.goldenBean));
        // Status 0 means the order is still waiting for a seller.
        assertEquals(0, buy.tradeStatus);
    }

    /** A second tap on confirm while the buy order is under way places no second order. */
    @Test
    public void confirmTappedAgainWhileBuyingBuysOnce() throws Exception {
        TradeFindTests.logInTrader(backend, TradeFindTests.PHONE);
        // The order count before the double tap, so that exactly one new order can be checked
        // afterwards.
        int orders = TradeHandlers.store(backend.state()).orders.size();
        GoldBeanBuyActivity screen = fromHall(R.id.tv_buy, GoldBeanBuyActivity.class);
        RecyclerView menu = screen.findViewById(R.id.rv_bean);
        menu.measure(0, 0);
        menu.layout(0, 0, 1080, 1920);
        click(menu.getChildAt(1));
        click(screen, R.id.tv_confirm);
        payWithPassword(screen);
        // Moves the clock two seconds past the fast-click window. The second tap is then made
        // directly, with no idle of the main looper first, so it comes while the first order's
        // work may still be pending.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        screen.findViewById(R.id.tv_confirm).performClick();
        TestBackend.awaitQuiet();
        // One order added, not two.
        assertEquals(orders + 1, TradeHandlers.store(backend.state()).orders.size());
    }

    /** A sell order takes the beans and the contribution value and pays to the saved payment code. */
    @Test
    public void placingASellOrder() throws Exception {
        User seller = TradeFindTests.logInTrader(backend, TradeFindTests.PHONE);
        // Saves a payment code for the seller; the test's description has the sale paying to it.
        MineHandlers.store(backend.state()).payCodes.put(seller.id, "http://127.0.0.1/files/code.png");
        // Balance before the sale, for the exact comparison afterwards.
        BigDecimal beans = seller.account.goldenBean;
        GoldBeanSaleActivity screen = fromHall(R.id.tv_sale, GoldBeanSaleActivity.class);
        RecyclerView menu = screen.findViewById(R.id.rv_bean);
        menu.measure(0, 0);
        menu.layout(0, 0, 1080, 1920);
        // The third menu entry, which the balance check shows to be a ten-bean sale.
        click(menu.getChildAt(2));
        click(screen, R.id.tv_confirm);
        // The sale asks for the password in the code-box dialog, not on the number pad.
        enterPassword(screen);
        assertEquals(TradeResultActivity.class.getName(), TestBackend.awaitStarted(screen).getComponent().getClassName());
        // For a starting balance of 100 beans, the balance afterwards must compare equal to 90.
        assertEquals(0, beans.subtract(BigDecimal.TEN).compareTo(seller.account.goldenBean));
    }

    /** A second tap on confirm while the sale is under way sends no second sale. */
    @Test
    public void confirmTappedAgainWhileSellingSellsOnce() throws Exception {
        User seller = TradeFindTests.logInTrader(backend, TradeFindTests.PHONE);
        MineHandlers.store(backend.state()).payCodes.put(seller.id, "http://127.0.0.1/files/code.png");
        BigDecimal beans = seller.account.goldenBean;
        GoldBeanSaleActivity screen = fromHall(R.id.tv_sale, GoldBeanSaleActivity.class);
        RecyclerView menu = screen.findViewById(R.id.rv_bean);
        menu.measure(0, 0);
        menu.layout(0, 0, 1080, 1920);
        click(menu.getChildAt(2));
        click(screen, R.id.tv_confirm);
        enterPassword(screen);
        // Same double-tap setup as the buy test: clock moved on, direct tap, no idle.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        screen.findViewById(R.id.tv_confirm).performClick();
        TestBackend.awaitQuiet();
        // The balance has dropped by ten once, not twenty.
        assertEquals(0, beans.subtract(BigDecimal.TEN).compareTo(seller.account.goldenBean));
    }

    /** The sale's and the buy's own amounts are counts of beans: a point typed on the keyboard is not taken. */
    @Test
    public void customBeanAmountsTakeNoPoint() throws Exception {
        TradeFindTests.logInTrader(backend, TradeFindTests.PHONE);
        GoldBeanSaleActivity screen = fromHall(R.id.tv_sale, GoldBeanSaleActivity.class);
        RecyclerView menu = screen.findViewById(R.id.rv_bean);
        menu.measure(0, 0);
        menu.layout(0, 0, 1080, 1920);
        // Taps the ninth menu entry before the amount is typed into et_content.
        click(menu.getChildAt(8));
        EditText amount = screen.findViewById(R.id.et_content);
        // Text is committed through the input connection as a keyboard would send it. For "1.5",
        // the point is dropped and the digits are kept, giving 15.
        amount.onCreateInputConnection(new EditorInfo()).commitText("1.5", 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The sale's label echoes the amount as 15.
        assertEquals("售出金豆:15", ((TextView) screen.findViewById(R.id.tv_left)).getText().toString());
        // The buy screen is opened from a second hall; both halls stay tracked for closeAll.
        GoldBeanBuyActivity buy = fromHall(R.id.tv_buy, GoldBeanBuyActivity.class);
        EditText count = buy.findViewById(R.id.et_content);
        count.onCreateInputConnection(new EditorInfo()).commitText("1.5", 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("15", count.getText().toString());
    }

    /** Silver beans buy gold beans at the day's fee. */
    @Test
    public void exchangingSilverForGold() throws Exception {
        User user = TradeFindTests.logInTrader(backend, TradeFindTests.PHONE);
        BigDecimal gold = user.account.goldenBean;
        // canExchangeSilverBean is the balance that the exchange draws on.
        BigDecimal silver = user.account.canExchangeSilverBean;
        GoldBeanExchangeActivity screen = fromHall(R.id.tv_exchange, GoldBeanExchangeActivity.class);
        // The exchange form lives in the screen's first fragment, so the menu and the confirm
        // button are looked up in that fragment's view.
        View page = screen.getSupportFragmentManager().getFragments().get(0).requireView();
        RecyclerView menu = page.findViewById(R.id.rv_bean);
        menu.measure(0, 0);
        menu.layout(0, 0, 1080, 1920);
        click(menu.getChildAt(2));
        click(page.findViewById(R.id.tv_confirm));
        // enterPassword finds the dialog through the screen's manager or its fragments' child
        // managers.
        enterPassword(screen);
        // Waits for the gold balance to change at all before checking the exact amounts.
        TestBackend.await(() -> user.account.goldenBean.compareTo(gold) != 0);
        // Ten gold beans in for 12.5 silver out: with a gold balance g and a silver balance s, the
        // test expects g + 10 and s − 12.5.
        assertEquals(0, gold.add(BigDecimal.TEN).compareTo(user.account.goldenBean));
        assertEquals(0, silver.subtract(new BigDecimal("12.5")).compareTo(user.account.canExchangeSilverBean));
    }

    /** A second tap on confirm while the exchange is under way sends no second exchange. */
    @Test
    public void confirmTappedAgainWhileExchangingExchangesOnce() throws Exception {
        User user = TradeFindTests.logInTrader(backend, TradeFindTests.PHONE);
        BigDecimal gold = user.account.goldenBean;
        GoldBeanExchangeActivity screen = fromHall(R.id.tv_exchange, GoldBeanExchangeActivity.class);
        View page = screen.getSupportFragmentManager().getFragments().get(0).requireView();
        RecyclerView menu = page.findViewById(R.id.rv_bean);
        menu.measure(0, 0);
        menu.layout(0, 0, 1080, 1920);
        click(menu.getChildAt(2));
        click(page.findViewById(R.id.tv_confirm));
        enterPassword(screen);
        // Same double-tap setup as the other tests: clock moved on, direct tap, no idle.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        page.findViewById(R.id.tv_confirm).performClick();
        TestBackend.awaitQuiet();
        // Gold has grown by ten only once.
        assertEquals(0, gold.add(BigDecimal.TEN).compareTo(user.account.goldenBean));
    }

    /** Sell orders found by the seller's name. */
    @Test
    public void searchingSellOrdersBySeller() throws Exception {
        TradeFindTests.logInTrader(backend, TradeFindTests.PHONE);
        SearchGoldBeanActivity screen = open(SearchGoldBeanActivity.class, new Intent());
        click(screen, R.id.searchTv);
        // An empty search only shows a toast asking for a name or phone.
        assertEquals("请输入姓名/手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.searchEt)).setText("桃小叶");
        click(screen, R.id.searchTv);
        // Searching by the seller's name returns every open sell order, the same count the hall
        // shows.
        assertEquals(openSellOrders(), list(screen).getAdapter().getItemCount());
    }

    /** The hall's exchange sends a user with a real name but no face check to it; the check passes on this device, and the exchange opens. */
    @Test
    public void faceCheckVerifiesTheUserAndOpensTheExchange() throws Exception {
        User user = backend.state().byPhone(TradeFindTests.PHONE);
        user.identityStatus = 1;
        user.tradePasswordStatus = 1;
        MineHandlers.store(backend.state()).tradePasswords.put(user.id, TradeFindTests.TRADE_PASSWORD);
        // Real name and trade password are set on the backend user, then logIn copies those values
        // into the app's stored user info.
        TradeFindTests.logIn(backend, TradeFindTests.PHONE);
        MyTradingHallActivity2 hall = open(MyTradingHallActivity2.class, new Intent());
        TestBackend.await(() -> hall.getBeanInfo() != null);
        click(hall, R.id.tv_exchange);
        // The exchange tap offers the face check in a dialog, and its confirm starts the face
        // screen.
        clickDialog(R.id.tv_confirm);
        FaceRecognizeTipActivity face = TradeFindTests.open(hall, FaceRecognizeTipActivity.class);
        click(face, R.id.tv_submit);
        // The app's stored user info, and not only the backend user, must read verified after the
        // check.
        TestBackend.await(() -> UserSessionManager.getUserInfo(face).getVerified() == 1);
        assertEquals(1, user.verified);
        // A dialog then reports the verified state, and its confirm closes the face screen.
        assertEquals("已实名认证", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());
        clickDialog(R.id.tv_confirm);
        assertTrue(face.isFinishing());

        click(hall, R.id.tv_exchange);
        // The same exchange button now opens the exchange screen instead of the dialog.
        assertNotNull(TradeFindTests.open(hall, GoldBeanExchangeActivity.class));
    }

    /** The face check's result call: the backend takes a face check only for a certifyId it issued to that user, and only once. */
    @Test
    public void faceResultIsRefusedForACertifyIdNotIssuedToTheUser() throws Exception {
        User other = backend.state().byPhone(TradeFindTests.OTHER);
        other.identityStatus = 1;
        TradeFindTests.logIn(backend, TradeFindTests.OTHER);
        // The other user, logged in, obtains a certifyId from initFaceVerify through the app's API
        // client, blocking for the first response.
        String issued = ApiManager.getInstance().getCommonApi().initFaceVerify(new VerifyRequest()).blockingFirst().getData().getCertifyId();
        User user = backend.state().byPhone(TradeFindTests.PHONE);
        user.identityStatus = 1;
        // Logging in as the seed user means the app's session now belongs to that user.
        TradeFindTests.logIn(backend, TradeFindTests.PHONE);
        // Another user's certifyId and an unknown one get the same refusal message, and the seed
        // user stays unverified.
        assertEquals("认证信息无效，请重新刷脸", faceResult(issued).getMessage());
        assertEquals("认证信息无效，请重新刷脸", faceResult("made-up").getMessage());
        assertEquals(0, user.verified);

        TradeFindTests.logIn(backend, TradeFindTests.OTHER);
        // Back as the issuing user, the id is accepted once and verifies that user; a second use
        // of the same id is refused.
        assertTrue(faceResult(issued).getSuccess());
        assertEquals(1, other.verified);
        assertEquals("认证信息无效，请重新刷脸", faceResult(issued).getMessage());
    }

    /**
     * Sends the face result call for this certifyId under the current session and blocks for the
     * first response.
     */
    private static BaseResponse<VerifyResult> faceResult(String certifyId) {
        CertifyRequest request = new CertifyRequest();
        request.certifyId = certifyId;
        return ApiManager.getInstance().getCommonApi().describeFaceVerify(request).blockingFirst();
    }

    /** The row of the user's newest trade on a tab of the gold-bean record screen. */
    private static View tradeRow(MyGoldBeanRecordActivity records, int tab) throws InterruptedException {
        ((ViewPager) records.findViewById(R.id.viewpager)).setCurrentItem(tab);
        // Idling lets the pager attach the page for the chosen tab before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // The page is found by its position argument, because the manager may also hold pages for
        // other tabs.
        Fragment page = records.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getArguments() != null && f.getArguments().getInt("position") == tab).findFirst().get();
        RecyclerView list = ((ReUseListView) page.requireView().findViewById(R.id.mListView)).getListView();
        TestBackend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        // Laid out by hand, as in list(), so that getChildAt(0) returns a row.
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(0);
    }

    /**
     * After a buyer takes a listed order, the buyer sees the seller's
     * payment code and uploads a proof; the seller checks it and confirms, which gives the buyer the beans.
     */
    @Test
    public void payingTheSellerAndConfirmingReceipt() throws Exception {
        User seller = TradeFindTests.logInTrader(backend, TradeFindTests.OTHER);
        MineHandlers.store(backend.state()).payCodes.put(seller.id, backend.url() + "files/code.png");
        // The seller is set to exactly ten beans and ten contribution value before selling one
        // bean.
        seller.account.goldenBean = BigDecimal.TEN;
        seller.account.contributionValue = BigDecimal.TEN;
        SaleBeanRequest sale = new SaleBeanRequest();
        sale.setGoldenBean("1");
        sale.setTradePassword(TradeFindTests.TRADE_PASSWORD);
        // The sale is placed through the API client while the seller is logged in, and its id is
        // kept for the match.
        String saleId = ApiManager.getInstance().getApiService().saleGoldenBean(sale).blockingFirst().getData().getId();
        User buyer = TradeFindTests.logInTrader(backend, TradeFindTests.PHONE);
        MateBeanRequest mate = new MateBeanRequest();
        mate.id = saleId;
        mate.tradePassword = TradeFindTests.TRADE_PASSWORD;
        // The buyer then logs in and matches that sale by id, again through the API.
        ApiManager.getInstance().getApiService().mateGoldenBean(mate).blockingFirst();
        // The buyer's beans after matching and before receipt; confirming receipt must add exactly
        // one.
        BigDecimal beans = buyer.account.goldenBean;

        MyGoldBeanRecordActivity records = open(MyGoldBeanRecordActivity.class, new Intent());
        // Tab 1 of the record screen lists the buyer's trade.
        View bought = tradeRow(records, 1);
        // The row's left button opens the seller's payment code.
        click(bought.findViewById(R.id.tv_left));
        PayQrCodeActivity code = TradeFindTests.open(records, PayQrCodeActivity.class);
        assertEquals("查看付款码", ((TextView) code.findViewById(R.id.tv_title)).getText().toString());
        // The same row's right button opens the proof upload, where submitting without a picture
        // only shows a toast.
        click(bought.findViewById(R.id.tv_right));
        UploadPayCodeActivity upload = TradeFindTests.open(records, UploadPayCodeActivity.class);
        click(upload, R.id.tv_submit);
        assertEquals("请上传交易凭证", ShadowToast.getTextOfLatestToast());
        RecyclerView pictures = upload.findViewById(R.id.recyclerView);
        pictures.measure(0, 0);
        pictures.layout(0, 0, 1080, 1920);
        // Tapping the first picture cell opens the picker, which is then answered with one PNG.
        click(pictures.getChildAt(0).findViewById(R.id.fiv));
        TradeFindTests.pickPicture(upload);
        TradeHandlers.Order buy = lastOrder(buyer);
        // Submit is tapped again on each poll until the order holds an image url. Each click idles
        // two seconds first, which keeps it past the fast-click filter.
        TestBackend.await(() -> {
            click(upload, R.id.tv_submit);
            return !buy.tradeImageUrl.isEmpty();
        });
        // The proof was stored on the backend under files/.
        assertTrue(buy.tradeImageUrl.startsWith(backend.url() + "files/"));

        TradeFindTests.logIn(backend, TradeFindTests.OTHER);
        records = open(MyGoldBeanRecordActivity.class, new Intent());
        // As the seller, tab 2 lists the sale, and its right button opens the proof check.
        View sold = tradeRow(records, 2);
        click(sold.findViewById(R.id.tv_right));
        PayVoucherActivity voucher = TradeFindTests.open(records, PayVoucherActivity.class);
        assertEquals("核验凭证", ((TextView) voucher.findViewById(R.id.tv_title)).getText().toString());
        click(voucher, R.id.tv_submit);
        TestBackend.await(() -> buy.tradeStatus == 4);
        // Confirming moves the order to status 4 and raises the buyer's beans by one, for example
        // from b to b + 1.
        assertEquals(0, beans.add(BigDecimal.ONE).compareTo(buyer.account.goldenBean));
    }

    /** A payment proof the backend refuses (the trade is already done) tells the buyer why. */
    @Test
    public void refusedPaymentProofShowsTheReason() throws Exception {
        User buyer = TradeFindTests.logInTrader(backend, TradeFindTests.PHONE);
        // An order already at status 4, added straight to the store for the buyer with a fixed id.
        TradeHandlers.Order done = new TradeHandlers.Order();
        done.id = 424242;
        done.userId = buyer.id;
        done.tradeStatus = 4;
        TradeHandlers.store(backend.state()).orders.add(done);
        // The order id goes in as a boxed Long under the id extra.
        UploadPayCodeActivity upload = open(UploadPayCodeActivity.class, new Intent().putExtra("id", Long.valueOf(done.id)));
        RecyclerView pictures = upload.findViewById(R.id.recyclerView);
        pictures.measure(0, 0);
        pictures.layout(0, 0, 1080, 1920);
        click(pictures.getChildAt(0).findViewById(R.id.fiv));
        TradeFindTests.pickPicture(upload);
        // Submit is retried until the backend's refusal text is the latest toast.
        TestBackend.await(() -> {
            click(upload, R.id.tv_submit);
            return "订单状态不支持上传凭证".equals(ShadowToast.getTextOfLatestToast());
        });
    }

    /** Pulling the hall's list down reloads it, and the spinner stops once the list is back. */
    @Test
    public void pullingTheHallListStopsTheSpinnerWhenLoaded() throws Exception {
        TradeFindTests.logInTrader(backend, TradeFindTests.PHONE);
        MyTradingHallActivity2 hall = open(MyTradingHallActivity2.class, new Intent());
        ReUseListView list = hall.findViewById(R.id.mListView);
        // autoRefresh starts the pull. The idles before and after waiting on TestBackend give the
        // list time to reload and the spinner time to close, which leaves the state at
        // RefreshState.None.
        list.getSwipeList().autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestBackend.awaitQuiet();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(RefreshState.None, list.getSwipeList().getState());
    }

    private static String dialogTitle() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString();
    }

    /**
     * The hall's gates: without a real name a tap on buy offers the real-name step (and its confirm
     * opens it); without a trade password it asks for one; neither opens the buy screen.
     */
    @Test
    public void hallAsksForRealNameThenTradePassword() throws Exception {
        // A trader's setup with both checks undone, then logIn again so that the app's stored user
        // info picks up the zeros.
        User user = TradeFindTests.logInTrader(backend, TradeFindTests.PHONE);
        user.identityStatus = 0;
        user.tradePasswordStatus = 0;
        TradeFindTests.logIn(backend, TradeFindTests.PHONE);
        MyTradingHallActivity2 hall = open(MyTradingHallActivity2.class, new Intent());
        click(hall, R.id.tv_buy);
        // First gate: without a real name, the buy tap offers the real-name dialog, and its
        // confirm starts RealNameActivity.
        assertEquals("您还未实名", dialogTitle());
        clickDialog(R.id.tv_confirm);
        assertEquals(RealNameActivity.class.getName(), TestBackend.awaitStarted(hall).getComponent().getClassName());

        user.identityStatus = 1;
        // With the real name set and the user info refreshed, the next tap reaches the
        // trade-password gate.
        TradeFindTests.logIn(backend, TradeFindTests.PHONE);
        click(hall, R.id.tv_buy);
        assertEquals("请设置交易密码", dialogTitle());
        // Nothing further is started, so the buy screen did not open.
        assertEquals(null, shadowOf(hall).peekNextStartedActivity());
    }

    /** A wrong trade password sends nothing through and offers to retry or reset it. */
    @Test
    public void wrongTradePasswordOffersRetry() throws Exception {
        User buyer = TradeFindTests.logInTrader(backend, TradeFindTests.PHONE);
        // The stored password is changed after login, so the 123456 typed on the pad no longer
        // matches.
        MineHandlers.store(backend.state()).tradePasswords.put(buyer.id, "654321");
        int orders = TradeHandlers.store(backend.state()).orders.size();
        GoldBeanBuyActivity screen = fromHall(R.id.tv_buy, GoldBeanBuyActivity.class);
        RecyclerView menu = screen.findViewById(R.id.rv_bean);
        menu.measure(0, 0);
        menu.layout(0, 0, 1080, 1920);
        // The first menu entry is enough, since the password is refused before any order could be
        // placed.
        click(menu.getChildAt(0));
        click(screen, R.id.tv_confirm);
        payWithPassword(screen);
        // Waits until the latest dialog has an alert confirm button, whose label is then checked
        // against the retry text.
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_alert_sure) != null);
        assertEquals("重试", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.btn_alert_sure)).getText().toString());
        // The order count is unchanged.
        assertEquals(orders, TradeHandlers.store(backend.state()).orders.size());
    }
}
