/*
 * Drives a password-reset screen in which the user enters a phone number, requests an SMS code and
 * submits the code with a new password. initListener wires three text watchers that keep the send
 * button and the submit button enabled only when their inputs allow it. Tapping send validates the
 * phone, starts a 60-second countdown held in mdDisposable and calls sendVerification, while the
 * submit button runs gotoLogin, which validates all fields and posts a LoginPhoneRequest. The
 * countdown state is shared: the phone watcher will not re-enable send while mdDisposable is still
 * active, and onDestroy disposes it.
 */
package com.app.huataolife.login.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.huataolife.R;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.pojo.ht.UserInfo;
import com.app.huataolife.pojo.ht.request.user.CodeRequest;
import com.app.huataolife.pojo.ht.request.user.LoginPhoneRequest;
import com.app.huataolife.pojo.old.user.VfCodeBean;
import com.app.huataolife.utils.KeyboardUtils;
import com.app.huataolife.utils.PhoneUtils2;
import com.app.huataolife.view.ClearEditText;
import com.gyf.immersionbar.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;

import android.annotation.SuppressLint;

import http.ApiObserver;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import network.ApiManager;
import network.RxSchedulers;

/**
 * 忘记密码界面
 */
public class ForgetPasswordActivity extends BaseActivity {
    @BindView(R.id.et_phone)
    ClearEditText etPhone;
    /**
     * Bound to tv_phone_register but used as the submit button, since a click runs gotoLogin; it
     * stays disabled until phone, password and code are all non-empty.
     */
    @BindView(R.id.tv_phone_register)
    TextView tvLogin;
    @BindView(R.id.et_code)
    ClearEditText etCode;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.et_password)
    ClearEditText etPassword;
    @BindView(R.id.iv_eye)
    ImageView ivEye;
    /**
     * Subscription of the running countdown; null until the first send, and the phone watcher
     * treats a null or disposed value as "no countdown running".
     */
    private Disposable mdDisposable;
    /**
     * Trimmed copy of the phone field, refreshed on every edit; both requests and all phone checks
     * read this rather than the view.
     */
    private String mEdtPhoneText = "";
    /**
     * Exact trimmed length the phone must have before send is enabled, e.g. "13800000000" (11
     * chars) enables it and 10 chars do not.
     */
    private int mPhoneLength = 11;

    /**
     * True while the password is shown as plain text; isShowPassword flips it on every eye tap.
     */
    private boolean isHide = false;//判断是否用户输入密码可见状态
    private boolean isPassword = false;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_forget_password;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initListener();
        // Starts disabled because the watchers only re-evaluate it after an edit, so an untouched
        // form would otherwise be submittable.
        tvLogin.setEnabled(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        KeyboardUtils.hideSoftInput(this);
        // Disposing stops further countdown ticks from touching tvSend after the screen is gone.
        if (mdDisposable != null) {
            mdDisposable.dispose();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .init();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @OnClick({R.id.iv_eye, R.id.iv_back, R.id.tv_send, R.id.tv_phone_register})
    public void onViewClicked(View view) {
        // The eye toggle is handled before the fast-click check, so repeated taps on it are never
        // dropped.
        if (view.getId() == R.id.iv_eye) {
            isShowPassword();
        } else {
            // Back, submit and send taps that antiShakeUtil.isFastClick flags for this view id are
            // ignored.
            if(antiShakeUtil.isFastClick(view.getId())){
                return;
            }
            switch (view.getId()) {
                case R.id.iv_back:
                    KeyboardUtils.hideSoftInput(this);
                    finish();
                    break;
                case R.id.tv_phone_register:
                    KeyboardUtils.hideSoftInput(this);
                    gotoLogin();
                    break;
                case R.id.tv_send:
                    // Send is refused here even if enabled, when PhoneUtils2 rejects the trimmed
                    // number.
                    if (!PhoneUtils2.isValidPhone(mEdtPhoneText)) {
                        showToast(R.string.error_phone_num);
                        return;
                    }
                    // The countdown starts and the button is greyed before the request is made, so
                    // send is locked as soon as it is tapped, whatever the request's outcome.
                    countDown();
                    tvSend.setTextColor(ContextCompat.getColor(this, R.color.color_909399));
                    tvSend.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_a6a6a6_round_line_20dp));
                    sendVerification();
                    break;
            }
        }
    }

    @SuppressLint("AutoDispose")
    private void countDown() {
        // Emits 0 through 60 (61 values) one second apart, the first at once, delivered on the
        // main thread so the view can be updated.
        mdDisposable = Flowable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Converts the tick to seconds left: tick 0 shows 60, tick 60 shows 0,
                        // after which the flow completes.
                        int i = (int) (60 - aLong);
                        // Null checks skip view updates once the bound fields have been cleared on
                        // unbind.
                        if (tvSend != null) {
                            tvSend.setEnabled(false);
                            tvSend.setText(getString(R.string.count_down, String.valueOf(i)));
                        }
                    }
                }).doOnComplete(new Action() {
                    // After the last tick, send is re-enabled and restyled in the active colours
                    // with new text, independent of the phone field's current contents.
                    @Override
                    public void run() throws Exception {
                        if (tvSend != null) {
                            tvSend.setEnabled(true);
                            tvSend.setText("重新获取");
                            tvSend.setTextColor(ContextCompat.getColor(ForgetPasswordActivity.this, R.color.color_EF7E1A));
                            tvSend.setBackground(ContextCompat.getDrawable(ForgetPasswordActivity.this, R.drawable.bg_ef7e1a_round_line_1dp));
                        }
                    }
                }).subscribe();
    }

    /**
     * 是否点击小眼睛
     */
    private void isShowPassword() {
        //把密码设置为可见的
        if (!isHide) {
            // Switching to HideReturnsTransformationMethod shows the characters; the else branch
            // restores dot masking.
            ivEye.setImageResource(R.mipmap.icon_ht_login_eye);
            HideReturnsTransformationMethod hideReturns = HideReturnsTransformationMethod.getInstance();
            etPassword.setTransformationMethod(hideReturns);
            isHide = true;
        } else {
            ivEye.setImageResource(R.mipmap.icon_ht_login_no_eye);
            PasswordTransformationMethod passwordTransformationMethod = PasswordTransformationMethod.getInstance();
            etPassword.setTransformationMethod(passwordTransformationMethod);
            isHide = false;
        }
        //光标移到末尾
        int index = etPassword.getText().toString().length();
        // Places the cursor after the last character so typing continues at the end after the
        // transformation change.
        etPassword.setSelection(index);
    }

    /**
     * 重置密码
     */
    private void gotoLogin() {
        // Checks run in order phone, password, length, code, and the first failure shows its toast
        // and stops; a phone of only spaces passes the watchers but is empty here after trimming.
        if (TextUtils.isEmpty(mEdtPhoneText)) {
            showToast(getString(R.string.phone_print));
            return;
        }
        String password = etPassword.getText().toString();
        if (TextUtils.isEmpty(password)) {
            showToast(getString(R.string.sea_password_print));
            return;
        }
        // Minimum password length of six characters, e.g. "abc12" (5) is rejected and "abc123" is
        // accepted.
        if (password.length() < 6) {
            showToast(R.string.sea_password_length);
            return;
        }
        // The code is trimmed but the password is sent as typed, spaces included.
        String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            showToast(getString(R.string.phone_code_print));
            return;
        }
        LoginPhoneRequest loginPhoneRequest = new LoginPhoneRequest();
        loginPhoneRequest.setPhone(mEdtPhoneText);
        loginPhoneRequest.setVerificationCode(code);
        loginPhoneRequest.setPassword(password);
        // Subscribed from a click while resumed, so AutoDispose ties the request to the lifecycle
        // and disposes it at the matching event.
        ApiManager.getInstance().getApi()
                .setPassword(loginPhoneRequest)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<UserInfo>(false) {
                    @Override
                    public void onFailure(String error, String result) {
                        showToast(error);
                    }

                    @Override
                    public void onData(UserInfo data) {
                        // A response with null data neither closes the screen nor shows a message.
                        if (data != null) {
                            loginSuccess(data);
                        }
                    }
                });
    }

    /**
     * The returned user data is not used; success only shows a toast and closes the screen.
     */
    private void loginSuccess(UserInfo data) {
        showToast("重置密码成功");
        finish();
    }

    /**
     * 监听
     */
    private void initListener() {
        // The phone watcher does two jobs: onTextChanged updates mEdtPhoneText and the send
        // button, afterTextChanged updates the submit button.
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                mEdtPhoneText = charSequence.toString().trim();
                // Send becomes active only at exactly mPhoneLength characters with no countdown
                // running, so editing the phone mid-countdown keeps it locked.
                if (mEdtPhoneText.length() == mPhoneLength
                        && (mdDisposable == null || mdDisposable.isDisposed())) {
                    tvSend.setEnabled(true);
                    tvSend.setTextColor(ContextCompat.getColor(ForgetPasswordActivity.this, R.color.color_EF7E1A));
                    tvSend.setBackground(ContextCompat.getDrawable(ForgetPasswordActivity.this, R.drawable.bg_ef7e1a_round_line_1dp));
                } else {
                    tvSend.setEnabled(false);
                    tvSend.setTextColor(ContextCompat.getColor(ForgetPasswordActivity.this, R.color.color_909399));
                    tvSend.setBackground(ContextCompat.getDrawable(ForgetPasswordActivity.this, R.drawable.bg_a6a6a6_round_line_20dp));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Tests the raw field text, not the trimmed copy, so whitespace counts as
                // non-empty for enabling submit.
                if (TextUtils.isEmpty(etPhone.getText().toString())
                        || TextUtils.isEmpty(etPassword.getText().toString())
                        || TextUtils.isEmpty(etCode.getText().toString())) {
                    tvLogin.setEnabled(false);
                    tvLogin.setBackground(ContextCompat.getDrawable(ForgetPasswordActivity.this, R.drawable.bg_ffcc99_round_10dp));
                } else {
                    tvLogin.setEnabled(true);
                    tvLogin.setBackground(ContextCompat.getDrawable(ForgetPasswordActivity.this, R.drawable.bg_ff8c1a_round_10dp));
                }
            }
        });
        // The code and password watchers repeat the same three-field check so submit reflects
        // whichever field changed last.
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(etPhone.getText().toString())
                        || TextUtils.isEmpty(etPassword.getText().toString())
                        || TextUtils.isEmpty(etCode.getText().toString())) {
                    tvLogin.setEnabled(false);
                    tvLogin.setBackground(ContextCompat.getDrawable(ForgetPasswordActivity.this, R.drawable.bg_ffcc99_round_10dp));
                } else {
                    tvLogin.setEnabled(true);
                    tvLogin.setBackground(ContextCompat.getDrawable(ForgetPasswordActivity.this, R.drawable.bg_ff8c1a_round_10dp));
                }
            }
        });
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(etPhone.getText().toString())
                        || TextUtils.isEmpty(etPassword.getText().toString())
                        || TextUtils.isEmpty(etCode.getText().toString())) {
                    tvLogin.setEnabled(false);
                    tvLogin.setBackground(ContextCompat.getDrawable(ForgetPasswordActivity.this, R.drawable.bg_ffcc99_round_10dp));
                } else {
                    tvLogin.setEnabled(true);
                    tvLogin.setBackground(ContextCompat.getDrawable(ForgetPasswordActivity.this, R.drawable.bg_ff8c1a_round_10dp));
                }
            }
        });
    }

    /**
     * 发送验证码
     */
    @SuppressLint("AutoDispose")
    private void sendVerification() {
        // The request carries only the trimmed phone held in mEdtPhoneText.
        CodeRequest codeRequest = new CodeRequest();
        codeRequest.setPhone(mEdtPhoneText);
        ApiManager.getInstance().getApi()
                .sendSmsCode(codeRequest)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<VfCodeBean>(false) {
                    @Override
                    public void onFailure(String error, String result) {
                        showToast(error);
                    }

                    @Override
                    public void onData(VfCodeBean data) {
                        // The returned VfCodeBean is not read; any data callback just confirms the
                        // code was sent.
                        showToast(getString(R.string.phone_code_success));
                    }
                });
    }
}
