package com.app.huataolife.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.app.huataolife.R;
import com.app.huataolife.TestBackend;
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
import com.app.huataolife.view.ReUseListView;
import com.contrarywind.view.WheelView;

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
import java.util.Calendar;
import java.util.Date;

import app.action.RedPacketHelper;

/** The shared helpers the screens call: the trade gate, the red-packet rules and the month picker (the customer-service menu: chat/ContactsTest). */
@RunWith(RobolectricTestRunner.class)
public class SharedJobsTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
    }

    @After
    public void tearDown() {
        TestBackend.stop();
    }

    private static void clickInLatestDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** CORE-16: adding a bank card asks an unverified user for the real name, then a verified one for a trade password. */
    @Test
    public void bankCardNeedsTheRealNameThenATradePassword() throws Exception {
        User user = SharedTests.logIn(backend);
        Activity cards = Robolectric.buildActivity(BankCardListActivity.class).setup().get();
        cards.findViewById(R.id.rl_add).performClick();
        assertEquals("您还未实名", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());
        clickInLatestDialog(R.id.tv_confirm);
        assertEquals(RealNameActivity.class.getName(), TestBackend.awaitStarted(cards).getComponent().getClassName());

        user.identityStatus = 1;
        user.verified = 1;
        SharedTests.logIn(backend);
        cards.findViewById(R.id.rl_add).performClick();
        clickInLatestDialog(R.id.btn_alert_sure);
        Intent password = TestBackend.awaitStarted(cards);
        assertEquals(ModifyPasswordActivity.class.getName(), password.getComponent().getClassName());
        assertEquals(1, password.getIntExtra("userType", 0));
    }

    /** CORE-17: a packet for gold partners is refused to others; one that needs the day's video task sends the user to the tasks. */
    @Test
    public void redPacketRulesGateThePacket() throws Exception {
        SharedTests.logIn(backend);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RedPacketHelper.getInstance().handleRedPacketClick(RedPacketMessage.obtain("1", "1.00", "恭喜发财", "2", "1", null, "1"), "1", "1", null);
        assertEquals("该红包限定金牌合伙人领取", ShadowToast.getTextOfLatestToast());

        RedPacketHelper.getInstance().handleRedPacketClick(RedPacketMessage.obtain("1", "1.00", "恭喜发财", "1", "1", null, "1"), "1", "1", null);
        assertEquals("您未完成任务，暂不可领取", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());
        clickInLatestDialog(R.id.tv_confirm);
        assertEquals(DailyTaskActivity.class.getName(), TestBackend.awaitStarted(home).getComponent().getClassName());
    }

    /** CORE-26: the month picked on the pay records' picker is the month the records are asked for. */
    @Test
    public void pickedMonthListsThatMonthsRecords() throws Exception {
        User user = SharedTests.logIn(backend);
        HomeHandlers.Order paid = new HomeHandlers.Order();
        paid.orderNo = "HTREC1";
        paid.kind = "shop";
        paid.userId = user.id;
        paid.total = new BigDecimal("12.50");
        paid.payType = 3;
        paid.status = 1;
        paid.payTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        HomeHandlers.store(backend.state()).orders.put(paid.orderNo, paid);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), HtPayRecordActivity.class).putExtra("type", 3);
        HtPayRecordActivity records = Robolectric.buildActivity(HtPayRecordActivity.class, intent).setup().get();
        RecyclerView list = ((ReUseListView) records.findViewById(R.id.mListView)).getListView();
        TestBackend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        records.findViewById(R.id.tv_date).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        WheelView month = picker.findViewById(R.id.month);
        int thisMonth = Calendar.getInstance().get(Calendar.MONTH);
        month.setCurrentItem(thisMonth == 0 ? 1 : thisMonth - 1);
        picker.findViewById(R.id.ll_confirm).performClick();
        TestBackend.await(() -> list.getAdapter().getItemCount() == 0);

        String picked = String.format("%02d月", (thisMonth == 0 ? 1 : thisMonth - 1) + 1);
        assertTrue(((TextView) records.findViewById(R.id.tv_date)).getText().toString().endsWith(picked));
        assertEquals(View.VISIBLE, records.findViewById(R.id.rl_empty).getVisibility());
    }

    /** CORE-26: the new meeting's duration is the hours and minutes picked on its range picker. */
    @Test
    public void meetingDurationIsTheHoursAndMinutesPicked() throws Exception {
        SharedTests.logIn(backend);
        CreateMeetingActivity create = Robolectric.buildActivity(CreateMeetingActivity.class).setup().get();
        create.findViewById(R.id.rl_meeting_duration).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((WheelView) picker.findViewById(R.id.hour)).setCurrentItem(1);
        ((WheelView) picker.findViewById(R.id.min)).setCurrentItem(30);
        picker.findViewById(R.id.ll_confirm).performClick();
        assertEquals("1小时30分钟", ((TextView) create.findViewById(R.id.tv_meeting_duration)).getText().toString());
    }
}
