package com.app.huataolife.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.huataolife.R;
import com.app.huataolife.TestBackend;
import com.app.huataolife.backend.User;
import com.app.huataolife.chat.live.LiveActivity;
import com.app.huataolife.chat.activity.HtConversationActivity;
import com.app.huataolife.chat.meeting.CreateMeetingActivity;
import com.app.huataolife.chat.meeting.MeetingActivity;
import com.app.huataolife.chat.meeting.MeetingDetailActivity;
import com.app.huataolife.chat.meeting.MeetingRecordActivity;
import com.app.huataolife.chat.meeting.VideoMeetingActivity;
import com.app.huataolife.chat.share.ShareGroupActivity;
import com.app.huataolife.home.HomeActivity;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.Objects;

import cn.rongcloud.rtc.base.RCRTCLiveRole;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Video meetings. */
@RunWith(RobolectricTestRunner.class)
public class MeetingTest {
    private ChatTests chat;

    @Before
    public void setUp() throws Exception {
        chat = new ChatTests();
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("storage");
        shadowOf(app.getPackageManager()).setPackagesForUid(app.getApplicationInfo().uid, app.getPackageName());
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    @After
    public void tearDown() {
        chat.close();
    }

    private int running(User host) throws Exception {
        JsonObject data = chat.post(host, "/videoMeeting/judgment", new JsonObject());
        return data == null || !data.has("videoMeetingId") || data.get("videoMeetingId").isJsonNull() ? 0 : 1;
    }

    /**
     * A meeting started from the chat's shortcuts runs with its host in the room, is recorded, has its chat, and ends when the
     * host ends it; the recording is then in the hub's records, and the meeting in its history until deleted. The hub lists
     * her meeting alone, not another user's live going on.
     */
    @Test
    public void hostStartsAMeetingAndEndsIt() throws Exception {
        User streamer = chat.user("主播");
        JsonObject live = new JsonObject();
        live.addProperty("name", "主播的直播");
        String liveRoom = chat.post(streamer, "/videoMeeting/initiate", live).get("videoMeetingId").getAsString();
        chat.post(streamer, "/rtc/live?roomId=" + liveRoom + "&token=" + streamer.imToken, new JsonObject()); // as the RTC service tells of her live
        User host = chat.user("主持人");
        HomeActivity home = chat.logIn(host.phone);
        VideoMeetingActivity hub = chat.meetingHub(home);
        ChatTests.click(hub.findViewById(R.id.ll_create));
        CreateMeetingActivity create = chat.next(hub, CreateMeetingActivity.class);
        ChatTests.click(create.findViewById(R.id.tv_create));
        LiveActivity room = chat.next(create, LiveActivity.class);
        assertEquals(1, running(host));
        RecyclerView going = hub.findViewById(R.id.rv_meeting2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the hub reloads its list a second after the meeting starts
        TestBackend.await(() -> ChatTests.row(going, "主持人创建的视频会议") != null);
        assertEquals(1, going.getAdapter().getItemCount());
        ChatTests.click(room.findViewById(R.id.ll_one_record));
        ChatTests.click(ChatTests.dialog(R.id.btn_alert_sure));
        TestBackend.await(() -> "已开启录制".equals(ShadowToast.getTextOfLatestToast()));
        ChatTests.click(room.findViewById(R.id.ll_one_record));
        ChatTests.click(ChatTests.dialog(R.id.btn_alert_sure));
        TestBackend.await(() -> "已结束录制".equals(ShadowToast.getTextOfLatestToast()));
        ChatTests.click(room.findViewById(R.id.rl_say));
        android.view.View say = ((androidx.fragment.app.DialogFragment) room.getSupportFragmentManager()
                .findFragmentByTag("MeetingChatRoomDialogFragment")).getDialog().getWindow().getDecorView();
        ChatTests.click(say.findViewById(R.id.tv_send));
        assertEquals("消息不能为空", ShadowToast.getTextOfLatestToast());
        ((android.widget.EditText) say.findViewById(R.id.et_message)).setText("大家好");
        ChatTests.click(say.findViewById(R.id.tv_send));
        TestBackend.await(() -> ChatTests.row(say, "大家好") != null);
        assertNotNull(ChatTests.row(say, "大家好"));

        ChatTests.click(room.findViewById(R.id.tv_right));
        ChatTests.click(ChatTests.dialog(R.id.tv_top));
        ChatTests.click(room.findViewById(R.id.tv_right).getRootView());
        TestBackend.await(room::isFinishing);
        assertTrue(room.isFinishing());
        assertEquals(0, running(host));
        ChatTests.click(hub.findViewById(R.id.ll_record));
        MeetingRecordActivity records = chat.next(hub, MeetingRecordActivity.class);
        TestBackend.await(() -> ChatTests.row(records.getWindow().getDecorView(), "时长:") != null);
        assertNotNull(ChatTests.row(records.getWindow().getDecorView(), "时长:"));

        ChatTests.click(hub.findViewById(R.id.ll_history));
        android.view.View history = chat.next(hub, com.app.huataolife.chat.meeting.MeetingHistoryActivity.class).getWindow().getDecorView();
        TestBackend.await(() -> ChatTests.row(history, "发起人:主持人") != null);
        ChatTests.click(ChatTests.row(history, "发起人:主持人"));
        android.app.Activity past = chat.nextFromApp(com.app.huataolife.chat.meeting.MeetingHistoryDetailActivity.class);
        android.widget.TextView when = past.findViewById(R.id.tv_time);
        TestBackend.await(() -> when.getText().length() > 0);
        assertTrue(when.getText().toString().startsWith(new java.text.SimpleDateFormat("MM月dd日").format(new java.util.Date())));
        ChatTests.click(past.findViewById(R.id.tv_right));
        ChatTests.click(ChatTests.dialog(R.id.btn_alert_sure));
        TestBackend.await(() -> ChatTests.row(history, "发起人:主持人") == null);
        assertTrue(past.isFinishing());
    }

    /**
     * A meeting the host starts inviting a contact, who joins it from its card in their chat, as on her own phone: her room
     * stays open while the host takes his turn again. The host's room, then hers.
     */
    private LiveActivity[] joined(User host, User guest) throws Exception {
        chat.befriend(host, guest);
        HomeActivity home = chat.logIn(host.phone);
        VideoMeetingActivity hub = chat.meetingHub(home);
        ChatTests.click(hub.findViewById(R.id.ll_create));
        CreateMeetingActivity create = chat.next(hub, CreateMeetingActivity.class);
        ChatTests.click(create.findViewById(R.id.rl_add));
        android.view.View invitees = chat.next(create, ShareGroupActivity.class).getWindow().getDecorView();
        TestBackend.await(() -> ChatTests.row(invitees, guest.nickname) != null);
        ChatTests.click(ChatTests.row(invitees, guest.nickname));
        ChatTests.click(invitees.findViewById(R.id.tv_confirm));
        ChatTests.click(create.findViewById(R.id.tv_create));
        LiveActivity hosting = chat.next(create, LiveActivity.class);
        settled(hosting);

        HtConversationActivity conversation = chat.privateChat(chat.signIn(guest.phone), host.nickname);
        TestBackend.await(() -> ChatTests.row(conversation.findViewById(R.id.rc_message_list), "请尽快加入会议") != null);
        ChatTests.tapMessage(conversation, "请尽快加入会议");
        MeetingDetailActivity detail = chat.nextFromApp(MeetingDetailActivity.class);
        TestBackend.await(() -> detail.findViewById(R.id.tv_add).getVisibility() == android.view.View.VISIBLE);
        ChatTests.click(detail.findViewById(R.id.tv_add));
        LiveActivity room = chat.nextFromApp(LiveActivity.class);
        assertEquals(RCRTCLiveRole.AUDIENCE.getType(), room.getIntent().getIntExtra(LiveActivity.KEY_ROLE, -1));
        settled(room);
        chat.signIn(host.phone);
        return new LiveActivity[] {hosting, room};
    }

    /** The room's member list, opened from its 成员 button once the room has its meeting's details (a tap before does nothing). */
    private androidx.fragment.app.DialogFragment members(androidx.fragment.app.FragmentActivity room) throws InterruptedException {
        androidx.fragment.app.FragmentManager dialogs = room.getSupportFragmentManager();
        TestBackend.await(() -> {
            if (dialogs.findFragmentByTag("MeetingMemberListDialogFragment") == null) ChatTests.click(room.findViewById(R.id.ll_member));
            return dialogs.findFragmentByTag("MeetingMemberListDialogFragment") != null;
        });
        return (androidx.fragment.app.DialogFragment) dialogs.findFragmentByTag("MeetingMemberListDialogFragment");
    }

    /**
     * Waits until the room has its meeting's details, and has set itself up for the user signed in (host or not, its chat
     * room joined), before another user takes a turn in this process: the list opens only then, and is closed again.
     */
    private void settled(androidx.fragment.app.FragmentActivity room) throws InterruptedException {
        ChatTests.click(members(room).requireView().findViewById(R.id.iv_back));
    }

    /** The host's controls for one member, opened from the member list. */
    private android.view.View controls(androidx.fragment.app.FragmentActivity room, String name) throws Exception {
        androidx.fragment.app.DialogFragment list = members(room);
        android.view.View rows = list.getDialog().getWindow().getDecorView();
        TestBackend.await(() -> ChatTests.row(rows, name) != null);
        ChatTests.click(ChatTests.row(rows, name));
        return ((androidx.fragment.app.DialogFragment) list.getChildFragmentManager()
                .findFragmentByTag("MeetingMemberStatusDialogFragment")).requireView();
    }

    /** A contact invited when the meeting is created joins the room from its card, and is then in the host's member list. */
    @Test
    public void inviteeJoinsFromTheMeetingCard() throws Exception {
        LiveActivity[] rooms = joined(chat.user("会议主持"), chat.user("参会人"));
        android.view.View rows = members(rooms[0]).getDialog().getWindow().getDecorView();
        TestBackend.await(() -> ChatTests.row(rows, "参会人") != null);
        assertNotNull(ChatTests.row(rows, "会议主持"));
    }

    /** Five lines said in the room; on both phones the barrage shows the latest four whole, one under another, the newest last. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // windows shown as on a phone: the lines fade in and out only there
    public void barrageShowsTheLatestFourLinesStacked() throws Exception {
        User guest = chat.user("参会人");
        LiveActivity[] rooms = joined(chat.user("会议主持"), guest);
        ChatTests.click(rooms[0].findViewById(R.id.rl_say));
        android.view.View say = ((androidx.fragment.app.DialogFragment) rooms[0].getSupportFragmentManager()
                .findFragmentByTag("MeetingChatRoomDialogFragment")).getDialog().getWindow().getDecorView();
        for (int i = 1; i <= 5; i++) {
            ((android.widget.EditText) say.findViewById(R.id.et_message)).setText("第" + i + "句");
            ChatTests.click(say.findViewById(R.id.tv_send));
        }
        for (LiveActivity room : rooms) {
            if (room == rooms[1]) chat.signIn(guest.phone); // the guest's phone: the room's lines reach her at once as she comes back
            android.view.ViewGroup barrage = room.findViewById(R.id.danMuView);
            TestBackend.await(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the lines come and fade in as time goes on
                return barrage.getChildCount() == 4 && barrage.getChildAt(3).getAlpha() == 1f
                        && ((android.widget.TextView) barrage.getChildAt(3).findViewById(R.id.tv_name)).getText().toString().endsWith("第5句");
            });
            for (int i = 0; i < 4; i++) {
                android.widget.TextView line = barrage.getChildAt(i).findViewById(R.id.tv_name);
                assertEquals("会议主持: 第" + (i + 2) + "句", line.getText().toString());
                assertTrue(line.isShown() && barrage.getChildAt(i).getAlpha() == 1f && line.getWidth() > 0 && line.getLayout().getLineCount() == 1);
                assertTrue(i == 0 || barrage.getChildAt(i).getTop() >= barrage.getChildAt(i - 1).getBottom());
            }
        }
    }

    /** Someone who joins the meeting room after five lines were said finds the latest four in its barrage, the newest last. */
    @Test
    public void latecomersBarrageShowsTheLatestFourLines() throws Exception {
        MeetingActivity hosting = hostedRoom(chat.user("会议主持"));
        String meeting = hosting.getIntent().getStringExtra("KEY_MEETING_NUMBER");
        ChatTests.click(hosting.findViewById(R.id.rl_say));
        android.view.View say = ((androidx.fragment.app.DialogFragment) hosting.getSupportFragmentManager()
                .findFragmentByTag("MeetingChatRoomDialogFragment")).getDialog().getWindow().getDecorView();
        for (int i = 1; i <= 5; i++) {
            ((android.widget.EditText) say.findViewById(R.id.et_message)).setText("第" + i + "句");
            ChatTests.click(say.findViewById(R.id.tv_send));
        }
        HomeActivity home = chat.signIn(chat.user("后来的").phone);
        MeetingActivity.start(home, meeting, 0);
        android.view.ViewGroup barrage = chat.next(home, MeetingActivity.class).findViewById(R.id.danMuView);
        TestBackend.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the lines come one a second
            return barrage.getChildCount() == 4;
        });
        for (int i = 0; i < 4; i++) {
            assertEquals("会议主持: 第" + (i + 2) + "句", ((android.widget.TextView) barrage.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
    }

    /** The host removes a member: her room closes, and once she has left it his list no longer shows her. */
    @Test
    public void hostRemovesAMember() throws Exception {
        User host = chat.user("会议主持");
        User guest = chat.user("被移出的");
        LiveActivity[] rooms = joined(host, guest);
        ChatTests.click(controls(rooms[0], "被移出的").findViewById(R.id.tv_kicked));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500)); // the screen tells of it half a second later
        TestBackend.await(() -> "移出成功".equals(ShadowToast.getTextOfLatestToast()));
        ChatTests.click(rooms[0].getSupportFragmentManager().findFragmentByTag("MeetingMemberListDialogFragment").requireView().findViewById(R.id.iv_back));
        chat.signIn(guest.phone);
        TestBackend.await(() -> rooms[1].isFinishing());
        assertTrue(ShadowToast.showedToast("您已被主持人移出会议"));
        chat.closeFinished();
        chat.signIn(host.phone);
        android.view.View rows = members(rooms[0]).getDialog().getWindow().getDecorView();
        TestBackend.await(() -> ChatTests.row(rows, "会议主持") != null);
        assertNull(ChatTests.row(rows, "被移出的"));
    }

    /** In the meeting room, the host removes a member and taps outside her controls at once: the room still tells of it. */
    @Test
    public void hostRemovesAMemberAndClosesHerControlsAtOnce() throws Exception {
        User host = chat.user("会议主持");
        User guest = chat.user("被移出的");
        chat.befriend(host, guest);
        MeetingActivity hosting = hostedRoom(host);
        HomeActivity home = chat.signIn(guest.phone);
        MeetingActivity.start(home, hosting.getIntent().getStringExtra("KEY_MEETING_NUMBER"), 0);
        tiles(chat.next(home, MeetingActivity.class), "会议主持", "被移出的");
        chat.signIn(host.phone);
        tiles(hosting, "会议主持", "被移出的");
        ChatTests.click(controls(hosting, "被移出的").findViewById(R.id.tv_kicked));
        Dialog status = ShadowDialog.getLatestDialog();
        status.onTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // the room tells of it 100 ms after the removal
        assertTrue(!status.isShowing() && ShadowToast.showedToast("移出成功"));
    }

    /** A line said in the room's chat while the phone has lost its connection: it is told it wasn't sent, and keeps the line. */
    @Test
    public void lineSaidOfflineIsKeptAndToldNotSent() throws Exception {
        MeetingActivity hosting = hostedRoom(chat.user("会议主持"));
        ChatTests.click(hosting.findViewById(R.id.rl_say));
        android.view.View say = ((androidx.fragment.app.DialogFragment) hosting.getSupportFragmentManager()
                .findFragmentByTag("MeetingChatRoomDialogFragment")).getDialog().getWindow().getDecorView();
        io.rong.imlib.RongIMClient.getInstance().disconnect(); // the connection lost
        ((android.widget.EditText) say.findViewById(R.id.et_message)).setText("大家好");
        ChatTests.click(say.findViewById(R.id.tv_send));
        assertEquals("发送失败", ShadowToast.getTextOfLatestToast());
        assertEquals("大家好", ((android.widget.EditText) say.findViewById(R.id.et_message)).getText().toString());
    }

    /** The phone turned with the live room's member list open, then with its chat open: the room comes back without them, and each opens again. */
    @Test
    public void turnedLiveRoomClosesItsMemberListAndChat() throws Exception {
        VideoMeetingActivity hub = chat.meetingHub(chat.logIn(chat.user("会议主持").phone));
        ChatTests.click(hub.findViewById(R.id.ll_create));
        CreateMeetingActivity create = chat.next(hub, CreateMeetingActivity.class);
        ChatTests.click(create.findViewById(R.id.tv_create));
        org.robolectric.android.controller.ActivityController<LiveActivity> room =
                org.robolectric.Robolectric.buildActivity(LiveActivity.class, TestBackend.awaitStarted(create)).setup();
        try {
            settled(room.get());
            members(room.get());
            room.recreate().visible(); // as the system makes and shows it again
            ChatTests.idle();
            assertNull(room.get().getSupportFragmentManager().findFragmentByTag("MeetingMemberListDialogFragment"));
            android.view.View rows = members(room.get()).getDialog().getWindow().getDecorView();
            TestBackend.await(() -> ChatTests.row(rows, "会议主持") != null);
            ChatTests.click(rows.findViewById(R.id.iv_back));

            ChatTests.click(room.get().findViewById(R.id.rl_say));
            room.recreate().visible();
            ChatTests.idle();
            assertNull(room.get().getSupportFragmentManager().findFragmentByTag("MeetingChatRoomDialogFragment"));
            ChatTests.click(room.get().findViewById(R.id.rl_say));
            assertNotNull(room.get().getSupportFragmentManager().findFragmentByTag("MeetingChatRoomDialogFragment"));
        } finally {
            room.pause().stop().destroy();
        }
    }

    /** The phone turned with the meeting room's member list open: the room comes back without it, and it opens again. */
    @Test
    public void turnedMeetingRoomClosesItsMemberList() throws Exception {
        VideoMeetingActivity hub = chat.meetingHub(chat.logIn(chat.user("会议主持").phone));
        ChatTests.click(hub.findViewById(R.id.ll_create));
        CreateMeetingActivity create = chat.next(hub, CreateMeetingActivity.class);
        ChatTests.click(create.findViewById(R.id.tv_create));
        MeetingActivity.start(create, TestBackend.awaitStarted(create).getStringExtra(LiveActivity.KEY_ROOM_NUMBER), 1);
        org.robolectric.android.controller.ActivityController<MeetingActivity> room =
                org.robolectric.Robolectric.buildActivity(MeetingActivity.class, TestBackend.awaitStarted(create)).setup();
        try {
            settled(room.get());
            members(room.get());
            room.recreate().visible(); // as the system makes and shows it again
            ChatTests.idle();
            assertNull(room.get().getSupportFragmentManager().findFragmentByTag("MeetingMemberListDialogFragment"));
            android.view.View rows = members(room.get()).getDialog().getWindow().getDecorView();
            TestBackend.await(() -> ChatTests.row(rows, "会议主持") != null);
        } finally {
            room.pause().stop().destroy();
        }
    }

    /** A recording downloaded from its player: the spinner shown while it downloads goes once it is done. */
    @Test
    public void downloadingARecordingEndsItsSpinner() throws Exception {
        User host = chat.user("录会议的");
        JsonObject meeting = new JsonObject();
        meeting.addProperty("name", "周会");
        meeting.addProperty("id", chat.post(host, "/videoMeeting/initiate", meeting).get("videoMeetingId").getAsString());
        chat.post(host, "/videoMeetingUrl/start", meeting);
        chat.post(host, "/videoMeetingUrl/stop", meeting);
        VideoMeetingActivity hub = chat.meetingHub(chat.logIn(host.phone));
        ChatTests.click(hub.findViewById(R.id.ll_record));
        MeetingRecordActivity records = chat.next(hub, MeetingRecordActivity.class);
        TestBackend.await(() -> ChatTests.row(records.getWindow().getDecorView(), "周会") != null);
        ChatTests.click(ChatTests.row(records.getWindow().getDecorView(), "周会"));
        ChatTests.click(chat.next(records, com.app.huataolife.chat.meeting.MeetingDKVideoActivity.class).findViewById(R.id.ll_download));
        Dialog spinner = ShadowDialog.getLatestDialog();
        assertTrue(spinner instanceof com.app.huataolife.dialog.NetLoadingDialog);
        TestBackend.await(() -> ShadowToast.showedToast("已下载完成"));
        assertTrue(!spinner.isShowing());
    }

    /**
     * The meeting room, started as a caller would (MeetingActivity.start) for a meeting made on the hub: each phone shows
     * both members' tiles; once the guest has left, the host's shows hers alone.
     */
    @Test
    public void meetingRoomShowsEachMembersTile() throws Exception {
        User host = chat.user("主持人");
        User guest = chat.user("参会人");
        chat.befriend(host, guest);
        MeetingActivity hosting = hostedRoom(host);
        String meeting = hosting.getIntent().getStringExtra("KEY_MEETING_NUMBER");
        HomeActivity home = chat.signIn(guest.phone);
        MeetingActivity.start(home, meeting, 0);
        MeetingActivity room = chat.next(home, MeetingActivity.class);
        tiles(room, "主持人", "参会人");
        chat.signIn(host.phone);
        tiles(hosting, "主持人", "参会人");

        chat.signIn(guest.phone);
        ChatTests.click(room.findViewById(R.id.tv_right));
        // its leave dialog: the last shown with that row (another screen may show a dialog after it)
        ChatTests.click(ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing)
                .<View>map(dialog -> dialog.findViewById(R.id.tv_top)).filter(Objects::nonNull).reduce((first, last) -> last).get());
        chat.closeFinished();
        chat.signIn(host.phone);
        tiles(hosting, "主持人");
    }

