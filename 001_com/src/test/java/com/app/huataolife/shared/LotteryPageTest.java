package com.app.huataolife.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.app.huataolife.R;
import com.app.huataolife.TestBackend;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.activity.WebViewActivity;
import com.app.huataolife.backend.Backend;
import com.app.huataolife.backend.SharedHandlers;
import com.app.huataolife.backend.User;
import com.app.huataolife.chat.share.ShareContactActivity;
import com.app.huataolife.fragment.ShowWebFragment;
import com.app.huataolife.fragment.WebJsBridge;
import com.zj.zjsdk.ZJConfig;
import com.zj.zjsdk.ZjSdk;
import com.zj.zjsdk.ZjStartListener;
import com.zj.zjsdk.api.v2.rewarded.ZJRewardedAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** The lottery page (activity/WebViewActivity): chances won by a rewarded video or a WeChat share. */
@RunWith(RobolectricTestRunner.class)
public class LotteryPageTest {
    private Backend backend;
    private User user;
    private WebViewActivity lottery;
    private WebJsBridge bridge;
    private WebView webView;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        user = SharedTests.logIn(backend);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), WebViewActivity.class)
                .putExtra("url", "https://h5.example/turntable.html").putExtra("title", "每日转盘").putExtra("activityId", "601");
        lottery = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        ShowWebFragment page = (ShowWebFragment) lottery.getSupportFragmentManager().findFragmentById(R.id.fl_course);
        webView = page.webview;
        bridge = SharedTests.bridge(page);
    }

    @After
    public void tearDown() {
        TestBackend.stop();
    }

    /** The page's bar shows the title it was opened with, then the title the page itself reports. */
    @Test
    public void barShowsTheGivenTitleThenThePagesOwn() {
        android.widget.TextView title = lottery.findViewById(R.id.toolbar_title);
        assertEquals("每日转盘", title.getText().toString());
        shadowOf(webView).getWebChromeClient().onReceivedTitle(webView, "幸运转盘");
        assertEquals("幸运转盘", title.getText().toString());
    }

    /** All-files access held, phone and storage granted, the ZJ rewarded video; its reward is recorded with its request id and the wheel turns. */
    @Test
    public void watchedVideoWinsAChanceAndTurnsTheWheel() throws Exception {
        ZjSdk.initWithoutStart(lottery.getApplication(), new ZJConfig.Builder("app").build());
        ZjSdk.start(new ZjStartListener() {
            @Override public void onSuccess() { }
            @Override public void onFailed(String msg) { }
        });
        assertEquals("https://h5.example/turntable.html?activityId=601", shadowOf(webView).getLastLoadedUrl());

        ShadowEnvironment.addExternalDir("sdcard"); // its storage, whose all-files access the app holds
        bridge.appBridgeLookAd("601");
        SharedTests.answerPermissions(lottery, true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ZJRewardedAd.VIDEO_MILLIS));
        TestBackend.await(() -> shadowOf(webView).getReloadInvocations() == 1); // recorded: the page reloads
        ShadowDialog.getLatestDialog().dismiss(); // the ad closed: the app polls for the record
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        List<SharedHandlers.LotteryTask> chances = SharedHandlers.lotteryTasks(backend.state()).get(user.id);
        assertEquals(1, chances.size());
        assertEquals("601", chances.get(0).activityId());
        assertEquals(1, chances.get(0).adType());
        assertFalse(chances.get(0).requestId().isEmpty());
        assertEquals("handleTurntable()", shadowOf(webView).getLastEvaluatedJavascript());
    }

    /** Sharing the lottery to a friend in the app sends its card once its details are in, and records the chance. */
    @Test
    public void shareToAFriendInTheAppRecordsAChance() throws Exception {
        bridge.appBridgeShareHt("601", 1);
        ShareContactActivity share = Robolectric.buildActivity(ShareContactActivity.class, shadowOf(lottery).getNextStartedActivity()).setup().get();
        RecyclerView friends = share.findViewById(R.id.rv_my_friend);
        View[] friend = {null};
        TestBackend.await(() -> (friend[0] = SharedTests.row(friends, "桃小叶")) != null);
        TestBackend.awaitQuiet(); // the lottery's details too, which 确认 sends
        friend[0].performClick();
        SharedTests.nextTapAllowed();
        share.findViewById(R.id.tv_confirm).performClick();
        TestBackend.await(() -> !SharedHandlers.lotteryTasks(backend.state()).getOrDefault(user.id, List.of()).isEmpty());

        List<SharedHandlers.LotteryTask> chances = SharedHandlers.lotteryTasks(backend.state()).get(user.id);
        assertEquals("601", chances.get(0).activityId());
        assertEquals(0, chances.get(0).adType());
    }

    /** Sharing for a chance needs WeChat, which isn't here; after a draw the balance is fetched again. */
    @Test
    public void shareNeedsWeChatAndADrawRefreshesTheBalance() throws Exception {
        bridge.appBridgeShareWx("601", "每日转盘", "来抽奖", 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(lottery.getString(R.string.ht_open_applist1), ShadowToast.getTextOfLatestToast());

        bridge.appBridgeAfterLottery(1);
        TestBackend.await(() -> UserSessionManager.getUserAccount() != null);
        assertNotNull(UserSessionManager.getUserAccount());
    }
}
