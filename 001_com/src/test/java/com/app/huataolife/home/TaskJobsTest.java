/*
 * Drives the daily-task and newcomer-task screens under Robolectric against a TestBackend started
 * for each test, opening them from home's menu through the HomeTests helpers. Each test first sets
 * whether the seeded user has done the newcomer task, in HomeHandlers' store, and only then logs
 * in and opens a screen. Waits go through TestBackend.await or HomeTests.awaitLong until the
 * screen shows what the backend answered. The main looper's clock is moved forward so that timed
 * video rewards fire. tearDown forgets the payer and turns versionReview off before stopping the
 * backend.
 */
package com.app.huataolife.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.app.huataolife.R;
import com.app.huataolife.TestBackend;
import com.app.huataolife.backend.Backend;
import com.app.huataolife.backend.HomeHandlers;
import com.app.huataolife.backend.User;
import com.app.huataolife.home.activity.DailyTaskActivity;
import com.app.huataolife.home.activity.DailyTaskActivity2;
import com.app.huataolife.home.activity.NewTaskActivity;

import config.StoragePaths;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The daily and newcomer tasks, from the home menu. */
@RunWith(RobolectricTestRunner.class)
public class TaskJobsTest {
    /**
     * Started fresh in setUp; tests reach its state to set newcomer flags, look up seeded users
     * and point posters at local files.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        // Every test starts with versionReview off, so home's daily-task item opens
        // DailyTaskActivity; the one test that wants DailyTaskActivity2 turns it on itself.
        backend.state().versionReview = false;
    }

    @After
    public void tearDown() throws Exception {
        // versionReview is reset here as well, so a test that turned it on and failed before its
        // end leaves it off.
        HomeTests.forgetPayer(backend);
        backend.state().versionReview = false;
        TestBackend.stop();
    }

    /** Watches the reward video to its end (the ad stand-in rewards after its 15 s). */
    private static void watchVideo(DailyTaskActivity tasks, int task) {
        HomeTests.click(tasks, task);
        // Sixteen simulated seconds cover the video's 15-second reward delay with one to spare,
        // and idleFor runs every main-thread task that falls due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
    }

    /** Each watched reward video counts; the third completes the day's task, a fourth isn't counted. */
    @Test
    public void dailyTaskCountsWatchedVideosUpToThree() throws Exception {
        User user = backend.state().byPhone("13800000001");
        // Marking the newcomer task done unlocks the video task; videoTasksWaitForTheNewcomerTask
        // covers the locked case.
        HomeHandlers.store(backend.state()).newTaskDone.add(user.id);
        HomeTests.logInPayer(backend, "0");
        DailyTaskActivity tasks = HomeTests.openMenu(HomeTests.home(), "每日任务", DailyTaskActivity.class);
        TextView count = tasks.findViewById(R.id.tv_num);
        // The counter must read zero of three before the first click, so each count below is
        // measured from a loaded screen.
        TestBackend.await(() -> "（0/3）".contentEquals(count.getText()));

        for (int i = 1; i <= 3; i++) {
            watchVideo(tasks, R.id.ll_look);
            String shown = "（" + i + "/3）";
            // Each round waits for its own count, so the second video must show (2/3) before the
            // third is watched.
            TestBackend.await(() -> shown.contentEquals(count.getText()));
        }
        // The dialog that the third video brings up is taken before the fourth watch, and it must
        // still be showing afterwards.
        Dialog reward = ShadowDialog.getLatestDialog();
        watchVideo(tasks, R.id.ll_look);

        // No wait is needed here: the fourth watch has already run its sixteen seconds, and the
        // counter must still stop at three.
        assertEquals("（3/3）", count.getText().toString());
        assertTrue(reward.isShowing());
    }

    /** The video tasks wait for the newcomer task. */
    @Test
    public void videoTasksWaitForTheNewcomerTask() throws Exception {
        User user = backend.state().byPhone("13800000001");
        // With the user's id removed, the look button has to refuse with the newcomer toast while
        // the newcomer block stays on screen.
        HomeHandlers.store(backend.state()).newTaskDone.remove(user.id);
        HomeTests.logInPayer(backend, "0");
        DailyTaskActivity tasks = HomeTests.openMenu(HomeTests.home(), "每日任务", DailyTaskActivity.class);

        HomeTests.click(tasks, R.id.tv_dou_task_look);

        assertEquals("请先完成新人任务...", ShadowToast.getTextOfLatestToast());
        assertTrue(tasks.findViewById(R.id.ll_new_task).isShown());
    }