    /** Waits until the room's grid shows these members' tiles, and no other, as time goes on (the room answers a join). */
    private static void tiles(MeetingActivity room, String... names) throws InterruptedException {
        RecyclerView grid = room.findViewById(R.id.rv_meeting);
        TestBackend.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return grid.getAdapter().getItemCount() == names.length
                    && java.util.Arrays.stream(names).allMatch(name -> ChatTests.row(grid, name) != null);
        });
        assertEquals(names.length, grid.getAdapter().getItemCount());
        for (String name : names) assertNotNull(ChatTests.row(grid, name));
    }

    /** With WeChat on the phone, the host's WeChat invite from the room's member list goes to WeChat's share. */
    @Test
    public void hostInvitesThroughWeChat() throws Exception {
        android.content.pm.PackageInfo weChat = new android.content.pm.PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        VideoMeetingActivity hub = chat.meetingHub(chat.logIn(chat.user("邀请人").phone));
        ChatTests.click(hub.findViewById(R.id.ll_create));
        CreateMeetingActivity create = chat.next(hub, CreateMeetingActivity.class);
        ChatTests.click(create.findViewById(R.id.tv_create));
        LiveActivity room = chat.next(create, LiveActivity.class);
        ChatTests.click(members(room).getDialog().findViewById(R.id.tvInvite));
        ChatTests.click(ChatTests.dialog(R.id.weixinFriend));

        // The share reached WeChat's share, whose stand-in answers that WeChat's service isn't here.
        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag(">>>>>>>>>>>>>>>>>Share").stream().anyMatch(log -> "分享失败啦".equals(log.msg)));
    }

    /** Booking a meeting from the hub only opens the meeting details screen. */
    @Test
    public void bookingOpensTheMeetingDetails() throws Exception {
        HomeActivity home = chat.logIn(chat.user("订会议的").phone);
        VideoMeetingActivity hub = chat.meetingHub(home);
        ChatTests.click(hub.findViewById(R.id.ll_book));
        CreateMeetingActivity book = chat.next(hub, CreateMeetingActivity.class);
        ChatTests.click(book.findViewById(R.id.tv_create));
        android.app.Activity details = chat.next(book, com.app.huataolife.chat.meeting.MeetingDetailsActivity.class);
        assertEquals("会议详情", ((com.app.huataolife.view.TopBarView) details.findViewById(R.id.top_bar_view)).getTitleText());
    }

    /** The host hands the host's role to a member from the list: she is the host, with the host's controls on her screen. */
    @Test
    public void hostHandsTheRoleToAMemberFromTheList() throws Exception {
        User host = chat.user("老主持");
        User guest = chat.user("新主持");
        LiveActivity[] rooms = joined(host, guest);
        ChatTests.click(controls(rooms[0], "新主持").findViewById(R.id.tv_video));
        JsonObject meeting = new JsonObject();
        meeting.addProperty("videoMeetingId", rooms[0].getIntent().getStringExtra(LiveActivity.KEY_ROOM_NUMBER));
        TestBackend.awaitChecks(() -> assertEquals(guest.id, chat.post(host, "/videoMeeting/selectMeetingInfo", meeting).get("userId").getAsLong()));
        chat.signIn(guest.phone);
        TestBackend.await(() -> rooms[1].findViewById(R.id.ll_mute).getVisibility() == android.view.View.VISIBLE);
    }

    /** A meeting the host makes on the hub and then enters as a caller would (MeetingActivity.start), camera on, settled. */
    private MeetingActivity hostedRoom(User host) throws Exception {
        VideoMeetingActivity hub = chat.meetingHub(chat.logIn(host.phone));
        ChatTests.click(hub.findViewById(R.id.ll_create));
        CreateMeetingActivity create = chat.next(hub, CreateMeetingActivity.class);
        ChatTests.click(create.findViewById(R.id.tv_create));
        String meeting = TestBackend.awaitStarted(create).getStringExtra(LiveActivity.KEY_ROOM_NUMBER);
        MeetingActivity.start(create, meeting, 1);
        MeetingActivity hosting = chat.next(create, MeetingActivity.class);
        settled(hosting);
        return hosting;
    }
}
