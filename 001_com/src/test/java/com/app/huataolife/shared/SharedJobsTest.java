/*
 * Tests helpers shared by many screens: the bank-card trade gate, the red-packet rules, the month
 * and duration pickers, the reward ad and the location helper. Each test gets its own test
 * backend, started before it and stopped after it. Most tests first log in the seed user through
 * SharedTests.logIn and then drive a real activity. clickInLatestDialog taps a button in whichever
 * dialog was shown last and then lets delayed main-looper work run. heardInto records the reward
 * ad's callbacks so that their exact order can be compared.
 */
package com.app.huataolife.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.ads.admob.bean.AdInfo;
import com.app.huataolife.R;
import com.app.huataolife.TestBackend;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.backend.Backend;
import com.app.huataolife.backend.HomeHandlers;
import com.app.huataolife.backend.User;
import com.app.huataolife.chat.meeting.CreateMeetingActivity;
import com.app.huataolife.chat.message.RedPacketMessage;
import com.app.huataolife.home.HomeActivity;
import com.app.huataolife.home.activity.DailyTaskActivity;
import com.app.huataolife.home.pay.HtPayRecordActivity;
import com.app.huataolife.mine.bank.BankCardListActivity;
import com.app.huataolife.mine.activity.ModifyPasswordActivity;
import com.app.huataolife.trade.activity.RealNameActivity;
import com.app.huataolife.utils.LocationHelper;
import com.app.huataolife.view.ReUseListView;
import com.contrarywind.view.WheelView;
import com.tb.mob.TbManager;
import com.tb.mob.bean.TbAdInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import ads.AdLoader;
import app.action.RedPacketHelper;
import config.AdSlots;
import request.AdRequest;

/** The shared helpers the screens call: the trade gate, the red-packet rules, the month picker, the reward ad and the location helper (the customer-service menu: chat/ContactsTest). */
@RunWith(RobolectricTestRunner.class)
public class SharedJobsTest {
    /**
     * Used both to log users in and to seed backend records, such as orders, before a screen asks
     * for them.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
    }

    @After
    public void tearDown() {
        TestBackend.stop();
    }

    /**
     * Taps the view with this id in the most recently shown dialog, then advances the main
     * looper's clock by two seconds. Any work the tap posted with a delay of up to that long, such
     * as starting the next screen, therefore runs before the caller checks.
     */
    private static void clickInLatestDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** The reward ad's callbacks, in the order heard, with the failure's message. */
    private static TbManager.RewardCallback heardInto(List<String> heard) {
        // Each callback appends its own name, and the two failure callbacks also append their
        // message. This lets a test compare the full sequence, for example "onFail userID不能为空", as
        // one list.
        return new TbManager.RewardCallback() {
            @Override public void onLoaded(AdInfo adInfo) { heard.add("onLoaded"); }
            @Override public void onRewardLoaded(String s, TbAdInfo adInfo) { heard.add("onRewardLoaded"); }
            @Override public void onErrorCode(Integer i, String s) { heard.add("onErrorCode " + s); }
            @Override public void onClick() { heard.add("onClick"); }
            @Override public void onClose() { heard.add("onClose"); }
            @Override public void onFail(String s) { heard.add("onFail " + s); }
            @Override public void onRewardVerify() { heard.add("onRewardVerify"); }
            @Override public void onSkippedVideo() { heard.add("onSkippedVideo"); }
        };
    }

