/*
 * Robolectric tests that run the app's screens end to end to check share cards sent through chat.
 * In each card test a sender logs in and walks from a menu to an item's detail screen. There they
 * share it to a friend through a picker, and the friend then logs in, finds the conversation by
 * its preview text, taps the card and checks the extras of the screen it opens. Two tests rebuild
 * the picker instead, to check that its send dialog does not come back after recreation and that
 * the card can still be sent. A ChatTests fixture made fresh for each test holds the users and
 * backend, and TestBackend.await waits until a screen's asynchronously loaded content is shown
 * before the test acts on it.
 */
package com.app.huataolife.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.app.huataolife.R;
import com.app.huataolife.TestBackend;
import com.app.huataolife.backend.User;
import com.app.huataolife.chat.activity.HtConversationActivity;
import com.app.huataolife.chat.meeting.MeetingDKVideoActivity;
import com.app.huataolife.chat.meeting.MeetingRecordActivity;
import com.app.huataolife.chat.meeting.VideoMeetingActivity;
import com.app.huataolife.chat.share.ShareContactActivity;
import com.app.huataolife.home.HomeActivity;
import com.app.huataolife.home.course.CourseAudioDetailActivity;
import com.app.huataolife.home.course.CourseHomeActivity;
import com.app.huataolife.home.fragment.CourseHomeFragment;
import com.app.huataolife.home.giftbag.GiftBagShopActivity2;
import com.app.huataolife.home.giftbag.GiftGoodsDetailActivity;
import com.app.huataolife.chat.share.ShareGroupActivity;
import com.app.huataolife.mine.tour.TourContactActivity;
import com.app.huataolife.mine.tour.TourDetailActivity;
import com.app.huataolife.mine.tour.TouristRouteActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Message cards that open screens (the transfer and meeting cards are in TransferTest and MeetingTest). */
@RunWith(RobolectricTestRunner.class)
public class MessageCardTest {
    /**
     * Fixture that creates users, logs in and moves between screens; one instance per test, so no
     * users or chats carry over between tests.
     */
    private ChatTests chat;

    @Before
    public void setUp() throws Exception {
        chat = new ChatTests();
        // The write-storage permission is granted on the Robolectric application before any screen
        // starts, so screens that check it find it already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        // JUnit runs this even when a test fails, so the fixture is closed whatever the outcome.
        chat.close();
    }

    /** A recording shared from its player to a contact comes to them as a card that opens the player on it. */
    @Test
    public void sharedRecordingCardOpensThePlayer() throws Exception {
        User host = chat.user("录会议的");
        User friend = chat.user("看录像的");
        chat.befriend(host, friend);
        JsonObject meeting = new JsonObject();
        meeting.addProperty("name", "周会");
        // The id returned by the initiate call is written into the same JsonObject as "id", so the
        // start and stop posts that follow carry both the meeting's name and its id.
        meeting.addProperty("id", chat.post(host, "/videoMeeting/initiate", meeting).get("videoMeetingId").getAsString());
        chat.post(host, "/videoMeetingUrl/start", meeting);
        // The meeting is started and stopped before the host logs in, so the records screen has an
        // entry for "周会" when it loads.
        chat.post(host, "/videoMeetingUrl/stop", meeting);
        HomeActivity home = chat.logIn(host.phone);
        VideoMeetingActivity hub = chat.meetingHub(home);
        ChatTests.click(hub.findViewById(R.id.ll_record));
        MeetingRecordActivity records = chat.next(hub, MeetingRecordActivity.class);
        // The records list fills asynchronously; the row is looked up again for the click because
        // the await only checks for it.
        TestBackend.await(() -> ChatTests.row(records.getWindow().getDecorView(), "周会") != null);
        ChatTests.click(ChatTests.row(records.getWindow().getDecorView(), "周会"));
        MeetingDKVideoActivity player = chat.next(records, MeetingDKVideoActivity.class);
        ChatTests.click(player.findViewById(R.id.ll_share));
        ShareContactActivity share = chat.next(player, ShareContactActivity.class);
        // The friend rows come from the backend after the picker opens, so the test waits for the
        // row before tapping it.
        TestBackend.await(() -> ChatTests.row(share.findViewById(R.id.rv_my_friend), "看录像的") != null);
        ChatTests.click(ChatTests.row(share.findViewById(R.id.rv_my_friend), "看录像的"));
        ChatTests.click(share.findViewById(R.id.tv_confirm));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // each card goes half a second after the last

        // chatFromList picks the friend's conversation by its preview text, which is the card's
        // title "周会录制" here.
        HtConversationActivity received = chat.chatFromList(chat.logIn(friend.phone), "周会录制");
        TestBackend.await(() -> ChatTests.row(received.findViewById(R.id.rc_message_list), "周会录制") != null);
        ChatTests.tapMessage(received, "周会录制");
        MeetingDKVideoActivity played = chat.nextFromApp(MeetingDKVideoActivity.class);
        // The player opened from the card must get the same videoUrl extra as the player the host
        // shared from, which shows the card carried that recording.
        assertEquals(player.getIntent().getStringExtra("videoUrl"), played.getIntent().getStringExtra("videoUrl"));
    }

