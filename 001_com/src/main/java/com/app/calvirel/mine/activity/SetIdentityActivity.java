/*
 * Verifies the signed-in user's phone number by SMS code, then moves on to either setting a login
 * password or changing the phone number, as chosen by the "type" extra. initData reads the type,
 * attaches text watchers and fills the disabled phone field from the session; those watchers then
 * enable or disable the send and confirm buttons. Tapping send starts a 60-second countdown and
 * requests a code. Tapping confirm posts the phone and code, and on success opens the next screen.
 * The activity closes itself when a PasswordEvent or IndexHolder arrives on the event bus, and it
 * disposes the countdown in onDestroy.
 */
package com.app.huataolife.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import app.model.IndexHolder;

import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.event.PasswordEvent;
import com.app.huataolife.pojo.ht.UserInfo;
import com.app.huataolife.pojo.ht.request.user.CodeRequest;
import com.app.huataolife.pojo.ht.request.user.LoginPhoneRequest;
import com.app.huataolife.pojo.old.user.VfCodeBean;
import com.app.huataolife.utils.KeyboardUtils;
import com.app.huataolife.utils.PhoneUtils2;
import com.app.huataolife.view.ClearEditText;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import android.annotation.SuppressLint;

import http.ApiObserver;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import network.ApiManager;
import network.RxSchedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SetIdentityActivity extends BaseActivity {

    @BindView(R.id.et_phone)
    ClearEditText etPhone;
    @BindView(R.id.tv_confirm)
    TextView tvLogin;
    @BindView(R.id.et_code)
    ClearEditText etCode;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.tv_desc)
    TextView tvDesc;

    /**
     * Trimmed phone text, updated only by the phone field's watcher; both network requests send
     * this value rather than reading the field again.
     */
    private String mEdtPhoneText = "";
    /**
     * Exact length the trimmed phone text must have before send is enabled: 10 characters keeps it
     * disabled, 11 enables it.
     */
    private int mPhoneLength = 11;
    /**
     * Handle of the running countdown. While it is non-null and not disposed, a countdown is in
     * progress, and the phone watcher keeps send disabled.
     */
    private Disposable mdDisposable;
    /**
     * With 0, a successful verification leads to the password screen; any other value leads to the
     * phone-change screen. The value also picks which description is shown.
     */
    private int type = 0;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing extra defaults to 0, the password path.
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            tvDesc.setText("为保护账号安全，请先进行身份验证");
        } else {
            tvDesc.setText("为保护账号安全，请用原手机号进行验证");
        }

        // The listeners are attached before setText below so that filling the phone field fires
        // the watcher and sets mEdtPhoneText. In the reverse order the cached phone would stay
        // empty, and every send or confirm would be rejected.
        initListener();
        // The phone comes only from the stored session; the user cannot edit it here.
        etPhone.setEnabled(false);
        tvLogin.setEnabled(false);
        //读取用户信息
        UserInfo userInfo = UserSessionManager.getUserInfo(this);
        // With no stored user, the field and mEdtPhoneText stay empty, so confirm shows the phone
        // prompt and send fails the phone check.
        if (userInfo != null) {
            etPhone.setText(userInfo.getPhone());
        }

    }


    private void initListener() {
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mEdtPhoneText = s.toString().trim();
                // Send is enabled only for text of exactly mPhoneLength characters and only when
                // no countdown is active, so a text change during the countdown cannot re-enable
                // it early.
                if (mEdtPhoneText.length() == mPhoneLength
                        && (mdDisposable == null || mdDisposable.isDisposed())) {
                    tvSend.setEnabled(true);
                    tvSend.setTextColor(ContextCompat.getColor(SetIdentityActivity.this, R.color.color_EF7E1A));
                    tvSend.setBackground(ContextCompat.getDrawable(SetIdentityActivity.this, R.drawable.bg_ef7e1a_round_line_1dp));
                } else {
                    tvSend.setEnabled(false);
                    tvSend.setTextColor(ContextCompat.getColor(SetIdentityActivity.this, R.color.color_909399));
                    tvSend.setBackground(ContextCompat.getDrawable(SetIdentityActivity.this, R.drawable.bg_a6a6a6_round_line_20dp));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Confirm is enabled only while both the phone and code fields hold text. The code
                // field's watcher runs the same check, so a change to either field updates the
                // button.
                if (!TextUtils.isEmpty(etPhone.getText().toString()) && !TextUtils.isEmpty(etCode.getText().toString())) {
                    tvLogin.setEnabled(true);
                    tvLogin.setBackground(ContextCompat.getDrawable(SetIdentityActivity.this, R.drawable.bg_ff8c1a_round_10dp));
                } else {
                    tvLogin.setEnabled(false);
                    tvLogin.setBackground(ContextCompat.getDrawable(SetIdentityActivity.this, R.drawable.bg_ffcc99_round_10dp));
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
                if (!TextUtils.isEmpty(etPhone.getText().toString()) && !TextUtils.isEmpty(etCode.getText().toString())) {
                    tvLogin.setEnabled(true);
                    tvLogin.setBackground(ContextCompat.getDrawable(SetIdentityActivity.this, R.drawable.bg_ff8c1a_round_10dp));
                } else {
                    tvLogin.setEnabled(false);
                    tvLogin.setBackground(ContextCompat.getDrawable(SetIdentityActivity.this, R.drawable.bg_ffcc99_round_10dp));
                }
            }
        });
    }

    @SuppressLint("AutoDispose")
    private void countDown() {
        // intervalRange(0, 61, 0, 1, SECONDS) emits 0 through 60, the first value at once and then
        // one per second. The label therefore reads 60, 59, ... down to 0 and completes about 60
        // seconds later. This subscription is not tied to the lifecycle, which is why onDestroy
        // disposes it.
        mdDisposable = Flowable
                .intervalRange(0, 61, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(
                        i -> {
                            // tvSend is checked because unbinding sets the view fields to null,
                            // and ticks can still arrive after that.
                            if (tvSend != null) {
                                tvSend.setEnabled(false);
                                tvSend.setText(getString(R.string.count_down, String.valueOf(60 - i)));
                            }
                        }).doOnComplete(() -> {
                    // On completion, send becomes tappable again, with the resend label and the
                    // active colours. mdDisposable is now disposed, so the phone watcher would
                    // also allow send again.
                    if (tvSend != null) {
                        tvSend.setEnabled(true);
                        tvSend.setText("重新获取");
                        tvSend.setTextColor(ContextCompat.getColor(SetIdentityActivity.this, R.color.color_EF7E1A));
                        tvSend.setBackground(ContextCompat.getDrawable(SetIdentityActivity.this, R.drawable.bg_ef7e1a_round_line_1dp));
                    }
                })
                .subscribe();
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_set_identity;
    }


    @OnClick({R.id.iv_back, R.id.tv_confirm, R.id.tv_send})
    public void onViewClicked(View view) {
        // Repeated fast taps on the same view id are ignored, as judged by antiShakeUtil per id.
        if (antiShakeUtil.isFastClick(view.getId())) {
            return;
        }

        if (view.getId() == R.id.iv_back) {
            KeyboardUtils.hideSoftInput(this);
            finish();
        } else if (view.getId() == R.id.tv_confirm) {
            KeyboardUtils.hideSoftInput(this);
            gotoVerify();
        } else if (view.getId() == R.id.tv_send) {
            // The cached phone is checked with PhoneUtils2 before anything else, so an invalid
            // number neither starts the timer nor sends a request.
            if (!PhoneUtils2.isValidPhone(mEdtPhoneText)) {
                showToast(R.string.error_phone_num);
                return;
            }

            // The countdown starts and the button greys out immediately, whatever the request
            // below later returns.
            countDown();
            tvSend.setTextColor(ContextCompat.getColor(this, R.color.color_909399));
            tvSend.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_a6a6a6_round_line_20dp));

            sendVerification();
        }

    }

    private void gotoVerify() {
        // The cached phone is checked first and the trimmed code second, with a different prompt
        // toast for each missing value; only when both are present is the code sent.
        if (TextUtils.isEmpty(mEdtPhoneText)) {
            showToast(getString(R.string.phone_print));
            return;
        }

        String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            showToast(getString(R.string.phone_code_print));
            return;
        }

        verifyVerification(code);
    }


    @SuppressLint("AutoDispose")
    private void sendVerification() {
        CodeRequest request = new CodeRequest();
        request.setPhone(mEdtPhoneText);
        // AutoDispose ends the subscription at the matching lifecycle event of this activity, so
        // these callbacks do not run after it is gone. A failure shows the message returned in
        // onFailure.
        ApiManager.getInstance().getApiService()
                .sendSmsCode(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<VfCodeBean>(false) {
                    @Override
                    public void onFailure(String msg, String errorCode) {
                        showToast(msg);
                    }

                    @Override
                    public void onData(VfCodeBean vfCodeBean) {
                        showToast(getString(R.string.phone_code_success));
                    }
                });
    }

    @SuppressLint("AutoDispose")
    private void verifyVerification(String code) {
        LoginPhoneRequest request = new LoginPhoneRequest();
        request.setPhone(mEdtPhoneText);
        request.setVerificationCode(code);
        ApiManager.getInstance().getApiService()
                .verifySmsCode(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<Object>(false) {
                    @Override
                    public void onFailure(String msg, String errorCode) {
                        showToast(msg);
                    }

                    @Override
                    public void onData(Object o) {
                        // On success this activity stays open. Type 0 passes the verified phone
                        // and code to the password screen; any other type opens the phone-change
                        // screen.
                        if (type == 0) {
                            SetLoginPasswordActivity.start(SetIdentityActivity.this, mEdtPhoneText, code);
                        } else {
                            ModifyPhoneActivity.start(SetIdentityActivity.this);
                        }
                    }
                });
    }


    /**
     * Entry point for this screen; initData reads type back, with 0 as its default.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, SetIdentityActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PasswordEvent data) {
        // Any non-null PasswordEvent closes this screen; the event's contents are not read.
        if (data != null) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IndexHolder data) {
        // Any non-null IndexHolder also closes this screen, again without reading its contents.
        if (data != null) {
            finish();
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        KeyboardUtils.hideSoftInput(this);
        // Stops the countdown, which nothing else disposes if the activity is destroyed while
        // counting.
        if (mdDisposable != null) {
            mdDisposable.dispose();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Paired with the MobclickAgent.onResume call in onResume.
        MobclickAgent.onPause(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Re-applies dark status-bar text each time the screen resumes.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .init();
        MobclickAgent.onResume(this);
    }
}