    /** The reward ad asked for the user, as the daily tasks ask for it, is watched to its reward; one asked for no user is refused. */
    @Test
    public void rewardAdForTheUserIsWatchedToItsReward() throws Exception {
        SharedTests.logIn(backend);
        DailyTaskActivity tasks = Robolectric.buildActivity(DailyTaskActivity.class).setup().get();
        List<String> heard = new ArrayList<>();
        // Concatenating with "" turns the session user's id into the string that the request
        // builder takes.
        TbManager.loadRewardAd(new AdRequest.AdRequestBuilder().setCodeId(AdSlots.REWARD_VIDEO_ID).setUserId("" + UserSessionManager.getUserInfo(tasks).getId())
                .setOrientation(TbManager.Orientation.VIDEO_VERTICAL).build(), tasks, heardInto(heard));
        TestBackend.await(() -> heard.contains("onRewardLoaded")); // the ad shows
        // Moving the clock forward by the video's length lets it play to the end, which is why the
        // expected order has onRewardVerify before onClose.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AdLoader.VIDEO_MILLIS));
        ShadowDialog.getLatestDialog().dismiss(); // the ad closed
        // Runs whatever the dismissal posted to the main looper, so onClose is recorded before the
        // list is compared.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("onLoaded", "onRewardLoaded", "onRewardVerify", "onClose"), heard);

        List<String> refused = new ArrayList<>();
        // With no user id set, the refusal is heard at once: the assertion follows with no wait
        // and expects only the failure callback.
        TbManager.loadRewardAd(new AdRequest.AdRequestBuilder().setCodeId(AdSlots.REWARD_VIDEO_ID).setOrientation(TbManager.Orientation.VIDEO_VERTICAL).build(), tasks, heardInto(refused));
        assertEquals(Arrays.asList("onFail userID不能为空"), refused);
    }

    /** Adding a bank card asks an unverified user for the real name, then a verified one for a trade password. */
    @Test
    public void bankCardNeedsTheRealNameThenATradePassword() throws Exception {
        // The returned User is the backend's own record, so changing its fields later changes what
        // the next logIn puts into the session.
        User user = SharedTests.logIn(backend);
        Activity cards = Robolectric.buildActivity(BankCardListActivity.class).setup().get();
        cards.findViewById(R.id.rl_add).performClick();
        assertEquals("您还未实名", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());
        clickInLatestDialog(R.id.tv_confirm);
        assertEquals(RealNameActivity.class.getName(), TestBackend.awaitStarted(cards).getComponent().getClassName());

        // The session keeps the info from the first login until logIn runs again, so both flags
        // are set on the record first and then the user is logged in anew.
        user.identityStatus = 1;
        user.verified = 1;
        SharedTests.logIn(backend);
        cards.findViewById(R.id.rl_add).performClick();
        // A verified user gets a different dialog, whose confirm button is btn_alert_sure rather
        // than tv_confirm.
        clickInLatestDialog(R.id.btn_alert_sure);
        Intent password = TestBackend.awaitStarted(cards);
        assertEquals(ModifyPasswordActivity.class.getName(), password.getComponent().getClassName());
        // The getIntExtra default of 0 makes a missing userType fail the check as well.
        assertEquals(1, password.getIntExtra("userType", 0));
    }

    /** A packet for gold partners is refused to others; one that needs the day's video task sends the user to the tasks. */
    @Test
    public void redPacketRulesGateThePacket() throws Exception {
        SharedTests.logIn(backend);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The two packets differ only in the fourth argument to obtain, "2" here and "1" below.
        // That argument alone decides between the refusal toast and the task dialog.
        RedPacketHelper.getInstance().handleRedPacketClick(RedPacketMessage.obtain("1", "1.00", "恭喜发财", "2", "1", null, "1"), "1", "1", null);
        assertEquals("该红包限定金牌合伙人领取", ShadowToast.getTextOfLatestToast());

        RedPacketHelper.getInstance().handleRedPacketClick(RedPacketMessage.obtain("1", "1.00", "恭喜发财", "1", "1", null, "1"), "1", "1", null);
        assertEquals("您未完成任务，暂不可领取", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());
        clickInLatestDialog(R.id.tv_confirm);
        assertEquals(DailyTaskActivity.class.getName(), TestBackend.awaitStarted(home).getComponent().getClassName());
    }

