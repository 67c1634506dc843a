/*
 * Opens ShowWebActivity on an H5 URL, takes the WebView from its fragment and the bridge object
 * registered on it, and calls bridge methods directly as the page would. Each test then checks
 * what the app did in response: screens started, the clipboard, toasts, dialogs, or JavaScript
 * evaluated back into the WebView. Every test gets its own backend and screen. The payment and
 * picture tests log the seed user in and seed backend state first.
 */
package com.app.huataolife.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.util.Base64;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import com.app.huataolife.R;
import com.app.huataolife.TestBackend;
import com.app.huataolife.activity.ShowWebActivity;
import com.app.huataolife.backend.Backend;
import com.app.huataolife.backend.HomeHandlers;
import com.app.huataolife.backend.User;
import com.app.huataolife.chat.share.ShareContactActivity;
import com.app.huataolife.fragment.ShowWebFragment;
import com.app.huataolife.fragment.WebJsBridge;
import com.app.huataolife.mine.activity.MyConsumptionActivity;
import com.app.huataolife.mine.activity.SetCustomerServiceActivity;
import com.app.huataolife.mine.activity.ShareFriendActivity;
import com.app.huataolife.trade.TradeFindTests;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;

/** What the H5 page asks of the app through its JS bridge (window.android). */
@RunWith(RobolectricTestRunner.class)
public class WebBridgeTest {
    private Backend backend;
    /**
     * The controller is kept so that tearDown can take the screen through pause, stop and destroy.
     */
    private ActivityController<ShowWebActivity> screen;
    private ShowWebActivity web;
    private WebJsBridge bridge;
    private WebView webView;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ShowWebActivity.class)
                .putExtra("url", "https://h5.example/page.html").putExtra("title", "活动");
        screen = Robolectric.buildActivity(ShowWebActivity.class, intent).setup();
        web = screen.get();
        // The page's fragment is found by its container id, and the bridge is the object
        // registered on its WebView under ShowWebFragment.JS_NAME.
        ShowWebFragment page = (ShowWebFragment) web.getSupportFragmentManager().findFragmentById(R.id.fl_course);
        webView = page.webview;
        bridge = SharedTests.bridge(page);
    }

    @After
    public void tearDown() {
        screen.pause().stop().destroy(); // its page no longer hears the next test's page
        TestBackend.stop();
    }

    /**
     * Each call removes one intent from the shadow's queue, oldest first, and returns null when
     * none is left. Successive calls therefore return successive started screens.
     */
    private Intent nextStarted() {
        return shadowOf(web).getNextStartedActivity();
    }

    /** The page's links to the balance, customer service, invitation, sharing to a contact and the browser. */
    @Test
    public void pageLinksOpenTheNativeScreens() throws Exception {
        // Each link is checked right after its own call, because started intents come back in the
        // order they were started.
        bridge.appBridgeToBalance();
        assertEquals(MyConsumptionActivity.class.getName(), nextStarted().getComponent().getClassName());
        bridge.handleContact();
        assertEquals(SetCustomerServiceActivity.class.getName(), nextStarted().getComponent().getClassName());
        bridge.handleInvite();
        assertEquals(ShareFriendActivity.class.getName(), nextStarted().getComponent().getClassName());
        bridge.appBridgeShareHt("htuser", 1);
        assertEquals(ShareContactActivity.class.getName(), nextStarted().getComponent().getClassName());

        bridge.startBrowser("https://www.example.com/");
        // The browser intent is awaited rather than taken at once. It must be an implicit
        // ACTION_VIEW with no component, which leaves the choice of app to the system.
        Intent browser = TestBackend.awaitStarted(web);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertNull(browser.getComponent());
    }

    /** Copying text, and a picture the page hands over saved as a file. */
    @Test
    public void pageCopiesTextAndSavesItsPicture() throws Exception {
        // cayeText puts the text on the clipboard as the first item of the primary clip.
        bridge.cayeText("邀请码 ABC123");
        ClipboardManager clipboard = (ClipboardManager) web.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("邀请码 ABC123", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // A 4×4 PNG is encoded with NO_WRAP, so the data URL has no line breaks.
        bridge.saveImg("data:image/png;base64," + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP));
        // The toast shows up only after the save, so the test waits until any toast exists before
        // checking its text.
        TestBackend.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    /** The page's text share needs WeChat; with it, the share board opens. */
    @Test
    public void pageTextShareOpensTheBoardWhenWeChatIsThere() {
        bridge.handleShare2("{\"text\":\"来抽奖\"}");
        assertEquals("请先下载微信再进行分享", ShadowToast.getTextOfLatestToast());

        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Registering a package named com.tencent.mm in the shadow package manager is what turns
        // the same call from a toast into the share board.
        shadowOf(web.getPackageManager()).installPackage(weChat);
        bridge.handleShare2("{\"text\":\"来抽奖\"}");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The page pays its order: the backend's WeChat parameters go to WeChat, which isn't installed; the page hears why. */
    @Test
    public void orderPaidFromThePageTellsThePageTheResult() throws Exception {
        // The user is logged in before the order is stored, so the order's userId matches the
        // session.
        User user = SharedTests.logIn(backend);
        HomeHandlers.Order order = new HomeHandlers.Order();
        order.orderNo = "H5-1";
        order.kind = "gift";
        order.userId = user.id;
        HomeHandlers.store(backend.state()).orders.put(order.orderNo, order);

        // payType 1 takes the WeChat path. Since WeChat is missing, the result reaches the page as
        // one onPayResult call with a fail status and the order number.
        bridge.appBridgeCreateOrderAndPay("{\"orderNo\":\"H5-1\",\"payType\":1}");
        TestBackend.await(() -> shadowOf(webView).getLastEvaluatedJavascript() != null);
        String js = shadowOf(webView).getLastEvaluatedJavascript();
        assertTrue(js, js.contains("onPayResult({status:'fail', message:'支付错误: 未安装微信', orderNo:'H5-1'})"));

        bridge.appBridgeCreateOrderAndPay("{\"orderNo\":\"H5-2\"}");
        // The last evaluated JavaScript is already non-null from the first payment, so this wait
        // looks for the new message instead of for any script.
        TestBackend.await(() -> shadowOf(webView).getLastEvaluatedJavascript().contains("订单不存在"));
        assertEquals("订单不存在", ShadowToast.getTextOfLatestToast());
    }

    /** The page asks for the album; the picture picked there is uploaded and its address handed to the page. */
    @Test
    public void pagePictureIsPickedUploadedAndHandedToThePage() throws Exception {
        SharedTests.logIn(backend);
        // The storage permission is granted to the application before the page asks for the album.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        bridge.getAlbumPermissions();
        TradeFindTests.pickPicture(web);
        // String.valueOf turns a null script, before anything is evaluated, into "null", so
        // contains does not throw while waiting.
        TestBackend.await(() -> String.valueOf(shadowOf(webView).getLastEvaluatedJavascript()).contains("/files/"));

        // The whole script must be one reloadImg call with an http address under /files/ that ends
        // in .png.
        assertTrue(shadowOf(webView).getLastEvaluatedJavascript().matches("reloadImg\\('http://.*/files/.*\\.png'\\)"));
    }
}