    /** A tour shared from its detail to a friend comes to them as a card that opens the tour for signing up. */
    @Test
    public void sharedTourCardOpensTheTour() throws Exception {
        User sender = chat.user("分享线路的");
        User friend = chat.user("收线路的");
        chat.befriend(sender, friend);
        ChatTests.verify(sender);
        HomeActivity home = chat.logIn(sender.phone);
        ChatTests.click(home.findViewById(R.id.bar_mine));
        // The mine tab's category grid is found inside the fragment tagged "MineFragment", not on
        // the activity's own view.
        androidx.recyclerview.widget.RecyclerView menu = ChatTests.fragment(home, "MineFragment").requireView().findViewById(R.id.rv_category);
        // The count check is needed because position 8 is tapped next, and that position exists
        // only when the adapter holds more than eight items.
        TestBackend.await(() -> ChatTests.row(menu, "") != null && menu.getAdapter().getItemCount() > 8); // laid out, its titles untold
        ChatTests.row(menu, ""); // laid out again, were it refreshed meanwhile
        ChatTests.click(menu.findViewHolderForAdapterPosition(8).itemView); // 旅游, as the mine tab's test finds it
        TouristRouteActivity routes = chat.next(home, TouristRouteActivity.class);
        TestBackend.await(() -> ChatTests.row(routes.findViewById(R.id.home_pager), "西湖一日游") != null);
        ChatTests.click(ChatTests.row(routes.findViewById(R.id.home_pager), "西湖一日游"));
        TourDetailActivity detail = chat.next(routes, TourDetailActivity.class);
        // Waiting for the title to show the tour name makes sure the detail has loaded before
        // share is tapped, so the card is built from loaded data.
        TestBackend.await(() -> "西湖一日游".contentEquals(((android.widget.TextView) detail.findViewById(R.id.title)).getText()));
        ChatTests.click(detail.findViewById(R.id.ll_share_btn));
        // The share dialog's friend option opens TourContactActivity from the detail screen.
        ChatTests.click(ChatTests.dialog(R.id.htFriend));
        TourContactActivity share = chat.next(detail, TourContactActivity.class);
        TestBackend.await(() -> ChatTests.row(share.findViewById(R.id.rv_my_friend), "收线路的") != null);
        ChatTests.click(ChatTests.row(share.findViewById(R.id.rv_my_friend), "收线路的"));
        ChatTests.click(share.findViewById(R.id.tv_confirm));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the card goes half a second later

        // For a tour the conversation preview is the type label "[旅游消息]", not the tour's name,
        // while the message row itself shows the name.
        HtConversationActivity received = chat.chatFromList(chat.logIn(friend.phone), "[旅游消息]");
        TestBackend.await(() -> ChatTests.row(received.findViewById(R.id.rc_message_list), "西湖一日游") != null);
        ChatTests.tapMessage(received, "西湖一日游");
        TourDetailActivity opened = chat.nextFromApp(TourDetailActivity.class);
        // getLongExtra defaults to 0, so a card that lost its detailId fails here; senderUserId
        // must be the sender's id as a string.
        assertEquals(301L, opened.getIntent().getLongExtra("detailId", 0));
        assertEquals(String.valueOf(sender.id), opened.getIntent().getStringExtra("senderUserId"));
    }