    /** In review mode the daily tasks send the user to the newcomer task first. */
    @Test
    public void reviewModeDailyTasksOpenTheNewcomerTask() throws Exception {
        User user = backend.state().byPhone("13800000001");
        HomeHandlers.store(backend.state()).newTaskDone.remove(user.id);
        HomeTests.logIn(backend);
        // Turned on after login and before the menu opens, so that the menu sends the user to
        // DailyTaskActivity2.
        backend.state().versionReview = true;
        DailyTaskActivity2 tasks = HomeTests.openMenu(HomeTests.home(), "每日任务", DailyTaskActivity2.class);
        TextView complete = tasks.findViewById(R.id.tv_complete);
        // Clicking only after the button reads "去完成" ensures the click acts on the loaded task
        // state.
        TestBackend.await(() -> "去完成".contentEquals(complete.getText()));

        HomeTests.click(tasks, R.id.ll_complete);
        NewTaskActivity newcomer = HomeTests.open(tasks, NewTaskActivity.class);

        assertEquals("新手任务", ((TextView) newcomer.findViewById(R.id.txt_title)).getText().toString());
    }

    /** Sharing the newcomer poster to Moments, from the daily tasks, completes the newcomer task; the daily tasks open at once. */
    @Test
    public void sharingThePosterCompletesTheNewcomerTask() throws Exception {
        User user = backend.state().byPhone("13800000001");
        HomeHandlers.store(backend.state()).newTaskDone.remove(user.id);
        HomeTests.logInPayer(backend, "0");
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Installing WeChat's package in the package manager makes the app see WeChat as present
        // when it shares to Moments.
        shadowOf(ApplicationProvider.getApplicationContext().getPackageManager()).installPackage(weChat);
        // Granting storage writes up front means no permission request interrupts the share.
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DailyTaskActivity tasks = HomeTests.openMenu(HomeTests.home(), "每日任务", DailyTaskActivity.class);
        HomeTests.click(tasks, R.id.ll_complete);
        NewTaskActivity task = HomeTests.open(tasks, NewTaskActivity.class);
        RecyclerView texts = task.findViewById(R.id.mListView);
        // The newcomer screen counts as ready once its text list holds two items.
        TestBackend.await(() -> texts.getAdapter() != null && texts.getAdapter().getItemCount() == 2);

        HomeTests.click(task, R.id.tv_share);
        HomeTests.clickDialogText("朋友圈");
        // The longer wait is used here, and the daily screen that is still open must hide its
        // newcomer block without being reopened.
        HomeTests.awaitLong(() -> !tasks.findViewById(R.id.ll_new_task).isShown());

        assertTrue(HomeHandlers.store(backend.state()).newTaskDone.contains(user.id));
        HomeTests.click(tasks, R.id.tv_dou_task_look);
        // The look button now gets past the newcomer check, so the latest toast is no longer the
        // check's message.
        assertNotEquals("请先完成新人任务...", ShadowToast.getTextOfLatestToast());
    }

    /** The newcomer poster, composed with the user's register QR code, saved to the phone. */
    @Test
    public void newcomerPosterSavedToThePhone() throws Exception {
        File poster = new File(ApplicationProvider.getApplicationContext().getCacheDir(), "poster.png");
        try (FileOutputStream out = new FileOutputStream(poster)) {
            // A blank 60 by 90 PNG in the cache dir serves as the poster image, and the first
            // seeded poster is pointed at it below.
            Bitmap.createBitmap(60, 90, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        backend.state().seed("posters").get(0).getAsJsonObject().addProperty("image", poster.getPath());
        // Reporting external storage as mounted gives the save somewhere to write.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        HomeTests.logInPayer(backend, "0");
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity home = HomeTests.home().requireActivity();
        // The newcomer screen is opened directly from home's activity with argument 1, not through
        // the menu.
        NewTaskActivity.start(home, 1);
        NewTaskActivity task = HomeTests.open(home, NewTaskActivity.class);
        RecyclerView texts = task.findViewById(R.id.mListView);
        TestBackend.await(() -> texts.getAdapter() != null && texts.getAdapter().getItemCount() == 2);

        HomeTests.click(task, R.id.tv_share);
        HomeTests.clickDialogText("保存到手机");
        HomeTests.awaitLong(() -> "图片保存成功".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("图片保存成功", ShadowToast.getTextOfLatestToast());
        // Only .jpg files without the goodqr_ prefix are counted in the download folder, and
        // exactly one, the composed poster, must be there.
        File[] saved = new File(StoragePaths.downloadPath).listFiles((dir, name) -> name.endsWith(".jpg") && !name.startsWith("goodqr_"));
        assertEquals(1, saved.length);
    }
}
