/*
 * Drives the app's H5 web screens under Robolectric against a test backend started fresh for each
 * test. Home plates and menu links are routed through PlateJumpRouter, the Intent they start is
 * caught, and ShowWebActivity is built from it. The page fragment's WebView shadow then shows what
 * was loaded, reloaded or evaluated. Other cases check three things: a share left in preferences,
 * the network-error view across two screens as connectivity drops and returns, and a picture
 * requested by the page over EventBus being uploaded and handed back to the page by script.
 */
package com.app.huataolife.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.app.huataolife.R;
import com.app.huataolife.TestBackend;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.activity.ShowWebActivity;
import com.app.huataolife.activity.WebViewActivity;
import com.app.huataolife.backend.Backend;
import com.app.huataolife.backend.User;
import com.app.huataolife.backend.UserHandlers;
import com.app.huataolife.fragment.ShowWebFragment;
import com.app.huataolife.home.HomeActivity;
import com.app.huataolife.mine.activity.SetCustomerServiceActivity;
import com.app.huataolife.pojo.ht.UserInfo;
import com.app.huataolife.pojo.old.PlateBean;
import com.app.huataolife.utils.SpUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import app.calvirel.core.PlateJumpRouter;
import model.SelectPicEvent;

import org.greenrobot.eventbus.EventBus;

