/*
 * Runs the screen where a user sets a first login password or resets an existing one after phone
 * verification. start() passes the phone number and verification code as extras, and initData
 * reads them. initData also reads the cached user's password status to pick the title and hint
 * text. Two text watchers enable the confirm button only while both fields hold text. On confirm,
 * gotoLogin checks the length and that the fields match, then sends phone, code and password to
 * the user API. A non-null reply marks the cached user as having a password, posts a PasswordEvent
 * and closes the screen.
 */
package com.app.huataolife.mine.activity;

import android.content.Context;
import android.content.Intent;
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
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.event.PasswordEvent;
import com.app.huataolife.pojo.ht.UserInfo;
import com.app.huataolife.pojo.ht.request.user.LoginPhoneRequest;
import com.app.huataolife.utils.KeyboardUtils;
import com.app.huataolife.view.ClearEditText;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import http.ApiObserver;

import network.ApiManager;
import network.RxSchedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 设置登录密码
 */
public class SetLoginPasswordActivity extends BaseActivity {
    /**
     * Confirm button for the whole form. It starts disabled, and the text watchers switch its
     * enabled state and background as the fields change.
     */
    @BindView(R.id.tv_confirm)
    TextView tvLogin;

    @BindView(R.id.et_password)
    ClearEditText etPassword;
    @BindView(R.id.et_password2)
    ClearEditText etPassword2;
    @BindView(R.id.iv_eye)
    ImageView ivEye;
    @BindView(R.id.iv_eye2)
    ImageView ivEye2;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_desc)
    TextView tvDesc;


    /**
     * Read from the intent extras in initData and sent unchanged in the request. getStringExtra
     * gives null when the extra is absent.
     */
    private String mEdtPhoneText = "";
    private String codeText = "";
    /**
     * True while the first field shows plain text. isShowPassword flips it on each tap of iv_eye.
     */
    private boolean isHide = false;
    private boolean isHide2 = false;
    /**
     * Captured once when the screen opens and never refreshed. It stays 0 when no cached user
     * exists, and loginSuccess uses it to pick the toast text.
     */
    private int passwordStatus = 0;//密码状态    0没设置  1已设置



    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_set_login_password;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The listeners are attached first, but they fire only on text changes, so the next line
        // sets the starting disabled state itself.
        initListener();
        tvLogin.setEnabled(false);
        Intent intent = getIntent();
        mEdtPhoneText = intent.getStringExtra("phone");
        codeText = intent.getStringExtra("code");


        // Without cached user info, the title and description keep their layout text and
        // passwordStatus stays 0.
        UserInfo userInfo = UserSessionManager.getUserInfo(this);
        if (userInfo != null) {
            passwordStatus = userInfo.getPasswordStatus();
            if (passwordStatus == 0){
                tvTitle.setText("设置密码");
                tvDesc.setText("设置登录密码，长度不少于 6 位");
            }else {
                tvTitle.setText("重置密码");
                tvDesc.setText("设置新的登录密码，长度不少于 6 位");
            }
        }

    }

    /**
     * 设置监听事件
     */
    private void initListener() {
        // Both watchers run the same check, so editing either field re-evaluates the button. Only
        // emptiness is checked here; length and equality wait until gotoLogin.
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Example: "abc" in the first field and nothing in the second disables the button
                // and gives it the light background.
                if (TextUtils.isEmpty(etPassword.getText().toString()) || TextUtils.isEmpty(etPassword2.getText().toString())) {
                    tvLogin.setEnabled(false);
                    tvLogin.setBackground(ContextCompat.getDrawable(SetLoginPasswordActivity.this, R.drawable.bg_ffcc99_round_10dp));
                } else {
                    //可以点击
                    tvLogin.setEnabled(true);
                    tvLogin.setBackground(ContextCompat.getDrawable(SetLoginPasswordActivity.this, R.drawable.bg_ff8c1a_round_10dp));
                }
            }
        });

        etPassword2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(etPassword.getText().toString()) || TextUtils.isEmpty(etPassword2.getText().toString())) {
                    tvLogin.setEnabled(false);
                    tvLogin.setBackground(ContextCompat.getDrawable(SetLoginPasswordActivity.this, R.drawable.bg_ffcc99_round_10dp));
                } else {
                    tvLogin.setEnabled(true);
                    tvLogin.setBackground(ContextCompat.getDrawable(SetLoginPasswordActivity.this, R.drawable.bg_ff8c1a_round_10dp));
                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Re-applied on every resume so the dark status-bar text is restored after returning from
        // another screen.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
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
        // Closes any soft keyboard still open for this window as the screen is torn down.
        KeyboardUtils.hideKeyboard(this);
    }


    /**
     * Back and confirm are debounced by antiShakeUtil keyed on the view id. The eye toggles return
     * at once without that check.
     */
    @OnClick({R.id.iv_eye, R.id.tv_confirm, R.id.iv_eye2, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                if (antiShakeUtil.isFastClick(view.getId())) {
                    return;
                }
                KeyboardUtils.hideKeyboard(this);
                finish();
                break;
            case R.id.iv_eye:
                isShowPassword();
                return;

            case R.id.iv_eye2:
                isShowPassword2();
                return;
            case R.id.tv_confirm:
                if (antiShakeUtil.isFastClick(view.getId())) {
                    return;
                }
                KeyboardUtils.hideKeyboard(this);
                gotoLogin();
                break;
            default:
                break;
        }

    }

    /**
     * Checks run in order: first field empty, first field length, second field empty, second field
     * length, then equality. Example: "12345" stops at the first length toast, and "123456" with
     * "123457" reaches the mismatch toast.
     */
    private void gotoLogin() {
        String password = etPassword.getText().toString();
        if (TextUtils.isEmpty(password)) {
            showToast(getString(R.string.sea_password_print));
            return;
        } else if (password.length() < 6) {
            showToast(R.string.sea_password_length);
            return;
        }
        String password2 = etPassword2.getText().toString();
        if (TextUtils.isEmpty(password2)) {
            showToast(getString(R.string.sea_password_print2));
            return;
        } else if (password2.length() < 6) {
            showToast(R.string.sea_password_length);
            return;
        }
        if (!password.equals(password2)) {
            showToast(R.string.sea_diff_password);
            return;
        }

        //验证码登录
        LoginPhoneRequest loginPhoneRequest = new LoginPhoneRequest();
        loginPhoneRequest.setPhone(mEdtPhoneText);
        loginPhoneRequest.setVerificationCode(codeText);
        loginPhoneRequest.setPassword(password);
        // The subscription is tied to the activity lifecycle through AutoDispose, so a reply
        // arriving after the matching lifecycle end event is dropped and never touches this
        // screen.
        ApiManager.getInstance().getUserApi().setPassword(loginPhoneRequest)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<UserInfo>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errorCode) {
                        SetLoginPasswordActivity.this.showToast(errorMsg);
                    }

                    @Override
                    public void onData(UserInfo user) {
                        // A null reply does nothing: no toast, and the screen stays open.
                        if (user != null){
                            loginSuccess(user);
                        }
                    }
                });

    }

    /**
     * The returned user is not used. Instead the cached session copy gets status 1 and is saved,
     * so later screens see a password as set. The toast text follows the status captured when the
     * screen opened, and PasswordEvent notifies subscribers before the screen closes.
     */
    private void loginSuccess(UserInfo user) {
        UserInfo userInfo = UserSessionManager.getUserInfo(this);
        if (userInfo != null) {
            userInfo.setPasswordStatus(1);
            UserSessionManager.saveUserInfo(this,userInfo);
        }
        if (passwordStatus == 0){
            showToast("设置密码成功");
        }else {
            showToast("重置密码成功");
        }
        EventBus.getDefault().post(new PasswordEvent());
        this.finish();

    }

    /**
     * Each tap switches the first field between plain and masked text and swaps the eye icon to
     * match. The cursor is then placed at the end of the text.
     */
    private void isShowPassword() {
        if (!isHide) {
            ivEye.setImageResource(R.mipmap.icon_ht_login_eye);
            HideReturnsTransformationMethod hideReturnsTransformationMethod = HideReturnsTransformationMethod.getInstance();
            etPassword.setTransformationMethod(hideReturnsTransformationMethod);
            isHide = true;
        } else {
            ivEye.setImageResource(R.mipmap.icon_ht_login_no_eye);
            PasswordTransformationMethod passwordTransformationMethod = PasswordTransformationMethod.getInstance();
            etPassword.setTransformationMethod(passwordTransformationMethod);
            isHide = false;
        }
        int length = etPassword.getText().toString().length();
        etPassword.setSelection(length);
    }

    /**
     * Same toggle for the second field, with its own flag and icon, so the two fields switch
     * independently.
     */
    private void isShowPassword2() {
        if (!isHide2) {
            ivEye2.setImageResource(R.mipmap.icon_ht_login_eye);
            HideReturnsTransformationMethod hideReturnsTransformationMethod = HideReturnsTransformationMethod.getInstance();
            etPassword2.setTransformationMethod(hideReturnsTransformationMethod);
            isHide2 = true;
        } else {
            ivEye2.setImageResource(R.mipmap.icon_ht_login_no_eye);
            PasswordTransformationMethod passwordTransformationMethod = PasswordTransformationMethod.getInstance();
            etPassword2.setTransformationMethod(passwordTransformationMethod);
            isHide2 = false;
        }
        int length = etPassword2.getText().toString().length();
        etPassword2.setSelection(length);
    }

    /**
     * The extra keys "phone" and "code" must match the ones initData reads.
     */
    public static void start(Context context, String phone, String code) {
        Intent intent = new Intent(context, SetLoginPasswordActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        bundle.putString("code", code);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


}