    /** The month picked on the pay records' picker is the month the records are asked for. */
    @Test
    public void pickedMonthListsThatMonthsRecords() throws Exception {
        User user = SharedTests.logIn(backend);
        // The order is put directly into the backend's store, paid and stamped with the current
        // time. The screen's first listing, made before any month is picked, therefore includes
        // it, and the wait below sees a row.
        HomeHandlers.Order paid = new HomeHandlers.Order();
        paid.orderNo = "HTREC1";
        paid.kind = "shop";
        paid.userId = user.id;
        paid.total = new BigDecimal("12.50");
        paid.payType = 3;
        paid.status = 1;
        paid.payTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        HomeHandlers.store(backend.state()).orders.put(paid.orderNo, paid);
        // The screen is opened with type 3, the same number as the seeded order's payType.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), HtPayRecordActivity.class).putExtra("type", 3);
        HtPayRecordActivity records = Robolectric.buildActivity(HtPayRecordActivity.class, intent).setup().get();
        RecyclerView list = ((ReUseListView) records.findViewById(R.id.mListView)).getListView();
        TestBackend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        records.findViewById(R.id.tv_date).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        WheelView month = picker.findViewById(R.id.month);
        // Calendar.MONTH counts from 0, and wheel item i shows month i+1 (see the label check
        // below). The test picks the previous month, or February when it is January, so the picked
        // month is never the order's month. Example: in May, MONTH is 4, item 3 is picked, and the
        // label ends in "04月".
        int thisMonth = Calendar.getInstance().get(Calendar.MONTH);
        month.setCurrentItem(thisMonth == 0 ? 1 : thisMonth - 1);
        picker.findViewById(R.id.ll_confirm).performClick();
        // After confirming, the records are fetched again for the picked month; the seeded order
        // is not in it, so the wait is for an empty list.
        TestBackend.await(() -> list.getAdapter().getItemCount() == 0);

        String picked = String.format("%02d月", (thisMonth == 0 ? 1 : thisMonth - 1) + 1);
        assertTrue(((TextView) records.findViewById(R.id.tv_date)).getText().toString().endsWith(picked));
        assertEquals(View.VISIBLE, records.findViewById(R.id.rl_empty).getVisibility());
    }

    /** The new meeting's duration is the hours and minutes picked on its range picker. */
    @Test
    public void meetingDurationIsTheHoursAndMinutesPicked() throws Exception {
        SharedTests.logIn(backend);
        CreateMeetingActivity create = Robolectric.buildActivity(CreateMeetingActivity.class).setup().get();
        create.findViewById(R.id.rl_meeting_duration).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((WheelView) picker.findViewById(R.id.hour)).setCurrentItem(1);
        ((WheelView) picker.findViewById(R.id.min)).setCurrentItem(30);
        // Wheel items 1 and 30 were chosen before confirming; the label then shows 1 hour 30
        // minutes, so on both wheels the item index equals the value.
        picker.findViewById(R.id.ll_confirm).performClick();
        assertEquals("1小时30分钟", ((TextView) create.findViewById(R.id.tv_meeting_duration)).getText().toString());
    }

    /** On a phone with no last known location yet, the location helper still asks for fixes and hands on the first one. */
    @Test
    public void locationHelperHandsOnTheFirstFix() {
        Application app = ApplicationProvider.getApplicationContext();
        // The helper is started with both location permissions already granted to the application.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        List<Location> heard = new ArrayList<>();
        // startLocation returns an int, which the test expects to be 1.
        int started = new LocationHelper(app).startLocation(new LocationHelper.LocationCallback() {
            @Override public void onLastKnownLocation(Location location) { heard.add(location); }
            @Override public void onLocationChanged2(Location location) { heard.add(location); }
        });
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.23);
        fix.setLongitude(121.47);
        fix.setTime(System.currentTimeMillis());
        // The shadow LocationManager hands this fix to whatever listeners the helper registered.
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix);
        // Runs the callbacks delivered through the main looper before the list is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, started);
        // No location was known before the fix, so exactly one entry is expected, whichever of the
        // two callbacks added it.
        assertEquals(1, heard.size());
        assertEquals(31.23, heard.get(0).getLatitude(), 0);
    }
}
