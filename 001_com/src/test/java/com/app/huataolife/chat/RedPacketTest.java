package com.app.huataolife.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.app.huataolife.R;
import com.app.huataolife.TestBackend;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.backend.HomeHandlers;
import com.app.huataolife.backend.User;
import com.app.huataolife.chat.activity.HtConversationActivity;
import com.app.huataolife.chat.activity.RedPacketGetDetailActivity;
import com.app.huataolife.chat.activity.RedPacketGroupActivity;
import com.app.huataolife.chat.activity.RedPacketPrivateActivity;
import com.app.huataolife.home.HomeActivity;
import com.app.huataolife.home.activity.DailyTaskActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.time.Duration;

import app.calvirel.core.ChatDataRepository;

/** Red packets between contacts and in groups. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketTest {
    private ChatTests chat;

    @Before
    public void setUp() throws Exception {
        chat = new ChatTests();
    }

    @After
    public void tearDown() {
        chat.close();
    }

    /**
     * The sender's cash goes into a packet for those who did the day's task, and the contact who did it opens it, gets it and
     * finds it in their records.
     */
    @Test
    public void cashPacketMovesFromSenderToTheContactWhoOpensIt() throws Exception {
        User sender = chat.user("发红包的");
        User receiver = chat.user("抢红包的");
        HtConversationActivity conversation = fundedSendersChat(sender, receiver);
        ChatTests.plugin(conversation, "红包");
        RedPacketPrivateActivity send = chat.next(conversation, RedPacketPrivateActivity.class);
        Fragment cash = ChatTests.fragment(send, "RedPacketSendFragment");
        ChatTests.type(send, R.id.et_money, "300");
        ChatTests.click(cash.requireView().findViewById(R.id.tv_send));
        assertEquals("单个红包金额上限200", ShadowToast.getTextOfLatestToast());
        ((android.widget.EditText) cash.requireView().findViewById(R.id.et_money)).setText("8.8");
        ChatTests.click(cash.requireView().findViewById(R.id.chat_switch)); // the conditions, the first one chosen
        assertTrue(ChatTests.contains((View) cash.requireView().findViewById(R.id.checkbox).getParent(), "仅完成任务用户可领取"));
        ChatTests.click(cash.requireView().findViewById(R.id.tv_send));
        ChatTests.tradePassword(cash.getChildFragmentManager(), "SendPasswordDialogFragment", "111111");
        TestBackend.await(send::isFinishing);
        assertEquals(0, new BigDecimal("91.20").compareTo(sender.account.totalAmount));
        TestBackend.await(() -> ChatTests.row(conversation.findViewById(R.id.rc_message_list), "恭喜发财") != null);

        // The receiver does the day's task in the app (newcomer task and face check done): three reward videos.
        ChatTests.verify(receiver);
        HomeHandlers.store(chat.backend.state()).newTaskDone.add(receiver.id);
        HomeActivity receiverHome = chat.logIn(receiver.phone);
        View menu = ChatTests.fragment(receiverHome, "HtHomeFragment3").requireView().findViewById(R.id.rv_category);
        TestBackend.await(() -> ChatTests.row(menu, "每日任务") != null);
        ChatTests.click(ChatTests.row(menu, "每日任务"));
        DailyTaskActivity tasks = chat.next(receiverHome, DailyTaskActivity.class);
        // The count the screen fetches on opening is in before the first tap, as the user sees it.
        TestBackend.await(() -> "（0/3）".contentEquals(((TextView) tasks.findViewById(R.id.tv_num)).getText()));
        for (int i = 1; i <= 3; i++) {
            ChatTests.click(tasks.findViewById(R.id.ll_look));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16)); // the ad stand-in rewards after its 15 s
            String watched = "（" + i + "/3）";
            TestBackend.await(() -> watched.contentEquals(((TextView) tasks.findViewById(R.id.tv_num)).getText()));
        }
        // The third video refreshes the account, and with it the app data that the packet's condition reads.
        TestBackend.await(() -> ChatDataRepository.getAppData().dailyVideoTaskStatus == 1);
        HtConversationActivity received = chat.chatFromList(receiverHome, "[红包]");
        openPacket(received, receiver);
        assertEquals(0, new BigDecimal("8.80").compareTo(receiver.account.totalAmount));
        RedPacketGetDetailActivity detail = chat.next(received, RedPacketGetDetailActivity.class);
        ChatTests.click(detail.findViewById(R.id.tv_right));
        View records = chat.next(detail, com.app.huataolife.chat.activity.RedPacketRecordActivity.class).getWindow().getDecorView();
        TestBackend.await(() -> ChatTests.row(records, "发红包的") != null);
        assertTrue(ChatTests.text(ChatTests.row(records, "发红包的"), R.id.tv_money).getText().toString().startsWith("8.8"));
    }

    /** Conditions opened and closed again before sending are not the packet's: a contact who has done no task opens it. */
    @Test
    public void conditionsClosedAgainLeaveThePacketOpenToAll() throws Exception {
        User sender = chat.user("发红包的");
        User receiver = chat.user("抢红包的");
        HtConversationActivity conversation = fundedSendersChat(sender, receiver);
        ChatTests.plugin(conversation, "红包");
        RedPacketPrivateActivity send = chat.next(conversation, RedPacketPrivateActivity.class);
        Fragment cash = ChatTests.fragment(send, "RedPacketSendFragment");
        ChatTests.type(send, R.id.et_money, "5");
        ChatTests.click(cash.requireView().findViewById(R.id.chat_switch)); // the conditions, the first one chosen
        ChatTests.click(cash.requireView().findViewById(R.id.chat_switch)); // and closed again
        ChatTests.click(cash.requireView().findViewById(R.id.tv_send));
        ChatTests.tradePassword(cash.getChildFragmentManager(), "SendPasswordDialogFragment", "111111");
        TestBackend.await(send::isFinishing);

        HtConversationActivity received = chat.chatFromList(chat.logIn(receiver.phone), "[红包]");
        openPacket(received, receiver);
        assertEquals(0, new BigDecimal("5").compareTo(receiver.account.totalAmount));
    }

    /** A lucky packet sent in a group takes its total from the sender; a member who opens it gets a share of it. */
    @Test
    public void luckyGroupPacketSharesItsTotal() throws Exception {
        User sender = chat.user("群里发红包的");
        User member = chat.user("群里抢红包的");
        chat.group(sender, "红包群", member, chat.user("群里看热闹的"));
        chat.fund(sender, "100", "0", "333333");
        // The IM delivers a group's messages to the members who already have its conversation.
        HtConversationActivity memberChat = chat.groupChat(chat.logIn(member.phone), "红包群");
        ChatTests.type(memberChat, R.id.rc_edit_text, "我在");
        ChatTests.click(memberChat.findViewById(R.id.rc_send));
        HomeActivity home = chat.logIn(sender.phone);
        ChatDataRepository.fetchUserAccount(null);
        TestBackend.await(() -> UserSessionManager.getUserAccount() != null);
        HtConversationActivity conversation = chat.groupChat(home, "红包群");
        ChatTests.plugin(conversation, "红包");
        RedPacketGroupActivity send = chat.nextFromApp(RedPacketGroupActivity.class);
        Fragment cash = ChatTests.fragment(send, "RedPacketSendGroupFragment");
        ChatTests.click(cash.requireView().findViewById(R.id.tv_type));
        ChatTests.click(ChatTests.dialog(R.id.tv_bot));
        ChatTests.type(send, R.id.et_num, "2");
        ChatTests.type(send, R.id.et_money, "10");
        ChatTests.click(cash.requireView().findViewById(R.id.tv_send));
        ChatTests.tradePassword(cash.getChildFragmentManager(), "SendPasswordDialogFragment", "333333");
        TestBackend.await(send::isFinishing);
        assertEquals(0, new BigDecimal("90").compareTo(sender.account.totalAmount));
        TestBackend.await(() -> ChatTests.row(conversation.findViewById(R.id.rc_message_list), "恭喜发财") != null);

        HtConversationActivity received = chat.chatFromList(chat.logIn(member.phone), "[红包]");
        TestBackend.await(() -> ChatTests.row(received.findViewById(R.id.rc_message_list), "恭喜发财") != null);
        ChatTests.tapMessage(received, "恭喜发财");
        TestBackend.await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.iv_open) != null);
        ChatTests.click(ChatTests.dialog(R.id.iv_open));
        TestBackend.await(() -> member.account.totalAmount.signum() > 0);
        assertTrue(member.account.totalAmount.compareTo(new BigDecimal("10")) < 0);
        android.widget.TextView claimed = chat.next(received, RedPacketGetDetailActivity.class).findViewById(R.id.tv_desc);
        TestBackend.await(() -> claimed.getText().toString().startsWith("已领取1/2个"));
        assertTrue(claimed.getText().toString(), claimed.getText().toString().startsWith("已领取1/2个"));
    }

    /** The sender, a friend of the receiver with 100 in cash and trade password 111111, logged in and in their private chat. */
    private HtConversationActivity fundedSendersChat(User sender, User receiver) throws Exception {
        chat.befriend(sender, receiver);
        chat.fund(sender, "100", "0", "111111");
        HomeActivity home = chat.logIn(sender.phone);
        // The balance the send screen checks is the one the account page leaves cached.
        ChatDataRepository.fetchUserAccount(null);
        TestBackend.await(() -> UserSessionManager.getUserAccount() != null);
        return chat.privateChat(home, "抢红包的");
    }

    /** The receiver taps the packet "恭喜发财" in the chat and opens it, once the money has reached their account. */
    private static void openPacket(HtConversationActivity received, User receiver) throws Exception {
        TestBackend.await(() -> ChatTests.row(received.findViewById(R.id.rc_message_list), "恭喜发财") != null);
        ChatTests.tapMessage(received, "恭喜发财");
        TestBackend.await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.iv_open) != null);
        ChatTests.click(ChatTests.dialog(R.id.iv_open));
        TestBackend.await(() -> receiver.account.totalAmount.signum() > 0);
    }
}
