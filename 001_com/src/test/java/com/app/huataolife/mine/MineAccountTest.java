/*
 * Drives the account screens under Robolectric against the in-process test backend. Each test logs
 * a user in through MineTests, opens an activity, and types into and clicks its views. It follows
 * started intents with next, then checks both the backend's User record or MineHandlers store and
 * the user info UserSessionManager caches locally. Results that arrive later are waited for with
 * await on a toast, a finishing flag or a stored value rather than asserted at once. SMS codes
 * come from sms for the phone the screen sent to, so a send click comes before the code is read.
 */
package com.app.huataolife.mine;

import static com.app.huataolife.mine.MineTests.await;
import static com.app.huataolife.mine.MineTests.backend;
import static com.app.huataolife.mine.MineTests.click;
import static com.app.huataolife.mine.MineTests.enterCode;
import static com.app.huataolife.mine.MineTests.next;
import static com.app.huataolife.mine.MineTests.open;
import static com.app.huataolife.mine.MineTests.sms;
import static com.app.huataolife.mine.MineTests.text;
import static com.app.huataolife.mine.MineTests.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.app.huataolife.R;
import com.app.huataolife.TestBackend;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.backend.MineHandlers;
import com.app.huataolife.backend.User;
import com.app.huataolife.home.HomeActivity;
import com.app.huataolife.mine.activity.LogOffTipActivity;
import com.app.huataolife.mine.activity.ModifyNickNameActivity;
import com.app.huataolife.mine.activity.ModifyPasswordActivity;
import com.app.huataolife.mine.activity.ModifyPhone0Activity;
import com.app.huataolife.mine.activity.ModifyPhoneActivity;
import com.app.huataolife.mine.activity.PaySettingActivity;
import com.app.huataolife.mine.activity.SetCustomerServiceActivity;
import com.app.huataolife.mine.activity.SetIdentityActivity;
import com.app.huataolife.mine.activity.SetLoginPasswordActivity;
import com.app.huataolife.mine.activity.SetTradePasswordActivity;
import com.app.huataolife.mine.activity.SettingActivity;
import com.app.huataolife.mine.activity.ShareFriendActivity;
import com.app.huataolife.mine.activity.UploadQRCodeActivity;
import com.app.huataolife.mine.activity.UserInfoActivity;
import com.app.huataolife.trade.activity.FaceRecognizeTipActivity;
import com.app.huataolife.trade.activity.RealNameActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Profile, passwords, phone, cancellation, trade password, payment codes, service. */
@RunWith(RobolectricTestRunner.class)
public class MineAccountTest {
    /**
     * Application context used to build intents and look up strings; intents built from it carry
     * the extras that choose each screen's mode.
     */
    private final Context app = ApplicationProvider.getApplicationContext();

    @After
    public void tearDown() {
        MineTests.finish();
    }

    @Test
    public void profileShowsTheUserAndTheNicknameChanges() throws Exception {
        User user = MineTests.logIn();
        UserInfoActivity info = open(UserInfoActivity.class, null);
        assertEquals(user.nickname, text(info, R.id.tv_name));

        click(info, R.id.rl_name);
        ModifyNickNameActivity edit = next(info, ModifyNickNameActivity.class);
        type(edit, R.id.et_content, "新的昵称");
        click(edit, R.id.tv_confirm);
        // await blocks until the edit screen is finishing; the checks below read what the confirm
        // request stored, so reading right after the click could still see the old nickname.
        await(edit::isFinishing);
        assertEquals("新的昵称", user.nickname);
        // The locally cached user info is checked as well, so the screen has to update the session
        // and not only the server.
        assertEquals("新的昵称", UserSessionManager.getUserInfo(edit).getNickname());
    }

    @Test
    public void loginPasswordIsSetAfterTheSmsCode() throws Exception {
        User user = MineTests.logIn();
        // The extra type 0 opens the verify screen on the login-password path; its confirm then
        // leads to SetLoginPasswordActivity.
        SetIdentityActivity verify = open(SetIdentityActivity.class, new Intent(app, SetIdentityActivity.class).putExtra("type", 0));
        // The code is sent first so that sms can return the code the backend issued for this
        // phone.
        click(verify, R.id.tv_send);
        type(verify, R.id.et_code, sms(user.phone));
        click(verify, R.id.tv_confirm);

        SetLoginPasswordActivity set = next(verify, SetLoginPasswordActivity.class);
        type(set, R.id.et_password, "654321");
        // A mismatched confirmation, 654321 against 654322, must be refused with the
        // sea_diff_password toast before any password is stored.
        type(set, R.id.et_password2, "654322");
        click(set, R.id.tv_confirm);
        assertEquals(app.getString(R.string.sea_diff_password), ShadowToast.getTextOfLatestToast());
        // Only the second field is retyped; the first still holds 654321, so the pair now matches
        // and the second confirm goes through.
        type(set, R.id.et_password2, "654321");
        click(set, R.id.tv_confirm);
        await(set::isFinishing);
        assertEquals("654321", user.password);
        // A password status of 1 in the cached session marks the login password as set.
        assertEquals(1, UserSessionManager.getUserInfo(set).getPasswordStatus());
    }