    /** Taps the home tab's menu entry of this title. */
    private static void menu(HomeActivity home, String title) throws InterruptedException {
        // Looks in the grid of the fragment tagged "HtHomeFragment3", waits until a row with this
        // title exists, then taps it; the await is the source of the InterruptedException.
        android.view.View grid = ChatTests.fragment(home, "HtHomeFragment3").requireView().findViewById(R.id.rv_category);
        TestBackend.await(() -> ChatTests.row(grid, title) != null);
        ChatTests.click(ChatTests.row(grid, title));
    }

    /** Sends the share card dialog of this tag with no message, and lets each card go half a second after the last. */
    private static void sendCard(androidx.fragment.app.FragmentActivity picker, String tag) {
        // The dialog must already be shown in the picker's fragment manager, otherwise
        // findFragmentByTag gives null and requireView is never reached; the one-second idle runs
        // the main looper past each card's half-second delay.
        ChatTests.click(((androidx.fragment.app.DialogFragment) picker.getSupportFragmentManager().findFragmentByTag(tag)).requireView().findViewById(R.id.tv_send));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    /** A gift pack shared from its detail to a friend comes to them as a card that opens that gift pack. */
    @Test
    public void sharedGiftPackCardOpensTheGiftPack() throws Exception {
        User sender = chat.user("分享礼包的");
        User friend = chat.user("收礼包的");
        chat.befriend(sender, friend);
        HomeActivity home = chat.logIn(sender.phone);
        menu(home, "礼包专区");
        GiftBagShopActivity2 shop = chat.next(home, GiftBagShopActivity2.class);
        TestBackend.await(() -> ChatTests.row(shop.findViewById(R.id.mListView), "银牌合伙人礼包") != null);
        ChatTests.click(ChatTests.row(shop.findViewById(R.id.mListView), "银牌合伙人礼包"));
        GiftGoodsDetailActivity detail = chat.next(shop, GiftGoodsDetailActivity.class);
        TestBackend.await(() -> "银牌合伙人礼包".contentEquals(((android.widget.TextView) detail.findViewById(R.id.title)).getText()));
        ChatTests.click(detail.findViewById(R.id.iv_share));
        // The gift detail's share dialog is found by its tag in the detail's own fragment manager,
        // and its friend option opens ShareContactActivity.
        ChatTests.click(((androidx.fragment.app.DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("GiftGoodsShareDialogFragment")).requireView().findViewById(R.id.htFriend));
        ShareContactActivity share = chat.next(detail, ShareContactActivity.class);
        TestBackend.await(() -> ChatTests.row(share.findViewById(R.id.rv_my_friend), "收礼包的") != null);
        ChatTests.click(ChatTests.row(share.findViewById(R.id.rv_my_friend), "收礼包的"));
        ChatTests.click(share.findViewById(R.id.tv_confirm));
        // Unlike the recording and tour cards, the gift pack card goes through a send dialog after
        // confirm, and sendCard presses its send button.
        sendCard(share, "GiftGoodsShareFriendDialogFragment");

        HtConversationActivity received = chat.chatFromList(chat.logIn(friend.phone), "[礼包商品]");
        TestBackend.await(() -> ChatTests.row(received.findViewById(R.id.rc_message_list), "银牌合伙人礼包") != null);
        ChatTests.tapMessage(received, "银牌合伙人礼包");
        GiftGoodsDetailActivity opened = chat.nextFromApp(GiftGoodsDetailActivity.class);
        // The opened detail must get the fixed itemId 402, and a missing extra reads as 0, which
        // fails.
        assertEquals(402L, opened.getIntent().getLongExtra("itemId", 0));
    }

    /** Picks this friend on the share screen and confirms, which opens the share card dialog. */
    private static void confirmTo(androidx.fragment.app.FragmentActivity picker, String friend) throws InterruptedException {
        // Leaves the send dialog open; the caller either sends it or checks what happens to it.
        TestBackend.await(() -> ChatTests.row(picker.findViewById(R.id.rv_my_friend), friend) != null);
        ChatTests.click(ChatTests.row(picker.findViewById(R.id.rv_my_friend), friend));
        ChatTests.click(picker.findViewById(R.id.tv_confirm));
    }

    /** The phone turned with a gift pack's share card open: the friend picker comes back without it, and sends the card again. */
    @Test
    public void turnedGiftPackPickerClosesItsShareCard() throws Exception {
        User sender = chat.user("分享礼包的");
        chat.befriend(sender, chat.user("收礼包的"));
        HomeActivity home = chat.logIn(sender.phone);
        menu(home, "礼包专区");
        GiftBagShopActivity2 shop = chat.next(home, GiftBagShopActivity2.class);
        TestBackend.await(() -> ChatTests.row(shop.findViewById(R.id.mListView), "银牌合伙人礼包") != null);
        ChatTests.click(ChatTests.row(shop.findViewById(R.id.mListView), "银牌合伙人礼包"));
        GiftGoodsDetailActivity detail = chat.next(shop, GiftGoodsDetailActivity.class);
        TestBackend.await(() -> "银牌合伙人礼包".contentEquals(((android.widget.TextView) detail.findViewById(R.id.title)).getText()));
        ChatTests.click(detail.findViewById(R.id.iv_share));
        ChatTests.click(((androidx.fragment.app.DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("GiftGoodsShareDialogFragment")).requireView().findViewById(R.id.htFriend));
        // The picker is built by hand from the intent that awaitStarted gives back for the detail
        // screen, so the test holds its ActivityController and can recreate it; setup runs it
        // through create, start and resume.
        ActivityController<ShareContactActivity> share = Robolectric.buildActivity(ShareContactActivity.class, TestBackend.awaitStarted(detail)).setup();
        try {
            confirmTo(share.get(), "收礼包的");
            share.recreate().visible(); // as the system makes and shows it again
            // Runs the work queued by recreation before the dialog is looked up.
            ChatTests.idle();
            // Null means the send dialog was not restored with the recreated picker.
            assertNull(share.get().getSupportFragmentManager().findFragmentByTag("GiftGoodsShareFriendDialogFragment"));
            // share.get() now returns the recreated activity, so the friend is picked and
            // confirmed again on it.
            confirmTo(share.get(), "收礼包的");
            sendCard(share.get(), "GiftGoodsShareFriendDialogFragment");
            // Sending the card finishes the picker, which shows the recreated instance still
            // sends.
            assertTrue(share.get().isFinishing());
        } finally {
            // Runs even when an assertion fails, so the hand-built activity is paused, stopped and
            // destroyed before the fixture closes.
            share.pause().stop().destroy();
        }
    }

    /** The phone turned with a course's share card open: the friend and group picker comes back without it, and sends the card again. */
    @Test
    public void turnedCoursePickerClosesItsShareCard() throws Exception {
        User sender = chat.user("分享课程的");
        chat.befriend(sender, chat.user("听课程的"));
        HomeActivity home = chat.logIn(sender.phone);
        menu(home, "知识课堂");
        CourseHomeActivity courses = chat.next(home, CourseHomeActivity.class);
        // A one-element array lets the lambda store the row it finds, since a lambda can only
        // capture effectively final locals.
        android.view.View[] row = {null};
        // Only a CourseHomeFragment whose "position" argument is 1 and whose view exists is
        // searched; anyMatch stops at the first one that shows "开店第一课" and leaves that row in
        // row[0].
        TestBackend.await(() -> courses.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CourseHomeFragment && f.requireArguments().getInt("position") == 1 && f.getView() != null)
                .anyMatch(f -> (row[0] = ChatTests.row(f.requireView().findViewById(R.id.mListView), "开店第一课")) != null));
        ChatTests.click(row[0]);
        CourseAudioDetailActivity detail = chat.next(courses, CourseAudioDetailActivity.class);
        TestBackend.await(() -> "开店第一课".contentEquals(((android.widget.TextView) detail.findViewById(R.id.course_title)).getText()));
        ChatTests.click(detail.findViewById(R.id.ll_share));
        // For courses the share button opens ShareGroupActivity, which this test builds by hand so
        // it can recreate it.
        ActivityController<ShareGroupActivity> share = Robolectric.buildActivity(ShareGroupActivity.class, TestBackend.awaitStarted(detail)).setup();
        try {
            confirmTo(share.get(), "听课程的");
            share.recreate().visible(); // as the system makes and shows it again
            ChatTests.idle();
            // The course card's send dialog is tagged "CourseShareFriendDialogFragment" and must
            // not come back after recreation.
            assertNull(share.get().getSupportFragmentManager().findFragmentByTag("CourseShareFriendDialogFragment"));
            confirmTo(share.get(), "听课程的");
            sendCard(share.get(), "CourseShareFriendDialogFragment");
            assertTrue(share.get().isFinishing());
        } finally {
            share.pause().stop().destroy();
        }
    }

    /** An audio course shared from its detail to a friend comes to them as a card that opens the audio course. */
    @Test
    public void sharedAudioCourseCardOpensTheAudioCourse() throws Exception {
        User sender = chat.user("分享课程的");
        User friend = chat.user("听课程的");
        chat.befriend(sender, friend);
        HomeActivity home = chat.logIn(sender.phone);
        menu(home, "知识课堂");
        CourseHomeActivity courses = chat.next(home, CourseHomeActivity.class);
        android.view.View[] row = {null};
        // Same search as in the recreation test: the course tab at position 1, waited on until its
        // list shows the course.
        TestBackend.await(() -> courses.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CourseHomeFragment && f.requireArguments().getInt("position") == 1 && f.getView() != null)
                .anyMatch(f -> (row[0] = ChatTests.row(f.requireView().findViewById(R.id.mListView), "开店第一课")) != null));
        ChatTests.click(row[0]);
        CourseAudioDetailActivity detail = chat.next(courses, CourseAudioDetailActivity.class);
        TestBackend.await(() -> "开店第一课".contentEquals(((android.widget.TextView) detail.findViewById(R.id.course_title)).getText()));
        ChatTests.click(detail.findViewById(R.id.ll_share));
        // Here the course share button leads straight to the picker, with no dialog in between as
        // with the tour and the gift pack.
        ShareGroupActivity share = chat.next(detail, ShareGroupActivity.class);
        TestBackend.await(() -> ChatTests.row(share.findViewById(R.id.rv_my_friend), "听课程的") != null);
        ChatTests.click(ChatTests.row(share.findViewById(R.id.rv_my_friend), "听课程的"));
        ChatTests.click(share.findViewById(R.id.tv_confirm));
        sendCard(share, "CourseShareFriendDialogFragment");

        // The friend's conversation is found by the preview "[课程]", while the message row shows
        // the course title.
        HtConversationActivity received = chat.chatFromList(chat.logIn(friend.phone), "[课程]");
        TestBackend.await(() -> ChatTests.row(received.findViewById(R.id.rc_message_list), "开店第一课") != null);
        ChatTests.tapMessage(received, "开店第一课");
        CourseAudioDetailActivity opened = chat.nextFromApp(CourseAudioDetailActivity.class);
        // The opened audio course must get the fixed itemId 202; the default 0 would mean the
        // extra was lost.
        assertEquals(202L, opened.getIntent().getLongExtra("itemId", 0));
    }
}
