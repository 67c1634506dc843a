/*
 * Drives the demo app under Robolectric as a user would: it opens MainActivity, taps a row by its
 * title, starts the activity that row launched, then clicks views by their text and reads back
 * what is visible. The helpers walk the view tree for texts and clicks, and callbacks reads the
 * checklist so a test can compare the exact marked and unmarked steps. Time is moved with the main
 * looper's idleFor, so timed closes and playback finish at once. Some tests use the legacy looper
 * mode to pause the main looper and hold back a load's answer while the screen is left.
 */
package com.zj.daylottery.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zj.daylottery.demo.activity.JSBridgeActivity;
import com.zj.daylottery.demo.activity.MainActivity;
import com.zj.daylottery.demo.activity.content.task.ContentTaskActivity;
import com.zj.zjsdk.api.v2.express.ZJNativeExpressAd;
import com.zj.zjsdk.internal.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.zzh.relax.R;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/** Each demo as a user reaches it: from the list, through the ZJ stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DemoAppTest {

    /** Taps the list row with this title and starts what it asks for. */
    private static ActivityController<? extends Activity> open(String title) throws Exception {
        // Each call starts a new MainActivity; the first child of its content view is taken to be
        // the ListView of titles.
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ListView list = (ListView) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < list.getCount(); i++) {
            // The adapter items are compared with the title, so the items are the title strings;
            // every matching row is clicked, with a null view and the position as the id.
            if (title.equals(list.getItemAtPosition(i))) {
                list.performItemClick(null, i, i);
            }
        }
        // With no matching row nothing was started, so this is null and the next line throws.
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The started class is built by name from the same intent, so the "title" extra reaches
        // it; setup takes it through create, start and resume and makes it visible.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
    }

    private static Activity start(String title) throws Exception {
        return open(title).get();
    }

    private static void idle(int seconds) {
        // idleFor runs every task due within the span and moves the clock on; idle(0) runs only
        // what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The texts the view shows, one a line. */
    private static String texts(View v) {
        StringBuilder out = new StringBuilder();
        // A view that is not VISIBLE is skipped with all its children, so only what a user could
        // see is collected.
        if (v.getVisibility() == View.VISIBLE) {
            if (v instanceof TextView) out.append(((TextView) v).getText()).append('\n');
            if (v instanceof ViewGroup) {
                // Depth first in child order, so texts come out in layout order; the checklist,
                // for example, yields one "✔ label" or "○ label" line per row.
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out.toString();
    }

    private static void click(Activity a, String text) {
        // The search covers the whole window from the decor view; the idle afterwards runs
        // whatever the click posted before the test checks.
        click(a.getWindow().getDecorView(), text);
        idle(0);
    }

    private static boolean click(View v, String text) {
        // An exact text match through contentEquals; visibility is not checked here, unlike texts.
        // The first match whose performClick returns true ends the search.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v.performClick();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (click(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    private static String callbacks(Activity a) {
        // Each callback demo's layout carries a checkCallBackView, and its rows come back one per
        // line.
        return texts(a.findViewById(R.id.checkCallBackView));
    }

    @Test
    public void eachRowOpensItsDemoWithItsTitle() throws Exception {
        // TITLES and SCREENS are parallel arrays: row i must open SCREENS[i] and pass TITLES[i] on
        // as the "title" extra.
        for (int i = 0; i < MainActivity.TITLES.length; i++) {
            Activity demo = start(MainActivity.TITLES[i]);
            assertEquals(MainActivity.SCREENS[i], demo.getClass());
            assertEquals(MainActivity.TITLES[i], demo.getIntent().getStringExtra("title"));
        }
        // The row's text must also end up as the screen's title.
        assertEquals("开屏广告", start("开屏广告").getTitle().toString());
    }

    @Test
    public void splashLoadsShowsAndClosesAfterItsTime() throws Exception {
        Activity a = start("开屏广告");
        click(a, "加载并展示");
        // The whole splash checklist: of its seven rows, only load start, loaded and show are
        // marked so far.
        assertEquals("✔ 开始加载\n✔ 加载成功\n○ 加载失败\n✔ 展示\n○ 点击\n○ 展示出错\n○ 关闭\n", callbacks(a));
        assertTrue(texts(a.findViewById(R.id.container)).contains("开屏广告"));
        // Three seconds on the clock let the splash close by itself, which marks close and hides
        // the container.
        idle(3);
        assertTrue(callbacks(a).contains("✔ 关闭"));
        assertEquals(View.GONE, a.findViewById(R.id.container).getVisibility());
    }

    @Test
    public void splashClosedWhileAwayAfterAClickNeedsANewLoad() throws Exception {
        ActivityController<? extends Activity> c = open("开屏广告");
        Activity a = c.get();
        click(a, "加载并展示");
        // The ad is clicked, then the screen is stopped while three seconds pass; back on screen,
        // showing must ask for a new load.
        click(a.findViewById(R.id.container), "开屏广告");
        c.pause().stop();
        idle(3);
        c.start().resume();
        click(a, "展示广告");
        assertEquals("请加载广告后展示", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void interstitialLoadsOnlyThenShowsOnceInADialog() throws Exception {
        Activity a = start("插屏广告");
        click(a, "仅加载");
        assertTrue(callbacks(a).contains("✔ 加载成功"));
        // A load alone must not open any dialog.
        assertNull(ShadowDialog.getLatestDialog());
        click(a, "展示广告");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("插屏广告"));
        dialog.dismiss();
        // idle(0) lets the work after the dismissal run, so close is marked before the checklist
        // is read.
        idle(0);
        assertEquals("✔ 开始加载\n✔ 加载成功\n○ 加载失败\n✔ 展示\n○ 点击\n○ 展示出错\n✔ 关闭\n", callbacks(a));
        // After one show, the ad must report itself as no longer valid.
        click(a, "广告是否有效");
        assertEquals("广告无效，请重新加载", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nativeAdRendersItsMaterialAndDislikeClearsIt() throws Exception {
        Activity a = start("自渲染广告");
        click(a, "加载广告");
        String shown = texts(a.findViewById(R.id.container));
        // shown is passed as the message so a failure prints the actual text.
        assertTrue(shown, shown.contains("ZJ 原生广告 1") && shown.contains("查看详情") && shown.contains("广告 · ZJ"));
        click(a, "关闭");
        // The close tap must remove the ad view and leave the container empty.
        assertEquals(0, ((ViewGroup) a.findViewById(R.id.container)).getChildCount());
        Activity list = start("自渲染广告列表");
        // The list screen fills in only once its posted work runs.
        idle(0);
        assertTrue(texts(list.findViewById(R.id.container2)).contains("ZJ 原生广告 2"));
    }

    @Test
    public void movieShowsInItsContainerAndCompletes() throws Exception {
        Activity a = start("影视广告");
        click(a, "加载并展示");
        assertTrue(texts(a.findViewById(R.id.nativeAdContainer)).contains("影视广告"));
        // Fifteen seconds cover the movie ad's playback, so complete is marked; MovieAd has no
        // load-start row to check.
        idle(15);
        assertEquals("✔ 加载成功\n○ 加载失败\n✔ 展示\n○ 点击\n✔ 播放完成\n○ 渲染失败\n○ 关闭\n", callbacks(a));
    }

    @Test
    public void drawFeedPutsTheLoadedAdsAfterTheVideo() throws Exception {
        Activity a = start("视频流广告");
        idle(0);
        RecyclerView feed = a.findViewById(R.id.recycler);
        // Four pages in all, and position 1, just after the first, must hold the first draw ad.
        assertEquals(4, feed.getAdapter().getItemCount());
        feed.scrollToPosition(1);
        idle(1);
        assertTrue(texts(feed).contains("竖版视频广告 1"));
    }

    @Test
    public void nativeExpressSingleListAndPreload() throws Exception {
        Activity single = start("模板广告");
        click(single, "加载广告");
        assertTrue(texts(single.findViewById(R.id.container)).contains("模板广告 1"));

        Activity list = start("模板广告列表");
        idle(1);
        RecyclerView rows = list.findViewById(R.id.recycler);
        assertEquals(15 + 3 + 1, rows.getAdapter().getItemCount());
        // More than one child must be laid out, so rows are rendered, not only counted by the
        // adapter.
        assertTrue(rows.getChildCount() > 1);

        Activity preload = start("模板广告预加载");
        idle(0);
        RecyclerView cached = preload.findViewById(R.id.recycler);
        int before = cached.getAdapter().getItemCount();
        // Scrolling far past the end reaches the bottom and triggers one load-more; the message
        // gives the growth of 11, ten rows plus one ad from the preload cache.
        cached.scrollBy(0, 100000);
        idle(0);
        assertEquals("10 rows and a preloaded ad", before + 11, cached.getAdapter().getItemCount());
    }

    @Test
    public void nativeExpressReloadReplacesTheAd() throws Exception {
        Activity single = start("模板广告");
        click(single, "加载广告");
        click(single, "加载广告");
        // A second load must replace the first ad rather than add one beside it.
        assertEquals(1, ((ViewGroup) single.findViewById(R.id.container)).getChildCount());
    }

    /** The express ads the list's rows hold. */
    @SuppressWarnings("unchecked")
    private static List<ZJNativeExpressAd> expressAds(Activity list) throws Exception {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) list.findViewById(R.id.recycler)).getAdapter();
        // Reads the adapter's private "ads" field by reflection, so the test follows that field's
        // name.
        Field ads = adapter.getClass().getDeclaredField("ads");
        ads.setAccessible(true);
        // A copy, so later changes to the adapter's list do not change what the test holds.
        List<ZJNativeExpressAd> held = new ArrayList<>((List<ZJNativeExpressAd>) ads.get(adapter));
        // Null entries are dropped, leaving only the ads themselves.
        held.removeIf(Objects::isNull);
        return held;
    }

    @Test
    public void nativeExpressListReleasesItsAdsOnStyleSwitchAndLeaving() throws Exception {
        ActivityController<? extends Activity> c = open("模板广告列表");
        idle(1);
        List<ZJNativeExpressAd> linear = expressAds(c.get());
        click(c.get(), "切换样式");
        idle(1);
        List<ZJNativeExpressAd> grid = expressAds(c.get());
        // Full teardown, after which every ad from either layout must report destroyed.
        c.pause().stop().destroy();
        // destroyed is a private ZJNativeExpressAd field, read by reflection to see whether each
        // ad was released.
        Field destroyed = ZJNativeExpressAd.class.getDeclaredField("destroyed");
        destroyed.setAccessible(true);
        // Six ads across the linear and grid layouts, so the check covers both the style switch
        // and leaving.
        assertEquals(6, linear.size() + grid.size());
        for (ZJNativeExpressAd ad : linear) assertTrue(destroyed.getBoolean(ad));
        for (ZJNativeExpressAd ad : grid) assertTrue(destroyed.getBoolean(ad));
    }

    @Test
    public void contentFeedShowsTogglesAndCountsTheTask() throws Exception {
        Activity a = start("内容广告");
        click(a, "Fragment 方式展示");
        assertTrue(texts(a.findViewById(R.id.container)).contains("内容 1"));
        // The same button toggles: a second press removes the content.
        click(a, "Fragment 方式展示");
        assertFalse(texts(a.findViewById(R.id.container)).contains("内容 1"));

        click(a, "任务方式展示");
        // The task screen is started by the demo itself, so it is built from the intent the demo
        // sent rather than through open.
        Activity task = Robolectric.buildActivity(ContentTaskActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        idle(0);
        click(task, "内容 1：点按看下一条");
        String shown = texts(task.getWindow().getDecorView());
        // After one item is watched, the progress reads 1/1 and the reward toast follows.
        assertTrue(shown, shown.contains("内容 2") && shown.contains("1/1"));
        assertEquals("完成观看任务，发奖", ShadowToast.getTextOfLatestToast());
    }

    /** The demo's "ViewPager" screen, opened while the main thread is held, so its ad's load has not answered yet. */
    private static ActivityController<? extends Activity> pagerBeforeLoad(String title) throws Exception {
        Activity demo = start(title);
        click(demo, "ViewPager 方式展示");
        Intent intent = shadowOf(demo).getNextStartedActivity();
        // In the legacy mode the callers use, a paused main looper holds every posted task,
        // including the load's answer, until it is unpaused.
        ShadowLooper.pauseMainLooper();
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
    }

    @Test
    @LooperMode(LooperMode.Mode.LEGACY)
    public void contentPagerToggleWaitsForTheAdThenHidesAndShowsIt() throws Exception {
        Activity a = pagerBeforeLoad("内容广告").get();
        Button toggle = a.findViewById(R.id.btn);
        // Pressed before the ad arrives: the label flips at once, and the content must appear as
        // soon as the looper runs again.
        toggle.performClick();
        assertEquals("隐藏视频内容", toggle.getText().toString());
        // Releases the held tasks, so the load answers now.
        ShadowLooper.unPauseMainLooper();
        assertTrue(texts(a.findViewById(R.id.container)).contains("内容 1"));
        click(a, "隐藏视频内容");
        assertFalse(texts(a.findViewById(R.id.container)).contains("内容 1"));
        click(a, "显示视频内容");
        assertTrue(texts(a.findViewById(R.id.container)).contains("内容 1"));
    }

    @Test
    @LooperMode(LooperMode.Mode.LEGACY)
    public void pagersLeftBeforeTheirLoadAnswersStayQuiet() throws Exception {
        // The screen is destroyed before its load answers; unpausing then delivers the answer to
        // it, and the test passes as long as nothing throws.
        pagerBeforeLoad("内容广告").pause().stop().destroy();
        ShadowLooper.unPauseMainLooper();
        // StandIn.started is static and shared by every test, so finally puts it back to true even
        // if the body throws.
        StandIn.started = false;
        try {
            pagerBeforeLoad("资讯广告").pause().stop().destroy();
            ShadowLooper.unPauseMainLooper();
        } finally {
            StandIn.started = true;
        }
    }

    @Test
    public void newsRewardsTheReadArticle() throws Exception {
        Activity a = start("资讯广告");
        assertEquals("资讯广告", a.getTitle().toString());
        click(a, "Fragment 方式展示");
        click(a, "资讯：点按读完本篇");
        assertEquals("完成阅读任务，发奖", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newsNativeButtonHidesThePageTheFragmentButtonShowed() throws Exception {
        Activity a = start("资讯广告");
        click(a, "Fragment 方式展示");
        click(a, "原生 Fragment 方式展示");
        assertFalse(texts(a.findViewById(R.id.container)).contains("资讯：点按读完本篇"));
    }

    @Test
    public void tubeAsksToUnlockAfterTheFreeEpisodes() throws Exception {
        Activity a = start("短剧广告");
        idle(0);
        // The three free episodes are tapped through; the third tap must bring up the dialog to
        // unlock episode 4.
        for (int episode = 1; episode <= 3; episode++) click(a, "短剧 第" + episode + "集：点按看下一集");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("解锁第 4 集"));
        // Accepting must show episode 4 and the unlock success toast.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertTrue(texts(a.getWindow().getDecorView()).contains("短剧 第4集"));
        assertEquals("观看广告解锁短剧成功", ShadowToast.getTextOfLatestToast());
    }

    /** The phone turned with the unlock dialog open: the drama comes back without it, and it asks again. */
    @Test
    public void turnedTubeClosesItsUnlockDialog() throws Exception {
        ActivityController<? extends Activity> c = open("短剧广告");
        idle(0);
        for (int episode = 1; episode <= 3; episode++) click(c.get(), "短剧 第" + episode + "集：点按看下一集");
        // recreate rebuilds the activity as a configuration change does, and visible attaches the
        // new window.
        c.recreate().visible();
        idle(0);
        // Nothing tagged "TubeFragment" may remain after recreation; the same three taps must then
        // raise the unlock dialog again.
        assertNull(((androidx.fragment.app.FragmentActivity) c.get()).getSupportFragmentManager().findFragmentByTag("TubeFragment"));
        for (int episode = 1; episode <= 3; episode++) click(c.get(), "短剧 第" + episode + "集：点按看下一集");
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("解锁第 4 集"));
    }

    @Test
    @LooperMode(LooperMode.Mode.LEGACY)
    public void tubeLeftBeforeItsLoadFailsStaysQuiet() throws Exception {
        StandIn.started = false;
        try {
            ShadowLooper.pauseMainLooper();
            // The screen is opened while the looper is paused and destroyed before its load is
            // allowed to answer.
            open("短剧广告").pause().stop().destroy();
            ShadowLooper.unPauseMainLooper();
        } finally {
            StandIn.started = true;
        }
    }

    @Test
    @LooperMode(LooperMode.Mode.LEGACY)
    public void tubeLoadedWhileAwayShowsOnReturn() throws Exception {
        ShadowLooper.pauseMainLooper();
        // Stopped before the load answers; unpausing delivers the answer while the screen is away,
        // and on return the first episode must be shown.
        ActivityController<? extends Activity> c = open("短剧广告").pause().stop();
        ShadowLooper.unPauseMainLooper();
        c.start().resume();
        assertTrue(texts(c.get().getWindow().getDecorView()).contains("短剧 第1集"));
    }

    @Test
    public void jsBridgePageLoadsWithScriptOn() throws Exception {
        JSBridgeActivity a = (JSBridgeActivity) start("JS 桥");
        // The bridge page needs JavaScript enabled and must load the bundled asset page.
        assertTrue(a.webView.getSettings().getJavaScriptEnabled());
        assertEquals("file:///android_asset/uni/index.html", a.webView.getUrl());
    }

    @Test
    public void privacySettingsSurviveARestart() throws Exception {
        // Values are only entered and the screen is destroyed, so they have to be saved on the way
        // out for the second screen to read them.
        ActivityController<? extends Activity> first = open("隐私设置");
        ((SwitchCompat) first.get().findViewById(R.id.canReadLocation)).setChecked(true);
        ((EditText) first.get().findViewById(R.id.imei)).setText("860000000000001");
        ((EditText) first.get().findViewById(R.id.installedPackages)).setText("a.b; ;c.d;");
        first.pause().stop().destroy();

        Activity again = start("隐私设置");
        assertTrue(((SwitchCompat) again.findViewById(R.id.canReadLocation)).isChecked());
        assertEquals("860000000000001", ((EditText) again.findViewById(R.id.imei)).getText().toString());
        // Package entries are split on ';', trimmed and blanks dropped: "a.b; ;c.d;" comes back as
        // "a.b;c.d".
        assertEquals("a.b;c.d", ((EditText) again.findViewById(R.id.installedPackages)).getText().toString());
        // A switch that was never touched stays at its default, off.
        assertFalse(((SwitchCompat) again.findViewById(R.id.canUseOaid)).isChecked());
    }
}
