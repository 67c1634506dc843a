/*
 * Exercises the login screens under Robolectric against a TestBackend started for each test. It
 * covers SMS-code and password login, password reset, binding an invite code, WeChat sign-in
 * through WXEntryActivity, the agreement web pages and the scan screen. Screens are opened through
 * open(), which keeps each ActivityController for tearDown and waits for the backend to go quiet.
 * Clicks go through click(), which moves the main looper forward one second before each. SMS codes
 * are read back from the backend's SMS log, and WeChat's answer is built by answerSignIn.
 */
package com.app.huataolife.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import com.app.huataolife.R;
import com.app.huataolife.TestBackend;
import com.app.huataolife.activity.ShowWebActivity;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.backend.Backend;
import com.app.huataolife.home.HomeActivity;
import com.app.huataolife.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.app.huataolife.event.QrResultEvent;
import com.app.huataolife.login.activity.BindPhoneActivity;
import com.app.huataolife.login.activity.ForgetPasswordActivity;
import com.app.huataolife.login.activity.LoginInviteCodeActivity;
import com.app.huataolife.login.activity.LoginPhoneActivity;
import com.app.huataolife.login.activity.MyCaptureActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Logging in by SMS code, password or WeChat, the agreement pages, binding a phone to WeChat, resetting the password, scanning and binding an invite code. */
@RunWith(RobolectricTestRunner.class)
public class LoginPhoneActivityTest {
    /**
     * Gives the tests the SMS log, the seeded users and the backend's session lookup.
     */
    private Backend backend;
    /**
     * Every controller opened during a test, so that tearDown can destroy each one.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
    }

    /** Closing the screens also forgets their clicks, which the next test's clock would call fast. */
    @After
    public void tearDown() {
        for (ActivityController<?> screen : screens) {
            // The controllers are taken through pause, stop and destroy, the same order as an
            // activity's own lifecycle.
            screen.pause().stop().destroy();
        }
        TestBackend.stop();
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) throws InterruptedException {
        // setup() runs create, start and resume, and awaitQuiet then lets the backend answer the
        // screen's opening requests before the test touches it.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        TestBackend.awaitQuiet();
        return controller.get();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** A second apart, so that the screens' fast-click filter lets each one through. */
    private static void click(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(id).performClick();
        // idle() runs what the click posted to the main thread, so its effects are visible when
        // click returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Asks for a code on the screen and types the one the stand-in sent. */
    private void typeSmsCode(Activity activity, String phone) throws Exception {
        // Noting the log's size before sending lets the wait below spot the new message even if
        // earlier steps already sent one.
        int sent = backend.smsLog().size();
        type(activity, R.id.et_phone, phone);
        click(activity, R.id.tv_send);
        TestBackend.await(() -> backend.smsLog().size() > sent);
        // The code typed in is the one the backend recorded as sent to this phone.
        type(activity, R.id.et_code, backend.lastSmsCode(phone));
    }

    private LoginPhoneActivity open() throws InterruptedException {
        LoginPhoneActivity activity = open(LoginPhoneActivity.class, null);
        ((CheckBox) activity.findViewById(R.id.checkbox)).setChecked(true);
        return activity;
    }

    @Test
    public void smsCodeLoginKeepsTheSessionAndOpensHome() throws Exception {
        LoginPhoneActivity activity = open();
        typeSmsCode(activity, "13800000001");
        click(activity, R.id.tv_phone_register);

        Intent home = TestBackend.awaitStarted(activity);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("13800000001", UserSessionManager.getUserInfo(activity).getPhone());
        String token = UserSessionManager.getToken();
        // The session is checked on both sides: the app's stored user, and the backend's user
        // behind the app's token.
        assertEquals("13800000001", backend.state().sessionUser(token).phone);
        // Another start reads the same session back from storage.
        UserSessionManager.userInfo = null;
        UserSessionManager.token = "";
        // With the in-memory token cleared, getToken must load the same token again.
        assertEquals(token, UserSessionManager.getToken());
        assertEquals("13800000001", UserSessionManager.getUserInfo(activity).getPhone());
    }

    @Test
    public void wrongCodeIsRefusedAndPasswordLoginWorks() throws Exception {
        LoginPhoneActivity activity = open();
        type(activity, R.id.et_phone, "13800000001");
        // A code that was never sent, so the backend must refuse it.
        type(activity, R.id.et_code, "000000");
        click(activity, R.id.tv_phone_register);
        // Waits for any toast to appear, then checks that it is the wrong-code message and that no
        // user was stored.
        TestBackend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertNull(UserSessionManager.getUserInfo(activity));

        click(activity, R.id.iv_other_login);
        // In password mode the description label offers the code login as the way back.
        assertEquals("验证码登录", ((TextView) activity.findViewById(R.id.tv_desc)).getText().toString());
        // The password seeded for this user.
        type(activity, R.id.et_password, "123456");
        click(activity, R.id.tv_phone_register);
        assertEquals(HomeActivity.class.getName(), TestBackend.awaitStarted(activity).getComponent().getClassName());
        assertEquals("13800000001", UserSessionManager.getUserInfo(activity).getPhone());
    }

    @Test
    public void forgottenPasswordIsResetThroughTheCode() throws Exception {
        ForgetPasswordActivity activity = open(ForgetPasswordActivity.class, null);
        typeSmsCode(activity, "13800000002");
        type(activity, R.id.et_password, "654321");
        click(activity, R.id.tv_phone_register);
        // The reset screen closes itself once the backend accepts the new password.
        TestBackend.await(activity::isFinishing);

        assertEquals("重置密码成功", ShadowToast.getTextOfLatestToast());
        // The backend keeps the new password exactly as it was typed.
        assertEquals("654321", backend.state().byPhone("13800000002").password);
    }

    @Test
    public void newPhoneBindsAnInviteCodeBeforeHome() throws Exception {
        LoginPhoneActivity login = open();
        // A phone number with no seeded account, which makes the login take the invite path.
        typeSmsCode(login, "13912345678");
        click(login, R.id.tv_phone_register);
        Intent invite = TestBackend.awaitStarted(login);
        assertEquals(LoginInviteCodeActivity.class.getName(), invite.getComponent().getClassName());
        // No user is stored until the invite code has been bound.
        assertNull(UserSessionManager.getUserInfo(login));

        // Opened with the intent that the login started, so the invite screen gets the login's
        // extras.
        LoginInviteCodeActivity activity = open(LoginInviteCodeActivity.class, invite);
        TextView operationCode = activity.findViewById(R.id.atv_operation_code);
        TestBackend.await(() -> operationCode.getText().length() > 0);
        // The operation code the screen fetches must equal the invite code the backend gave the
        // new account.
        assertEquals(backend.state().byPhone("13912345678").inviteCode, operationCode.getText().toString());
        // A scanned invite link fills in the code after its first "=".
        EventBus.getDefault().post(new QrResultEvent("https://h5.example/invite?code=HT8888", 1));
        // On this screen the et_phone field holds the invite code.
        assertEquals("HT8888", ((EditText) activity.findViewById(R.id.et_phone)).getText().toString());
        click(activity, R.id.tv_confirm);

        assertEquals(HomeActivity.class.getName(), TestBackend.awaitStarted(activity).getComponent().getClassName());
        assertEquals(1, UserSessionManager.getUserInfo(activity).getInviteCodeStatus().intValue());
        // Binding sets inviteCodeStatus to 1 both in the app's stored user and in the backend.
        assertEquals(1, backend.state().byPhone("13912345678").inviteCodeStatus);
        assertTrue(activity.isFinishing());
        // Only the invite screen finishes; the login screen behind it is not destroyed.
        assertFalse(login.isDestroyed());
    }

    @Test
    public void weChatLoginNeedsTheAgreementAndAnswersWithoutWeChat() throws Exception {
        // Opened without the helper, so the agreement box stays unticked for the first click.
        LoginPhoneActivity activity = open(LoginPhoneActivity.class, null);
        click(activity, R.id.iv_wx_login);
        assertEquals("请先阅读并同意《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast());
        // The sign-in goes to the WeChat app, which this machine hasn't got: the screen says so and stays.
        ((CheckBox) activity.findViewById(R.id.checkbox)).setChecked(true);
        click(activity, R.id.iv_wx_login);
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** WeChat's sign-in answer reaches the login screen through WXEntryActivity; a new WeChat account binds a phone first, a bound one goes home. */
    @Test
    public void weChatAnswerThroughTheEntryScreenLogsIn() throws Exception {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // With WeChat's package installed, the click sends a sign-in request instead of the
        // not-installed toast.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);

        LoginPhoneActivity login = open();
        click(login, R.id.iv_wx_login);
        answerSignIn("code-1");
        // A WeChat account with no bound phone is sent to BindPhoneActivity, which is opened with
        // the intent that the login started.
        BindPhoneActivity bind = open(BindPhoneActivity.class, TestBackend.awaitStarted(login));
        typeSmsCode(bind, "13800000002");
        click(bind, R.id.tv_phone_register);
        assertEquals(HomeActivity.class.getName(), TestBackend.awaitStarted(bind).getComponent().getClassName());
        // The bound phone now carries the openid that the backend gave for code-1.
        assertEquals("openid-code-1", backend.state().byPhone("13800000002").openid);
        assertEquals(1, UserSessionManager.getUserInfo(bind).getWechatBindStatus());

        // Clearing the session makes the second sign-in with the same code start logged out, and
        // because that openid is now bound it goes straight home.
        UserSessionManager.clearSession();
        login = open();
        click(login, R.id.iv_wx_login);
        answerSignIn("code-1");
        assertEquals(HomeActivity.class.getName(), TestBackend.awaitStarted(login).getComponent().getClassName());
        assertEquals("13800000002", UserSessionManager.getUserInfo(login).getPhone());
    }

    /** A sign-in answer that carries another request's state is not taken: no account is bound or logged in. */
    @Test
    public void weChatAnswerToAnotherRequestIsRefused() throws Exception {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);

        LoginPhoneActivity login = open();
        click(login, R.id.iv_wx_login);
        // A state that differs from the request's, so the answer must be refused.
        answerSignIn("code-1", "another-request");
        // Waiting for the backend to settle gives any screen that was wrongly started time to show
        // up before the check.
        TestBackend.awaitQuiet();
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("微信授权失败", ShadowToast.getTextOfLatestToast());
    }

    /** WeChat's answer to the sign-in it was asked for, handed back as WeChat hands it: to the app's WXEntryActivity, with the request's state. */
    private void answerSignIn(String code) throws InterruptedException {
        answerSignIn(code, null);
    }

    private void answerSignIn(String code, String state) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // The request to WeChat's package that the login click started; its extras hold the
        // SendAuth request whose state gets echoed back.
        Intent request = shadowOf(app).getNextStartedActivity();
        assertEquals("com.tencent.mm", request.getComponent().getPackageName());
        SendAuth.Resp answer = new SendAuth.Resp();
        answer.errCode = BaseResp.ErrCode.ERR_OK;
        answer.code = code;
        // Without a given state, the answer copies the request's own state.
        answer.state = state != null ? state : new SendAuth.Req(request.getExtras()).state;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp";
        args.bundle = new Bundle();
        answer.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        // The bundle holds the response's fields plus the content string and token key, and
        // MMessageActV2.send hands it to the app's package, which starts WXEntryActivity.
        MMessageActV2.send(app, args);
        // The entry screen must finish itself once it has handed the answer on.
        assertTrue(open(WXEntryActivity.class, shadowOf(app).getNextStartedActivity()).isFinishing());
    }

    @Test
    public void agreementAndPrivacyOpenAsWebPages() throws Exception {
        LoginPhoneActivity activity = open();
        // checkActivities(true) makes starting an activity fail unless that activity is declared
        // in the manifest.
        shadowOf(activity.getApplication()).checkActivities(true);
        int[] links = {R.id.tv_protocol, R.id.tv_privacy};
        // Each link's expected toolbar title and asset page name, which the loop turns into the
        // about/<name>.html URL.
        String[][] pages = {{"用户协议", "agreement"}, {"隐私政策", "privacy"}};
        for (int i = 0; i < links.length; i++) {
            click(activity, links[i]);
            ShowWebActivity web = open(ShowWebActivity.class, shadowOf(activity).getNextStartedActivity());
            assertEquals(pages[i][0], ((TextView) web.findViewById(R.id.toolbar_title)).getText().toString());
            assertEquals("file:///android_asset/about/" + pages[i][1] + ".html", shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
        }
    }

    /** The invite screen's scan button opens the scan screen; its camera stand-in never decodes, so the code comes from an album picture. */
    @Test
    public void scanScreenReadsAnAlbumPictureForTheInviteScreen() throws Exception {
        // Camera and storage are granted up front, so the scan screen and the album open without
        // permission prompts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LoginInviteCodeActivity invite = open(LoginInviteCodeActivity.class, null);
        click(invite, R.id.iv_scan);
        MyCaptureActivity scan = open(MyCaptureActivity.class, shadowOf(invite).getNextStartedActivity());
        // The top-right button starts the album picker, and that picker's intent is answered
        // below.
        click(scan, R.id.img_right);

        File file = File.createTempFile("invite", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 300 by 300 QR image encoding an invite link is saved as a PNG to act as the
            // album's picture.
            CodeUtils.createImage("https://h5.example/invite?code=HT6666", 300, 300, null).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia picture = new LocalMedia();
        picture.setCompressPath(file.getPath());
        // The picture is returned to the scan screen as PictureSelector packs it, as the answer to
        // the picker intent the click started.
        shadowOf(scan).receiveResult(shadowOf(scan).getNextStartedActivity(), Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(picture))));
        // Runs what the scan screen posted while handling the result, before anything is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(scan.isFinishing());
        // The invite screen receives the part of the scanned link after its first "=".
        assertEquals("HT6666", ((EditText) invite.findViewById(R.id.et_phone)).getText().toString());
    }
}
