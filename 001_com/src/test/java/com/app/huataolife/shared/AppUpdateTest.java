/*
 * Drives the settings screen against the test backend, with the seed user logged in, and checks
 * the whole update path. The screen must first report that a newer version exists. Tapping the
 * update row must then queue one DownloadManager request, show a toast naming the new version, and
 * point at an apk that the backend really serves. The backend is stopped after the test, whatever
 * its outcome.
 */
package com.app.huataolife.shared;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.app.huataolife.R;
import com.app.huataolife.TestBackend;
import com.app.huataolife.backend.Backend;
import com.app.huataolife.mine.activity.SettingActivity;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

/** Updating the app from the settings (rxtoolSingleton.checkUpdate and the kit's DownloadManager). */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {

    @After
    public void tearDown() {
        // JUnit runs this even when the test fails, so the backend started in the test is always
        // stopped.
        TestBackend.stop();
    }

    /** The backend offers a newer version than the installed one; tapping update downloads its apk, which the backend serves. */
    @Test
    public void newerVersionIsDownloadedFromTheSettings() throws Exception {
        Backend backend = TestBackend.start();
        SharedTests.logIn(backend);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TextView found = settings.findViewById(R.id.tv_update2);
        // The label changes only after the version check answers, so the exact-text assertion
        // below first waits for the label's ending to appear.
        TestBackend.await(() -> found.getText().toString().endsWith("发现最新版"));
        assertEquals("当前版本v2.5.3，发现最新版", found.getText().toString());
        assertEquals(View.VISIBLE, settings.findViewById(R.id.ll_update).getVisibility());

        // Without this, the click could be dropped by the tap debounce, whose static last-click
        // time outlives earlier tests.
        SharedTests.nextTapAllowed();
        settings.findViewById(R.id.ll_update).performClick();
        DownloadManager downloads = (DownloadManager) settings.getSystemService(Context.DOWNLOAD_SERVICE);
        // Index 0 is the first request queued on this manager during the test, the one the tap
        // enqueued.
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(downloads).getRequest(0));
        assertEquals(backend.url() + "apk/huatao-2.5.4.apk", request.getUri().toString());
        assertEquals("v2.5.4.appupdata.apk", request.getTitle().toString());
        assertEquals("正在后台下载新版本\tv2.5.4\t", ShadowToast.getTextOfLatestToast());
        // A real HTTP request to the same URL shows that the backend serves the file with the apk
        // MIME type.
        HttpURLConnection apk = (HttpURLConnection) new URL(request.getUri().toString()).openConnection();
        assertEquals(200, apk.getResponseCode());
        assertEquals("application/vnd.android.package-archive", apk.getContentType());
    }
}
