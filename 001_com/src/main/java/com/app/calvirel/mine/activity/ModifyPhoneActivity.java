/*
 * Lets a signed-in user change the account phone number: request an SMS code for the new number,
 * then submit the number and code together. A text watcher on the phone field keeps the trimmed
 * number in mEdtPhoneText and controls the send button, and watchers on both fields control the
 * submit button. All clicks go through onViewClicked. Pressing send starts a 60-second countdown
 * held in mdDisposable, and the phone watcher checks it so the send button cannot come back on
 * mid-countdown. A successful update patches and saves the cached user info and posts an
 * IndexHolder event before the screen closes.
 */
package com.app.huataolife.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import app.model.IndexHolder;

import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.pojo.ht.UserInfo;
import com.app.huataolife.pojo.ht.request.user.CodeRequest;
import com.app.huataolife.pojo.ht.request.user.UpdatePhoneRequest;
import com.app.huataolife.pojo.old.user.VfCodeBean;
import com.app.huataolife.utils.PhoneUtils2;
import com.app.huataolife.utils.KeyboardUtils;
import com.app.huataolife.view.ClearEditText;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import network.ApiManager;
import network.RxSchedulers;

import org.greenrobot.eventbus.EventBus;

import http.ApiObserver;

import android.annotation.SuppressLint;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 修改手机号码
 */
