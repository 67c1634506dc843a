/*
 * Sends phone logins as a LoginPhoneRequest carrying either a password or an SMS code, according
 * to isPasswordLogin. WeChat logins send the open and union ids from the WeChat SDK's auth. A
 * phone login that returns a user, or a WeChat login with a token, ends in loginSuccess. That
 * method connects chat when there is an IM token, then either stores the user and opens a home
 * screen, or keeps just the token and passes the user to the invite-code screen. onViewClicked
 * handles the buttons, sending all but the eye toggle through antiShakeUtil first. The SMS
 * countdown's Disposable is held until onDestroy, and a LoginEvent closes this screen.
 */
package com.app.huataolife.login.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.activity.ShowWebActivity;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.event.LoginEvent;
import com.app.huataolife.home.HomeActivity;
import com.app.huataolife.home.HomeActivity2;
import com.app.huataolife.pojo.db.DBFactory;
import com.app.huataolife.pojo.ht.UserInfo;
import com.app.huataolife.pojo.old.user.VfCodeBean;
import com.app.huataolife.pojo.ht.request.user.CodeRequest;
import com.app.huataolife.pojo.ht.request.user.LoginPhoneRequest;
import com.app.huataolife.pojo.ht.request.user.LoginWeChatRequest;
import com.app.huataolife.utils.ActivityStack;
import com.app.huataolife.utils.KeyboardUtils;
import com.app.huataolife.utils.PhoneUtils2;
import com.app.huataolife.view.ClearEditText;
import com.elvaren.rxtools.log.ViseLog;
import com.elvaren.rxtools.wechat.WeChatHelper;
import com.elvaren.rxtools.wechat.listener.OnWeChatAuthLoginListener;
import com.elvaren.rxtools.wechat.net.response.AccessTokenInfo;
import com.elvaren.rxtools.wechat.net.response.WeChatUserInfo;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.concurrent.TimeUnit;

import app.rongyun.RongYunUtils;
import http.ApiObserver;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import network.ApiManager;
import network.RxSchedulers;

/**
 * 登录界面: phone and SMS code (a new phone registers), phone and password, or WeChat. A WeChat
 * account without a phone goes on to BindPhoneActivity; a user without an invite code goes on to
 * LoginInviteCodeActivity.
 */
public class LoginPhoneActivity extends BaseActivity {

    ClearEditText etPhone;
    TextView tvPhoneRegister;
    CheckBox checkbox;
    ClearEditText etCode;
    TextView tvSend;
    ClearEditText etPassword;
    ImageView ivEye;
    ImageView ivOtherLogin;
    TextView tvForgetKey;
    RelativeLayout rlPassword;
    RelativeLayout rlCode;
    TextView tvDesc;

