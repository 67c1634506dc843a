package com.app.huataolife.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.app.huataolife.R;
import com.app.huataolife.TestBackend;
import com.app.huataolife.backend.Backend;
import com.app.huataolife.backend.HomeHandlers;
import com.app.huataolife.backend.User;
import com.app.huataolife.event.QrResultEvent;
import com.app.huataolife.home.fragment.HtHomeFragment3;
import com.app.huataolife.home.pay.HtPayActivity;
import com.app.huataolife.home.pay.HtPayRecordActivity;
import com.app.huataolife.home.pay.HtPayResultActivity;
import com.app.huataolife.login.activity.MyCaptureActivity;
import com.app.huataolife.view.ReUseListView;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Scan-to-pay: a merchant's payment code scanned from home, paid with the balance or gold beans. */
@RunWith(RobolectricTestRunner.class)
public class PayJobsTest {
    private Backend backend;
    private String qrUrl;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        // HomeTests.home picks HomeActivity or HomeActivity2 by the backend's review status, so
        // each test starts from the same one.
        backend.state().versionReview = false;
        qrUrl = backend.url() + "payment.html?shopNo=S1001&name=街角咖啡";
    }

    @After
    public void tearDown() throws Exception {
        HomeTests.forgetPayer(backend);
        // Review status is set back as well, so no test inherits another's choice of main screen.
        backend.state().versionReview = false;
        TestBackend.stop();
    }

    /** The pay screen for the merchant's code, as the scan opens it. */
    private HtPayActivity payScreen() throws InterruptedException {
        // Builds the screen directly with the code in "qrUrl", skipping home and the camera.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), HtPayActivity.class).putExtra("qrUrl", qrUrl);
        HtPayActivity pay = Robolectric.buildActivity(HtPayActivity.class, intent).setup().get();
        TextView shop = pay.findViewById(R.id.group_name);
        // The merchant's name appears only once the screen has loaded the code's merchant, so
        // tests type amounts after that.
        TestBackend.await(() -> "街角咖啡".contentEquals(shop.getText()));
        return pay;
    }

    /** Home's scan opens the camera; a merchant's payment code opens its pay screen. */
    @Test
    public void scanningAPaymentCodeOpensThePayScreen() throws Exception {
        HomeTests.logInPayer(backend, "0");
        // Camera permission is granted before home is built, so the scan tap starts the capture
        // screen.
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.CAMERA);
        HtHomeFragment3 tab = HomeTests.home();

        HomeTests.click(tab.requireView().findViewById(R.id.iv_scan));
        Intent camera = TestBackend.awaitStarted(tab.requireActivity());
        assertEquals(MyCaptureActivity.class.getName(), camera.getComponent().getClassName());
        // The scan asks the capture screen for type 3, and the posted QrResultEvent below answers
        // with that same type.
        assertEquals(3, camera.getIntExtra("type", 0));
        // Posting the event stands in for the capture screen's result, since no camera runs here.
        EventBus.getDefault().post(new QrResultEvent(qrUrl, 3));

        HtPayActivity pay = HomeTests.open(tab.requireActivity(), HtPayActivity.class);
        TextView shop = pay.findViewById(R.id.group_name);
        TestBackend.await(() -> "街角咖啡".contentEquals(shop.getText()));
        assertEquals("街角咖啡", shop.getText().toString());
    }

    /** A code that isn't a payment code is refused. */
    @Test
    public void otherCodesAreRefused() throws Exception {
        HomeTests.logInPayer(backend, "0");
        HtHomeFragment3 tab = HomeTests.home();

        // A scan result of type 3 that isn't the backend's payment page.
        EventBus.getDefault().post(new QrResultEvent("https://example.com/other", 3));

        assertEquals("不支持的二维码...", ShadowToast.getTextOfLatestToast());
        // Nothing is started after the refusal, which shows the pay screen was never opened.
        assertNull(shadowOf(tab.requireActivity()).getNextStartedActivity());
    }

    /** Paying a merchant from the balance with the trade password. */
    @Test
    public void payingFromTheBalance() throws Exception {
        User user = HomeTests.logInPayer(backend, "100.00");
        HtPayActivity pay = payScreen();
        ((EditText) pay.findViewById(R.id.et_money)).setText("30");

        HomeTests.click(pay, R.id.tv_tixian);
        // Types 123456 on the pad of the dialog tagged DealPasswordDialogFragment; payer stored
        // that password.
        HomeTests.enterTradePassword(pay, "DealPasswordDialogFragment");
        HtPayResultActivity result = HomeTests.open(pay, HtPayResultActivity.class);

        assertEquals("-30.00", ((TextView) result.findViewById(R.id.tv_money)).getText().toString());
        assertEquals("账户余额", ((TextView) result.findViewById(R.id.tv_type)).getText().toString());
        // setScale(2) is needed because BigDecimal.equals compares scale: 100.00 minus 30 must
        // equal 70.00 exactly.
        assertEquals(new BigDecimal("70.00"), user.account.totalAmount.setScale(2));
    }

    /** Paying with gold beans takes beans, not the balance. */
    @Test
    public void payingWithGoldBeans() throws Exception {
        User user = backend.state().byPhone("13800000001");
        // The beans are set before logging in so the fetched account carries them; payer leaves
        // goldenBean alone.
        user.account.goldenBean = new BigDecimal("80");
        HomeTests.logInPayer(backend, "100.00");
        HtPayActivity pay = payScreen();
        // Switches the pay to beans, after which the amount goes into et_bean instead of et_money.
        HomeTests.click(pay, R.id.iv_use_bean);
        ((EditText) pay.findViewById(R.id.et_bean)).setText("50");

        HomeTests.click(pay, R.id.tv_tixian);
        HomeTests.enterTradePassword(pay, "DealPasswordDialogFragment");
        HtPayResultActivity result = HomeTests.open(pay, HtPayResultActivity.class);

        assertEquals("金豆", ((TextView) result.findViewById(R.id.tv_type)).getText().toString());
        // compareTo ignores scale: 80 beans minus 50 is 30, and the balance of 100 is untouched.
        assertEquals(0, user.account.goldenBean.compareTo(new BigDecimal("30")));
        assertEquals(0, user.account.totalAmount.compareTo(new BigDecimal("100")));
    }

    /** A tap on gold beans while the password is being checked still pays the amount from the balance it was checked against. */
    @Test
    public void beansPickedWhileThePasswordIsCheckedPayFromTheBalance() throws Exception {
        User user = backend.state().byPhone("13800000001");
        user.account.goldenBean = new BigDecimal("80");
        HomeTests.logInPayer(backend, "100.00");
        HtPayActivity pay = payScreen();
        ((EditText) pay.findViewById(R.id.et_money)).setText("30");

        HomeTests.click(pay, R.id.tv_tixian);
        HomeTests.enterTradePassword(pay, "DealPasswordDialogFragment");
        // A bare performClick is used because HomeTests.click first idles the clock 2 s, which
        // would let the password's answer arrive first.
        pay.findViewById(R.id.iv_use_bean).performClick(); // before the password's answer is taken
        HtPayResultActivity result = HomeTests.open(pay, HtPayResultActivity.class);

        assertEquals("账户余额", ((TextView) result.findViewById(R.id.tv_type)).getText().toString());
        assertEquals(new BigDecimal("70.00"), user.account.totalAmount.setScale(2));
        // The beans stay at 80 because the 30 was taken from the balance.
        assertEquals(0, user.account.goldenBean.compareTo(new BigDecimal("80")));
    }

    /** More than the balance is refused before any password; a wrong password moves nothing. */
    @Test
    public void overTheBalanceOrAWrongPasswordPaysNothing() throws Exception {
        User user = HomeTests.logInPayer(backend, "20.00");
        HtPayActivity pay = payScreen();
        ((EditText) pay.findViewById(R.id.et_money)).setText("30");
        HomeTests.click(pay, R.id.tv_tixian);
        // With 20 held, 30 fails on the screen's own check, and no password dialog opens.
        assertEquals("账户余额不足", ShadowToast.getTextOfLatestToast());

        // Stores a different password, so the 123456 that enterTradePassword types is wrong.
        com.app.huataolife.backend.MineHandlers.store(backend.state()).tradePasswords.put(user.id, "654321");
        ((EditText) pay.findViewById(R.id.et_money)).setText("10");
        HomeTests.click(pay, R.id.tv_tixian);
        HomeTests.enterTradePassword(pay, "DealPasswordDialogFragment");
        // The wrong-password answer is a dialog offering 忘记密码; the wait ends once it appears.
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != null && HomeTests.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "忘记密码") != null);

        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // 10 was within the 20 held, yet the wrong password left the balance unchanged.
        assertEquals(0, user.account.totalAmount.compareTo(new BigDecimal("20")));
    }

    /** The records list this month's payments of the pay type. */
    @Test
    public void recordsListThisMonthsPayments() throws Exception {
        User user = HomeTests.logInPayer(backend, "100.00");
        HomeHandlers.Order paid = new HomeHandlers.Order();
        paid.orderNo = "HTREC1";
        paid.kind = "shop";
        paid.userId = user.id;
        paid.total = new BigDecimal("12.50");
        paid.payType = 3;
        paid.status = 1;
        paid.shopName = "邻里超市";
        // Stamped with the current time, so the payment falls in this month's records.
        paid.payTime = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
        // The order is stored before the pay screen opens, so the records query can find it.
        HomeHandlers.store(backend.state()).orders.put(paid.orderNo, paid);
        HtPayActivity pay = payScreen();

        HomeTests.click(pay, R.id.tv_record);
        // tv_record shows a dialog; clickDialog taps tv_top in the latest shown dialog that has
        // it, skipping any other dialog that came in between.
        HomeTests.clickDialog(R.id.tv_top);
        HtPayRecordActivity records = HomeTests.open(pay, HtPayRecordActivity.class);
        // ReUseListView holds the RecyclerView whose adapter gets the loaded records.
        RecyclerView list = ((ReUseListView) records.findViewById(R.id.mListView)).getListView();
        TestBackend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        assertTrue(list.getAdapter().getItemCount() > 0);
    }
}