/** The H5 pages: ShowWebActivity with its toolbar and the page's JS bridge. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    /**
     * Backend for the current test; its state() holds the users, sessions and stored files that
     * the tests set up and check.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // A new backend per test, so users, sessions and uploads from one test do not carry into
        // the next.
        backend = TestBackend.start();
    }

    @After
    public void tearDown() {
        TestBackend.stop();
    }

    /**
     * Opens a page the way a home plate of jump type 2 does and returns the built web screen. The
     * url and title are placed verbatim inside the plate's JSON string, so they must contain no
     * quote or backslash.
     */
    private ShowWebActivity openPage(String url, String title) throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        PlateBean plate = new Gson().fromJson("{\"jumpType\":2,\"url\":\"" + url + "\",\"title\":\"" + title + "\"}", PlateBean.class);
        SharedTests.nextTapAllowed();
        PlateJumpRouter.openByJumpType(home, plate);
        // The Intent the router started from the home screen; the web screen is built from it
        // below.
        Intent started = TestBackend.awaitStarted(home);
        // Drains the home screen's record of starts for a result, so that record is left empty
        // after the page opens.
        while (SharedTests.nextStartedForResult(home) != null) {
            // the same start, kept in the list of starts for a result
        }
        // Built from the caught Intent, so the web screen gets exactly the extras the router put
        // in.
        return Robolectric.buildActivity(ShowWebActivity.class, started).setup().get();
    }

    private static ShowWebFragment page(ShowWebActivity activity) {
        // The page fragment sits in the fl_course container; the cast fails if another fragment
        // type is placed there.
        return (ShowWebFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_course);
    }

    /** A home plate of jump type 2 opens the page under its title; refresh reloads; the page's back closes it. */
    @Test
    public void plateOpensThePageWhichRefreshesAndClosesItself() throws Exception {
        ShowWebActivity web = openPage("https://h5.example/notice.html", "公告");
        ShowWebFragment page = page(web);

        assertEquals("公告", ((TextView) web.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("https://h5.example/notice.html", shadowOf(page.webview).getLastLoadedUrl());
        web.findViewById(R.id.iv_refresh).performClick();
        // The shadow counts reload calls; exactly one means a single tap on the refresh icon
        // reloaded the page once.
        assertEquals(1, shadowOf(page.webview).getReloadInvocations());

        // The bridge's back method is called directly rather than from page script, and it must
        // finish the screen.
        SharedTests.bridge(page).appBridgeBack();
        assertTrue(web.isFinishing());
    }

    /** A share left pending for the page runs when the page shows, once. */
    @Test
    public void pendingShareRunsWhenThePageShows() {
        SpUtils prefs = SpUtils.getInstance(ApplicationProvider.getApplicationContext());
        // A pending share, text followed by a link, left under the key that the test expects the
        // web screen to read when it shows.
        prefs.putString("qutao_shareActivity", "来抽奖 https://h5.example/a.html");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ShowWebActivity.class).putExtra("url", "https://h5.example/a.html");
        // setup() runs create, start and resume, so by the time it returns the pending share has
        // had its chance to run.
        ShowWebActivity web = Robolectric.buildActivity(ShowWebActivity.class, intent).setup().get();

        Intent chooser = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The shared text travels inside the chooser, as the EXTRA_TEXT of its wrapped
        // EXTRA_INTENT.
        assertEquals("来抽奖 https://h5.example/a.html", chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
        // The key is emptied after sharing, which is what keeps the share from running a second
        // time.
        assertEquals("", prefs.getString("qutao_shareActivity"));
    }

    /** Offline, the open screens and one started a second later show the network error; online, it goes. */
    @Test
    public void offlineScreensShowTheNetworkError() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ConnectivityManager connectivity = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Saved so that the same network can be put back later in the test.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        try {
            // With no active network, the connectivity broadcast tells listening screens the
            // connection is gone, and idling the main looper delivers it.
            shadowOf(connectivity).setActiveNetworkInfo(null);
            home.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull(home.getWindow().getDecorView().findViewById(R.id.view_not_work_link_error));
            // A screen created while offline; the one-second idle gives it time to show the error
            // view before the check.
            Activity service = Robolectric.buildActivity(SetCustomerServiceActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertNotNull(service.getWindow().getDecorView().findViewById(R.id.view_not_work_link_error));

            shadowOf(connectivity).setActiveNetworkInfo(online);
            home.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            shadowOf(Looper.getMainLooper()).idle();
            // Back online, the error view is gone from the second screen as well, not only from
            // the home screen.
            assertNull(service.getWindow().getDecorView().findViewById(R.id.view_not_work_link_error));
        } finally {
            // isNetwork is a static flag, so it is reset even when an assertion fails; otherwise
            // the next test would inherit an offline value.
            HomeActivity.isNetwork = true;
        }
    }

    /** A home menu's outside link opens the web page for a verified user; an empty link says so. */
    @Test
    public void outsideLinkOpensForAVerifiedUser() throws Exception {
        User user = backend.state().byPhone("13800000001");
        // The seed user's info is built with identityStatus and verified both set to 1 and stored
        // as the session's user info, which is the verified state the test needs.
        JsonObject info = UserHandlers.userInfo(user, backend.state().newSession(user));
        info.addProperty("identityStatus", 1);
        info.addProperty("verified", 1);
        UserSessionManager.updateUserInfo(new Gson().fromJson(info, UserInfo.class));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SharedTests.nextTapAllowed();
        // Link type 2 with no outsideLink field opens nothing and only shows a toast.
        PlateJumpRouter.openByLinkType(home, new Gson().fromJson("{\"linkType\":2}", PlateBean.class));
        assertEquals("OutsideLink is empty", ShadowToast.getTextOfLatestToast());

        SharedTests.nextTapAllowed();
        PlateJumpRouter.openByLinkType(home, new Gson().fromJson("{\"linkType\":2,\"outsideLink\":\"https://h5.example/out.html\"}", PlateBean.class));
        Intent started = TestBackend.awaitStarted(home);
        // Outside links open WebViewActivity, not the ShowWebActivity that plates use, and carry
        // the link under the url extra.
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://h5.example/out.html", started.getStringExtra("url"));
    }

    /** The page's picture field asks for storage (denied: no picker); the picked picture is uploaded and handed to the page. */
    @Test
    public void pickedPictureIsUploadedIntoThePage() throws Exception {
        SharedTests.logIn(backend);
        ShowWebActivity web = openPage("https://h5.example/form.html", "表单");
        // The page asks for a picture by posting this event; the screen asks for storage
        // permission first.
        EventBus.getDefault().post(new SelectPicEvent());
        SharedTests.answerPermissions(web, false);
        // With the permission denied, no picker is started for a result.
        assertNull(SharedTests.nextStartedForResult(web));

        EventBus.getDefault().post(new SelectPicEvent());
        SharedTests.answerPermissions(web, true);
        Intent picker = SharedTests.nextStartedForResult(web);
        // A three-byte temp file is given as the picked picture's compressed path. Handing it back
        // as RESULT_OK in PictureSelector's result format starts the upload.
        File picture = File.createTempFile("pick", ".png");
        Files.write(picture.toPath(), new byte[] {1, 2, 3});
        LocalMedia picked = new LocalMedia();
        picked.setCompressPath(picture.getPath());
        shadowOf(web).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(picked))));
        WebView webView = page(web).webview;
        // The upload completes asynchronously to the test, so the test waits until the WebView has
        // evaluated any script.
        TestBackend.await(() -> shadowOf(webView).getLastEvaluatedJavascript() != null);

        // The first stored key under /files/ is the upload. For a key /files/p.png, the leading
        // slash is dropped and the rest is appended to the backend url, giving reloadImg('<backend
        // url>files/p.png').
        String stored = backend.state().files.keySet().stream().filter(name -> name.startsWith("/files/")).findFirst().get();
        assertEquals("reloadImg('" + backend.url() + stored.substring(1) + "')", shadowOf(webView).getLastEvaluatedJavascript());
    }
}