    @Test
    public void phoneChangesWithTheNewNumbersCodeAndKeepsTheInviteCode() throws Exception {
        User user = MineTests.logIn();
        // Read before the change so the last check can show that the phone update keeps the invite
        // code.
        String inviteCode = UserSessionManager.getUserInfo(app).getInviteCode();
        ModifyPhoneActivity modify = open(ModifyPhoneActivity.class, null);
        type(modify, R.id.et_phone, "13600000009");
        click(modify, R.id.tv_send);
        // The code is taken for the new number, not for the user's current phone.
        type(modify, R.id.et_code, sms("13600000009"));
        click(modify, R.id.tv_modify);

        // Waits for the success toast, then checks that the backend user and the cached session
        // both hold the new number.
        await(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("13600000009", user.phone);
        assertEquals("13600000009", UserSessionManager.getUserInfo(modify).getPhone());
        assertEquals(inviteCode, UserSessionManager.getUserInfo(modify).getInviteCode());
    }

    @Test
    public void sendStaysOffWhileTheCodeCountdownRunsAfterTheNumberIsEdited() throws Exception {
        MineTests.logIn();
        ModifyPhoneActivity modify = open(ModifyPhoneActivity.class, null);
        type(modify, R.id.et_phone, "13600000009");
        click(modify, R.id.tv_send);
        // Editing the number after a send must not enable send again; the check runs right after
        // the edit, while the countdown is still going.
        type(modify, R.id.et_phone, "13600000008");
        assertFalse(modify.findViewById(R.id.tv_send).isEnabled());
    }

    @Test
    public void cancellingTheAccountNeedsItsCodeAndRemovesIt() throws Exception {
        User user = MineTests.logIn();
        LogOffTipActivity tip = open(LogOffTipActivity.class, null);
        click(tip, R.id.tv_confirm);
        // The cancellation step reuses ModifyPasswordActivity, told apart here only by its title
        // text.
        ModifyPasswordActivity cancel = next(tip, ModifyPasswordActivity.class);
        assertEquals("注销账号", text(cancel, R.id.tv_title));
        click(cancel, R.id.tv_send);
        type(cancel, R.id.et_code, sms(user.phone));
        click(cancel, R.id.tv_confirm);

        // Waits for both the toast and an empty session token, so the local logout has happened
        // before the backend is checked.
        await(() -> "注销成功".equals(ShadowToast.getTextOfLatestToast()) && android.text.TextUtils.isEmpty(UserSessionManager.getToken()));
        // The user's id must be gone from the backend's user map.
        assertNull(backend.state().users.get(user.id));
    }

    @Test
    public void tradePasswordIsSetByTheSmsCodeThenChangedWithTheOldOne() throws Exception {
        User user = MineTests.logIn();
        // userType 1 opens the SMS step that leads to the trade-password setup.
        ModifyPasswordActivity verify = open(ModifyPasswordActivity.class, new Intent(app, ModifyPasswordActivity.class).putExtra("userType", 1));
        click(verify, R.id.tv_send);
        type(verify, R.id.et_code, sms(user.phone));
        click(verify, R.id.tv_confirm);
        SetTradePasswordActivity set = next(verify, SetTradePasswordActivity.class);
        // Entered twice: the new password, then its confirmation.
        enterCode(set, R.id.splitEditText, "123456");
        enterCode(set, R.id.splitEditText, "123456");
        click(set, R.id.tv_confirm);
        // Waits for the status flag on the backend user, then checks the stored trade password
        // itself.
        await(() -> user.tradePasswordStatus == 1);
        assertEquals("123456", MineHandlers.store(backend.state()).tradePasswords.get(user.id));

        // type 2 opens the change flow, which takes three entries: the old password, the new one
        // and the new one again.
        SetTradePasswordActivity change = open(SetTradePasswordActivity.class, new Intent(app, SetTradePasswordActivity.class).putExtra("type", 2));
        enterCode(change, R.id.splitEditText, "123456");
        enterCode(change, R.id.splitEditText, "654321");
        enterCode(change, R.id.splitEditText, "654321");
        click(change, R.id.tv_confirm);
        await(() -> "654321".equals(MineHandlers.store(backend.state()).tradePasswords.get(user.id)));
    }

    @Test
    public void forgottenTradePasswordStartsWithTheSmsCode() throws Exception {
        MineTests.logIn();
        PaySettingActivity pay = open(PaySettingActivity.class, null);
        click(pay, R.id.rl_forget);
        ModifyPasswordActivity verify = next(pay, ModifyPasswordActivity.class);
        // The forgot row must start the SMS screen with userType 3; the default 0 given to
        // getIntExtra would show the extra missing.
        assertEquals(3, verify.getIntent().getIntExtra("userType", 0));
    }

    @Test
    public void paymentCodesOnTheServerAreShown() throws Exception {
        User user = MineTests.logIn();
        // Two comma-separated image URLs under the backend's own url, so the screen's list should
        // end with two entries.
        MineHandlers.store(backend.state()).payCodes.put(user.id, backend.url() + "files/1/a.png," + backend.url() + "files/2/b.png");
        UploadQRCodeActivity codes = open(UploadQRCodeActivity.class, null);
        RecyclerView list = codes.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void customerServiceCopiesTheWeChatIdAndWeChatBindingNeedsTheApp() throws Exception {
        MineTests.logIn();
        SetCustomerServiceActivity service = open(SetCustomerServiceActivity.class, null);
        click(service, R.id.tv_copy);
        ClipboardManager clipboard = (ClipboardManager) service.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button must put exactly the shown ID text on the clipboard.
        assertEquals(text(service, R.id.tv_wechat), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        SettingActivity settings = open(SettingActivity.class, null);
        click(settings, R.id.rl_wetchat);
        // With no messaging app installed in the test device, binding shows the ht_open_applist1
        // toast.
        assertEquals(app.getString(R.string.ht_open_applist1), ShadowToast.getTextOfLatestToast());
        // Takes the next started intent off the shadow's queue; its value is not checked.
        shadowOf(settings).getNextStartedActivity();
    }

    /** A verified user's face check for a phone change passes on this device and goes on to the new number. */
    @Test
    public void faceCheckForAPhoneChangeGoesOnToTheNewNumber() throws Exception {
        MineTests.logInVerified();
        // Camera permission is granted up front so the face step does not stop at a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        ModifyPhone0Activity choice = open(ModifyPhone0Activity.class, null);
        click(choice, R.id.tv_face);
        FaceRecognizeTipActivity face = next(choice, FaceRecognizeTipActivity.class);
        click(face, R.id.tv_submit);

        // The face screen must start the phone-entry screen and finish itself, so going back skips
        // the face step.
        next(face, ModifyPhoneActivity.class);
        assertTrue(face.isFinishing());
    }

    /** Opened as the web page's handleInvite opens it (WebBridgeTest); the server's posters as cards, one saved, sharing needs WeChat. */
    @Test
    public void invitePosterIsShownAndSavedAndSharingNeedsWeChat() throws Exception {
        MineTests.logIn();
        // Read from the session, then searched for as text anywhere in the window once the posters
        // load.
        String inviteCode = UserSessionManager.getUserInfo(app).getInviteCode();
        // Mounted external storage and the write permission are both set so saving the poster can
        // write its file.
        ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShareFriendActivity share = open(ShareFriendActivity.class, new Intent(app, ShareFriendActivity.class));
        android.view.View page = share.getWindow().getDecorView();
        // withText searches the whole decor view tree, since the poster cards fill in after the
        // server answers.
        await(() -> MineTests.withText(page, inviteCode) != null);
        org.junit.Assert.assertNotNull(MineTests.withText(page, inviteCode));

        click(share, R.id.ll_download);
        await(() -> "图片保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("图片保存成功", ShadowToast.getTextOfLatestToast());
        // Exactly one .jpg must appear in StoragePaths.picturesPath after one save.
        java.io.File[] saved = new java.io.File(config.StoragePaths.picturesPath).listFiles((dir, name) -> name.endsWith(".jpg"));
        assertEquals(1, saved.length);

        click(share, R.id.ll_share);
        // With no messaging app installed, share shows this toast instead of sharing.
        assertEquals("请先下载微信再操作", ShadowToast.getTextOfLatestToast());
    }

    /** The 我的 header's real-name badge, found by its word and tapped as a finger does, opens the real-name check. */
    @Test
    public void realNameBadgeOfTheMineHeaderOpensTheRealNameCheck() throws Exception {
        MineTests.logIn();
        HomeActivity home = open(HomeActivity.class, null);
        click(home, R.id.bar_mine);
        java.util.ArrayList<android.view.View> badge = new java.util.ArrayList<>();
        // The content-description flag lets findViewsWithText match 实名认证 in content descriptions
        // as well as shown text, across the whole window.
        home.getWindow().getDecorView().findViewsWithText(badge, "实名认证", android.view.View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // Exactly one view may match, so the tap cannot land on a different one.
        assertEquals(1, badge.size());
        MineTests.tap(badge.get(0));
        // awaitStarted waits for the next intent home starts; it must name RealNameActivity.
        assertEquals(RealNameActivity.class.getName(), TestBackend.awaitStarted(home).getComponent().getClassName());
    }
}