public class ModifyPhoneActivity extends BaseActivity {
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_modify)
    TextView tvModify;
    @BindView(R.id.et_phone)
    ClearEditText etPhone;
    @BindView(R.id.et_code)
    ClearEditText etCode;
    @BindView(R.id.tv_send)
    TextView tvSend;

    /**
     * Exact trimmed length the phone text must reach before the send button is enabled; a shorter
     * or longer entry keeps it disabled.
     */
    private int mPhoneLength = 11;
    /**
     * Trimmed contents of the phone field, refreshed on every edit; this is the number sent in
     * both the code request and the update request.
     */
    private String mEdtPhoneText = "";
    /**
     * Loaded from the session cache only once the update succeeds, then edited and saved back.
     */
    UserInfo userInfo;

    /**
     * 启动修改手机号码
     */
    public static void start(Context context) {
        // Starts the screen with no extras and no result callback.
        Intent intent = new Intent(context, ModifyPhoneActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout resource for this screen; every bound id above must exist in it, because the
        // binding throws on a missing view.
        return R.layout.activity_modify_phone;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ivBack.setOnClickListener(v -> finish());
        initListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        KeyboardUtils.hideKeyboard(this);
        // Stops a running countdown so its callbacks no longer touch the views once the screen is
        // gone.
        if (mdDisposable != null) {
            mdDisposable.dispose();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Kept paired with MobclickAgent.onResume below so each page start reported to analytics
        // has a matching end.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Re-applied on each resume: dark status-bar text, with statusBar used as the title bar
        // view so the top of the layout lines up with the status bar.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).titleBar(statusBar).init();
    }

    private void initListener() {
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Stored trimmed, so spaces around the digits neither count toward the length
                // check nor reach the server.
                mEdtPhoneText = s.toString().trim();
                // Example: typing the eleventh character enables the button only when no countdown
                // is active; mdDisposable is null before the first send and reports disposed once
                // a countdown completes or is cancelled.
                if (mEdtPhoneText.length() == mPhoneLength
                        && (mdDisposable == null || mdDisposable.isDisposed())) {
                    tvSend.setEnabled(true);
                    tvSend.setTextColor(ContextCompat.getColor(ModifyPhoneActivity.this, R.color.color_EF7E1A));
                    tvSend.setBackground(ContextCompat.getDrawable(ModifyPhoneActivity.this, R.drawable.bg_ef7e1a_round_line_1dp));
                } else {
                    tvSend.setEnabled(false);
                    tvSend.setTextColor(ContextCompat.getColor(ModifyPhoneActivity.this, R.color.color_909399));
                    tvSend.setBackground(ContextCompat.getDrawable(ModifyPhoneActivity.this, R.drawable.bg_a6a6a6_round_line_20dp));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Submit is enabled only when both fields hold text; this check uses untrimmed
                // text, and gotoVerify checks the trimmed values again.
                if (!TextUtils.isEmpty(etPhone.getText().toString()) && !TextUtils.isEmpty(etCode.getText().toString())) {
                    tvModify.setEnabled(true);
                    tvModify.setBackground(ContextCompat.getDrawable(ModifyPhoneActivity.this, R.drawable.bg_ff8c1a_round_10dp));
                } else {
                    tvModify.setEnabled(false);
                    tvModify.setBackground(ContextCompat.getDrawable(ModifyPhoneActivity.this, R.drawable.bg_ffcc99_round_10dp));
                }
            }
        });
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule as in the phone watcher, so editing either field re-evaluates the
                // submit button.
                if (!TextUtils.isEmpty(etPhone.getText().toString()) && !TextUtils.isEmpty(etCode.getText().toString())) {
                    tvModify.setEnabled(true);
                    tvModify.setBackground(ContextCompat.getDrawable(ModifyPhoneActivity.this, R.drawable.bg_ff8c1a_round_10dp));
                } else {
                    tvModify.setEnabled(false);
                    tvModify.setBackground(ContextCompat.getDrawable(ModifyPhoneActivity.this, R.drawable.bg_ffcc99_round_10dp));
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_modify, R.id.tv_send})
    public void onViewClicked(View view) {
        int id = view.getId();
        // A repeat tap on the same view id is dropped when isFastClick reports it, before any
        // branch runs.
        if (antiShakeUtil.isFastClick(id)) {
            return;
        }
        if (id == R.id.iv_back) {
            KeyboardUtils.hideKeyboard(this);
            finish();
        } else if (id == R.id.tv_modify) {//完成修改
            KeyboardUtils.hideKeyboard(this);
            gotoVerify();
        } else if (id == R.id.tv_send) {//发送验证码
            // The 11-character length only enabled the button; the number format is checked here,
            // and if it fails no countdown starts and no request is sent.
            if (!PhoneUtils2.isPhoneNumber(mEdtPhoneText)) {
                showToast(R.string.error_phone_num);
                return;
            }
            // The countdown starts before the request and is not cancelled if the request fails,
            // so the send button stays locked for the full minute either way.
            countDown();
            tvSend.setTextColor(ContextCompat.getColor(this, R.color.color_909399));
            tvSend.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_a6a6a6_round_line_20dp));
            sendVerification();
        }
    }

    /**
     * 获取验证码
     */
    @SuppressLint("AutoDispose")
    private void sendVerification() {
        CodeRequest codeRequest = new CodeRequest();
        codeRequest.setPhone(mEdtPhoneText);
        // AutoDispose ends this subscription at the lifecycle event matching the current state;
        // for a click made while resumed that is onPause, so leaving the screen before the reply
        // arrives drops the result toast.
        ApiManager.getInstance().getApi().sendSmsCode(codeRequest)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<VfCodeBean>(false) {

                    @Override
                    public void onFailure(String message, String errCode) {
                        // The server's message is shown unchanged, and the countdown keeps
                        // running.
                        showToast(message);
                    }

                    @Override
                    public void onData(VfCodeBean bean) {
                        showToast(getString(R.string.phone_code_success));
                    }
                });
    }

    private void gotoVerify() {
        // Submit needs non-empty field text, but this value is trimmed, so a phone field holding
        // only spaces ends here.
        if (TextUtils.isEmpty(mEdtPhoneText)) {
            showToast(getString(R.string.phone_print));
            return;
        }
        String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            showToast(getString(R.string.phone_code_print));
            return;
        }
        //修改手机号码
        updateUserInfo(code);
    }

    //修改用户信息
    private void updateUserInfo(String code) {
        UpdatePhoneRequest request = new UpdatePhoneRequest();
        request.setPhone(mEdtPhoneText);
        request.setVerificationCode(code);
        // Same lifecycle binding as sendVerification; the new number is written locally only after
        // the server accepts it.
        ApiManager.getInstance().getApi().updatePhone(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<Object>(false) {

                    @Override
                    public void onFailure(String message, String errCode) {
                        showToast(message);
                    }

                    @Override
                    public void onData(Object pojo) {
                        // The change is written into the session copy, so screens that read the
                        // session pick it up once it is saved.
                        userInfo = UserSessionManager.getUserInfo(ModifyPhoneActivity.this);
                        // With no cached user info, nothing is saved, no event is posted and the
                        // screen stays open.
                        if (userInfo != null) {
                            userInfo.setPhone(mEdtPhoneText);
                            UserSessionManager.saveUserInfo(ModifyPhoneActivity.this, userInfo);
                            // Posted on the default EventBus only after saving, so any subscriber
                            // that reads the session sees the new number.
                            EventBus.getDefault().post(new IndexHolder(1));
                            KeyboardUtils.hideKeyboard(ModifyPhoneActivity.this);
                            showToast("修改成功");
                            finish();
                        }
                    }
                });
    }

    /**
     * Handle of the current countdown, null before the first send; the phone watcher, countDown
     * and onDestroy all share it.
     */
    private Disposable mdDisposable;
    //倒计时

    @SuppressLint("AutoDispose")
    private void countDown() {
        // Any earlier countdown is cancelled first so two timers never write the label at once.
        if (mdDisposable != null) {
            mdDisposable.dispose();
        }
        // Emits 0 through 60, the first at once and then one per second, on the main thread; each
        // tick shows 60 minus the value, so the label runs 60, 59 … 0 over about a minute before
        // completing.
        mdDisposable = Flowable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        aLong = 60 - aLong;
                        // The view fields are nulled when the bindings are cleared, so a tick that
                        // arrives after that is ignored.
                        if (tvSend != null) {
                            tvSend.setEnabled(false);
                            tvSend.setText(getString(R.string.count_down, String.valueOf(aLong)));
                        }
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // On completion the button is re-enabled whatever the phone field now
                        // holds; the format check in onViewClicked still guards the next send.
                        if (tvSend != null) {
                            tvSend.setEnabled(true);
                            tvSend.setText("重新获取");
                            tvSend.setTextColor(ContextCompat.getColor(ModifyPhoneActivity.this, R.color.color_EF7E1A));
                            tvSend.setBackground(ContextCompat.getDrawable(ModifyPhoneActivity.this, R.drawable.bg_ef7e1a_round_line_1dp));
                        }
                    }
                }).subscribe();

    }
}