    /**
     * Kept so onDestroy can stop a countdown that is still running.
     */
    private Disposable mdDisposable;
    /**
     * True while the password form shows instead of the SMS code form.
     */
    private boolean isPasswordLogin = false;
    /**
     * True while the password is shown as plain text.
     */
    private boolean isHide = false;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login_phone;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Opens on the SMS code form.
        setLoginMode(false);
    }

    /**
     * Shows the password form or the SMS code form; tv_desc names the other one, which
     * iv_other_login switches to.
     */
    private void setLoginMode(boolean password) {
        isPasswordLogin = password;
        rlPassword.setVisibility(password ? View.VISIBLE : View.GONE);
        tvForgetKey.setVisibility(password ? View.VISIBLE : View.GONE);
        rlCode.setVisibility(password ? View.GONE : View.VISIBLE);
        tvDesc.setText(password ? "验证码登录" : "密码登录");
    }

    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        // The eye toggle skips the fast-click check, so quick repeated taps all take effect.
        if (view.getId() == R.id.iv_eye) {
            isShowPassword();
            return;
        }
        // Any other tap is dropped when antiShakeUtil.isFastClick reports one for this view's id.
        if (antiShakeUtil.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                KeyboardUtils.hideKeyboard(this);
                finish();
                break;
            case R.id.iv_other_login:
                setLoginMode(!isPasswordLogin);
                break;
            case R.id.phone_login:
                setLoginMode(false);
                break;
            case R.id.tv_forget_key:
                openActivity(ForgetPasswordActivity.class, null);
                break;
            case R.id.tv_send:
                String phone = etPhone.getText().toString().trim();
                // Only a valid number starts the countdown and the request. The countdown starts
                // before any reply, so a failed send still locks the button until it ends.
                if (!PhoneUtils2.isPhoneNumber(phone)) {
                    showToast(R.string.error_phone_num);
                    return;
                }
                countDown();
                getVerification(phone);
                break;
            case R.id.tv_phone_register:
                KeyboardUtils.hideKeyboard(this);
                // Submits whichever form is showing, as chosen by isPasswordLogin.
                loginPhone();
                break;
            case R.id.tv_protocol:
                ShowWebActivity.start(this, getString(R.string.about_agreement_url), getString(R.string.about_agreement));
                break;
            case R.id.tv_privacy:
                ShowWebActivity.start(this, getString(R.string.about_privacy_url), getString(R.string.about_privacy));
                break;
            case R.id.iv_wx_login:
                // The WeChat path needs the agreement ticked before the auth even starts.
                if (!checkAgreement()) {
                    return;
                }
                loginWeChat();
                break;
        }
    }

    private boolean checkAgreement() {
        if (!checkbox.isChecked()) {
            showToast("请先阅读并同意《用户协议》和《隐私政策》");
            return false;
        }
        return true;
    }

    private void isShowPassword() {
        if (!isHide) {
            ivEye.setImageResource(R.mipmap.icon_ht_login_eye);
            etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            isHide = true;
        } else {
            ivEye.setImageResource(R.mipmap.icon_ht_login_no_eye);
            etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            isHide = false;
        }
        // Puts the cursor back at the end of the text after the transformation changes, so typing
        // continues there.
        etPassword.setSelection(etPassword.getText().toString().length());
    }

    @SuppressLint("AutoDispose")
    private void countDown() {
        // 60 down to 0, one a second; the button stays off until the end.
        mdDisposable = Flowable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    if (tvSend != null) {
                        tvSend.setEnabled(false);
                        // The first item, 0, shows 60 at once, and the last, 60, shows 0, with the
                        // items one second apart.
                        tvSend.setText(getString(R.string.count_down, String.valueOf(60 - aLong.intValue())));
                    }
                })
                .doOnComplete(() -> {
                    // Runs after the 61st item, about 60 seconds after the first, and offers a
                    // retry.
                    if (tvSend != null) {
                        tvSend.setEnabled(true);
                        tvSend.setText("重新获取");
                        tvSend.setTextColor(ContextCompat.getColor(LoginPhoneActivity.this, R.color.color_EF7E1A));
                    }
                })
                .subscribe();
    }

    @SuppressLint("AutoDispose")
    private void getVerification(String phone) {
        CodeRequest codeRequest = new CodeRequest();
        codeRequest.setPhone(phone);
        // Either reply only toasts: the server's message on failure, or a fixed text on success.
        ApiManager.getInstance().getApiService().sendSmsCode(codeRequest)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<VfCodeBean>(false) {
                    @Override
                    public void onFailure(String msg, String code) {
                        showToast(msg);
                    }

                    @Override
                    public void onData(VfCodeBean data) {
                        showToast(getString(R.string.phone_code_success));
                    }
                });
    }

    @SuppressLint("AutoDispose")
    private void loginPhone() {
        String phone = etPhone.getText().toString().trim();
        // Checks run in order: phone present, phone valid, password or code present, agreement
        // ticked. The first failure toasts and stops, so no request is made.
        if (TextUtils.isEmpty(phone)) {
            showToast(getString(R.string.phone_print));
            return;
        }
        if (!PhoneUtils2.isPhoneNumber(phone)) {
            showToast(R.string.error_phone_num);
            return;
        }
        LoginPhoneRequest loginPhoneRequest = new LoginPhoneRequest();
        loginPhoneRequest.setPhone(phone);
        if (isPasswordLogin) {
            // The password is sent as typed, without the trim that the phone and code get.
            String password = etPassword.getText().toString();
            if (TextUtils.isEmpty(password)) {
                showToast(getString(R.string.sea_password_print));
                return;
            }
            loginPhoneRequest.setPassword(password);
        } else {
            String code = etCode.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                showToast(getString(R.string.phone_code_print));
                return;
            }
            // Only one of password or code is set, matching the form shown.
            loginPhoneRequest.setVerificationCode(code);
        }
        if (!checkAgreement()) {
            return;
        }
        ApiManager.getInstance().getApiService().login(loginPhoneRequest)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<UserInfo>(false) {
                    @Override
                    public void onFailure(String msg, String code) {
                        showToast(msg);
                    }

                    @Override
                    public void onData(UserInfo data) {
                        // A success with no user leaves the screen as it is.
                        if (data != null) {
                            loginSuccess(data);
                        }
                    }
                });
    }

    private void loginWeChat() {
        WeChatHelper.getInstance(this).authLogin(new OnWeChatAuthLoginListener() {
            @Override
            public void onWeChatAuthLoginStart() {
                ViseLog.i(getString(R.string.login_auth_start));
            }

            @Override
            public void onWeChatAuthLoginSuccess(AccessTokenInfo accessTokenInfo, WeChatUserInfo weChatUserInfo) {
                ViseLog.i(getString(R.string.login_auth_success));
                // Only the open id and union id go to the backend; the access token stays here.
                loginWeChat(weChatUserInfo.getOpenid(), weChatUserInfo.getUnionid());
            }

            @Override
            public void onWeChatAuthLoginCancel() {
                showToast(R.string.login_auth_cancel);
            }

            @Override
            public void onWeChatAuthLoginAuthDenied() {
                showToast(R.string.login_auth_denied);
            }

            @Override
            public void onWeChatAuthLoginError(Integer errorCode, String errorMessage) {
                showToast(errorMessage);
            }
        });
    }

    /**
     * A WeChat account that has no phone yet comes back without a token and goes on to bind one.
     */
    @SuppressLint("AutoDispose")
    private void loginWeChat(final String openId, final String unionId) {
        LoginWeChatRequest request = new LoginWeChatRequest();
        request.setOpenId(openId);
        request.setUnionId(unionId);
        ApiManager.getInstance().getApiService().loginWeChat(request)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<UserInfo>(false) {
                    @Override
                    public void onFailure(String msg, String code) {
                        showToast(msg);
                    }

                    @Override
                    public void onData(UserInfo data) {
                        // Null data is handled the same as an empty token, and both ids are
                        // carried to the bind screen.
                        if (data == null || TextUtils.isEmpty(data.getToken())) {
                            BindPhoneActivity.start(LoginPhoneActivity.this, openId, unionId);
                        } else {
                            loginSuccess(data);
                        }
                    }
                });
    }

    public void loginSuccess(UserInfo data) {
        //链接融云
        if (!TextUtils.isEmpty(data.getImToken())) {
            // An existing chat connection is logged out first so the new user's connection
            // replaces it; a failing logout is ignored.
            if (RongIMClient.getInstance().getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
                try {
                    RongIM.getInstance().logout();
                } catch (Exception e) {
                }
            }
            RongYunUtils.getInstance().connectWithUser(false, data);
        } else {
            // Without an IM token, the login still goes on after this toast.
            showToast("聊天连接失败");
        }
        // Status 0 means no invite code yet and sends the user on; any other value, such as 1,
        // finishes the login here.
        if (data.getInviteCodeStatus().intValue() != 0) {
            // The user is saved locally and the session is started before a home screen opens.
            DBFactory.getInstance().getUserInfoDb().saveUserInfo(data);
            UserSessionManager.onLoginSuccess(data, LoginPhoneActivity.this, true);
            // isVersionStatus picks which home screen opens; one already in the activity stack is
            // not opened again.
            if (BaseApplication.Companion.isVersionStatus()) {
                if (!ActivityStack.getInstance().containsActivity(HomeActivity2.class)) {
                    openActivity(HomeActivity2.class, null);
                }
            } else {
                if (!ActivityStack.getInstance().containsActivity(HomeActivity.class)) {
                    openActivity(HomeActivity.class, null);
                }
            }
            // This screen's own finishLogin also receives the event, and finish follows in any
            // case.
            EventBus.getDefault().post(new LoginEvent());
            finish();
        } else {
            // Only the token is kept until the invite code is bound; the user goes along.
            UserSessionManager.setToken(data.getToken());
            Bundle bundle = new Bundle();
            // The whole user goes to the invite screen as a Serializable under "userInfo".
            bundle.putSerializable("userInfo", data);
            openActivity(LoginInviteCodeActivity.class, bundle);
        }
    }

    /**
     * Closes this screen when a login finishes elsewhere (bind phone, invite code).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishLogin(LoginEvent loginEvent) {
        // A null event closes nothing.
        if (loginEvent != null) {
            finish();
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        // Paired with the call in onPause, so MobclickAgent sees when this screen is in front.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its callbacks do not touch a destroyed screen; the field is null
        // when no code was ever requested.
        if (mdDisposable != null) {
            mdDisposable.dispose();
        }
    }
}
