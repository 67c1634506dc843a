/*
 * Runs a screen where the user enters a phone number, requests an SMS code, types the code and
 * submits all of it with the openId and unionId passed in through start(). Text watchers on the
 * two inputs turn the send and submit buttons on or off. A sixty-second Flowable countdown, held
 * in mdDisposable, locks the send button between requests. A successful login reply goes to
 * loginSuccess, which either completes sign-in and opens a home screen or moves to the invite-code
 * screen. Any LoginEvent posted on EventBus closes this screen.
 */
package com.app.huataolife.login.activity;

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

import android.annotation.SuppressLint;

import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.event.LoginEvent;
import com.app.huataolife.home.HomeActivity;
import com.app.huataolife.home.HomeActivity2;
import com.app.huataolife.pojo.db.DBFactory;
import com.app.huataolife.pojo.ht.UserInfo;
import com.app.huataolife.pojo.ht.request.user.CodeRequest;
import com.app.huataolife.pojo.ht.request.user.LoginPhoneRequest;
import com.app.huataolife.pojo.old.user.VfCodeBean;
import com.app.huataolife.utils.ActivityStack;
import com.app.huataolife.utils.KeyboardUtils;
import com.app.huataolife.utils.PhoneUtils2;
import com.app.huataolife.view.ClearEditText;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import app.rongyun.RongYunUtils;

import http.ApiObserver;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.util.concurrent.TimeUnit;

import network.ApiManager;
import network.RxSchedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BindPhoneActivity extends BaseActivity {

    @BindView(R.id.et_phone)
    ClearEditText etPhone;
    @BindView(R.id.tv_phone_register)
    TextView tvPhoneRegister;
    @BindView(R.id.et_code)
    ClearEditText etCode;
    @BindView(R.id.tv_send)
    TextView tvSend;


    /**
     * Trimmed phone input, updated on every keystroke by the phone watcher; loginPhone and the
     * send button read this rather than the field.
     */
    private String mEdtPhoneText = "";
    /**
     * Exact length the phone watcher requires before it turns the send button on.
     */
    private int mPhoneLength = 11;
    /**
     * Live countdown subscription, or null before the first send; the phone watcher reads it to
     * keep the send button off while a countdown runs.
     */
    private Disposable mdDisposable;

    /**
     * Filled from the launching intent in initData and sent unchanged with the login request.
     */
    private String openId = "";
    private String unionId = "";


    /**
     * Disposes any earlier countdown first, so repeated sends never leave two timers writing to
     * the button.
     */
    @SuppressLint("AutoDispose")
    private void countDown() {
        if (mdDisposable != null) {
            mdDisposable.dispose();
        }
        // Emits 0 through 60, one per second with no initial delay: 61 ticks, the last arriving
        // after sixty seconds.
        mdDisposable = Flowable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())//后面的行回调的消息主线程执行
                .doOnNext(aLong -> {
                    // Turns the tick into seconds remaining, for example tick 0 shows 60 and tick
                    // 60 shows 0.
                    int countDown = 60 - aLong.intValue();
                    if (tvSend != null) {
                        tvSend.setEnabled(false);
                        tvSend.setText(getString(R.string.count_down, String.valueOf(countDown)));
                    }
                })
                .doOnComplete(() -> {
                    // tvSend is null-checked because unbind clears it, and a tick can still be
                    // queued when the views go away.
                    if (tvSend != null) {
                        tvSend.setEnabled(true);
                        tvSend.setText("重新获取");
                        tvSend.setTextColor(ContextCompat.getColor(BindPhoneActivity.this, R.color.color_EF7E1A));
                        tvSend.setBackground(ContextCompat.getDrawable(BindPhoneActivity.this, R.drawable.bg_ef7e1a_round_line_1dp));
                    }
                })
                .subscribe();
    }

    /**
     * Asks the server to send an SMS code; both outcomes only show a toast, and the countdown is
     * not affected by the reply.
     */
    @SuppressLint("AutoDispose")
    private void getVerification(String phone) {
        CodeRequest codeRequest = new CodeRequest();
        codeRequest.setPhone(phone);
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

    /**
     * Must run after the views are bound, because both watchers use the injected fields directly.
     */
    private void initListener() {
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mEdtPhoneText = s.toString().trim();
                // Only the length is checked here; the real phone-number format check happens on
                // tap, in onViewClicked and loginPhone.
                if (mEdtPhoneText.length() == mPhoneLength && (mdDisposable == null || mdDisposable.isDisposed())) {
                    tvSend.setEnabled(true);
                    tvSend.setTextColor(ContextCompat.getColor(BindPhoneActivity.this, R.color.color_EF7E1A));
                    tvSend.setBackground(ContextCompat.getDrawable(BindPhoneActivity.this, R.drawable.bg_ef7e1a_round_line_1dp));
                } else {
                    tvSend.setEnabled(false);
                    tvSend.setTextColor(ContextCompat.getColor(BindPhoneActivity.this, R.color.color_909399));
                    tvSend.setBackground(ContextCompat.getDrawable(BindPhoneActivity.this, R.drawable.bg_a6a6a6_round_line_20dp));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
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
                String codeStr = s.toString().trim();
                // Submit stays on once both fields hold text, but this runs only when the code
                // field changes, so later edits to the phone field leave it as it is.
                if (TextUtils.isEmpty(etPhone.getText().toString()) || TextUtils.isEmpty(codeStr)) {
                    tvPhoneRegister.setEnabled(false);
                    tvPhoneRegister.setBackground(ContextCompat.getDrawable(BindPhoneActivity.this, R.drawable.bg_ffcc99_round_10dp));
                } else {
                    tvPhoneRegister.setEnabled(true);
                    tvPhoneRegister.setBackground(ContextCompat.getDrawable(BindPhoneActivity.this, R.drawable.bg_ff8c1a_round_10dp));
                }
            }
        });
    }

    /**
     * Validates input in order: phone empty, phone format, code empty. Each failure shows its own
     * toast and returns before any request is sent.
     */
    @SuppressLint("AutoDispose")
    private void loginPhone() {
        if (TextUtils.isEmpty(mEdtPhoneText)) {
            showToast(getString(R.string.phone_print));
            return;
        }
        if (!PhoneUtils2.isPhoneNumber(mEdtPhoneText)) {
            showToast(R.string.error_phone_num);
            return;
        }
        LoginPhoneRequest loginPhoneRequest = new LoginPhoneRequest();
        String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            showToast(getString(R.string.phone_code_print));
            return;
        }
        loginPhoneRequest.setVerificationCode(code);
        loginPhoneRequest.setPhone(mEdtPhoneText);
        // The two ids may be null if the launching intent did not carry them, since initData
        // copies whatever getStringExtra returns.
        loginPhoneRequest.setOpenId(openId);
        loginPhoneRequest.setUnionId(unionId);
        ApiManager.getInstance().getApiService().login(loginPhoneRequest)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<UserInfo>(false) {
                    @Override
                    public void onFailure(String msg, String code) {
                        showToast(msg);

                    }

                    @Override
                    public void onData(UserInfo data) {
                        // A null payload is ignored silently, so the user stays on this screen
                        // with no message.
                        if (data != null) {
                            loginSuccess(data);
                        }
                    }
                });
    }

    /**
     * The only place the openId and unionId extras are written; initData reads them back under the
     * same keys.
     */
    public static void start(Context context, String openId, String unionId) {
        Intent intent = new Intent(context, BindPhoneActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("openId", openId);
        bundle.putString("unionId", unionId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Receives on the main thread, where finish() is safe to call; any non-null LoginEvent closes
     * this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishLogin(LoginEvent loginEvent) {
        if (loginEvent != null) {
            finish();
        }
    }

    /**
     * Called by the base activity with the bound layout; reads the ids before attaching the
     * watchers.
     */
    @Override
    public void initData(@Nullable Bundle bundle) {
        openId = getIntent().getStringExtra("openId");
        unionId = getIntent().getStringExtra("unionId");
        initListener();
    }

    @Override
    public int initView(@Nullable Bundle bundle) {
        return R.layout.activity_bind_phone;
    }

    /**
     * Connects the chat client whenever an IM token is present, then branches on inviteCodeStatus.
     */
    public void loginSuccess(UserInfo data) {
        //链接融云
        if (!TextUtils.isEmpty(data.getImToken())) {
            // Logs out of an existing connection first so the new user's connection replaces it;
            // any exception from logout is swallowed.
            if (RongIMClient.getInstance().getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
                try {
                    RongIM.getInstance().logout();
                } catch (Exception e) {
                }
            }
            RongYunUtils.getInstance().connectWithUser(false, data);
        } else {
            showToast("聊天连接失败");
        }

        // Non-zero means the account can finish signing in now. Zero sends the user to the
        // invite-code screen with only the token saved.
        if (data.getInviteCodeStatus().intValue() != 0) {
            DBFactory.getInstance().getUserInfoDb().saveUserInfo(data);
            UserSessionManager.onLoginSuccess(data, BindPhoneActivity.this, true);
            // Picks one of two home screens by the application's version flag, and opens it only
            // if it is not already on the activity stack.
            if (BaseApplication.Companion.isVersionStatus()) {
                if (!ActivityStack.getInstance().containsActivity(HomeActivity2.class)) {
                    openActivity(HomeActivity2.class, null);
                }
            } else {
                if (!ActivityStack.getInstance().containsActivity(HomeActivity.class)) {
                    openActivity(HomeActivity.class, null);
                }
            }
            // Posting before finish() lets other screens listening for LoginEvent close as well.
            EventBus.getDefault().post(new LoginEvent());
            finish();
        } else {
            // The full UserInfo travels to the invite-code screen as a Serializable extra, and
            // this screen stays open underneath.
            UserSessionManager.setToken(data.getToken());
            Bundle bundle = new Bundle();
            bundle.putSerializable("userInfo", data);
            openActivity(LoginInviteCodeActivity.class, bundle);
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        KeyboardUtils.hideKeyboard(BindPhoneActivity.this);
        // Disposing stops pending ticks so the countdown callbacks no longer touch the views after
        // destroy.
        if (mdDisposable != null) {
            mdDisposable.dispose();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the onResume call, as the analytics SDK expects for each screen.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 透明状态栏
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f) // 深色状态栏字体，不支持时状态栏半透明
                .init();
        MobclickAgent.onResume(this);

    }

    /**
     * Handles every click bound in the view-binding class. A click is handled only when
     * antiShakeUtil.isFastClick returns false for that view id.
     */
    @OnClick({R.id.iv_back, R.id.tv_phone_register, R.id.tv_send})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        if (!antiShakeUtil.isFastClick(view.getId())) {
            switch (view.getId()) {
                case R.id.iv_back:
                    // 收起软键盘
                    KeyboardUtils.hideKeyboard(BindPhoneActivity.this);
                    this.finish();
                    break;
                case R.id.tv_phone_register:
                    // 收起软键盘
                    KeyboardUtils.hideKeyboard(BindPhoneActivity.this);
                    loginPhone();
                    break;
                case R.id.tv_send:
                    // The format check runs again here because the watcher only enabled the button
                    // on length.
                    if (!PhoneUtils2.isPhoneNumber(mEdtPhoneText)) {
                        showToast(R.string.error_phone_num);
                    } else {
                        // The countdown starts before the SMS request returns, so a failed send
                        // still keeps the button locked for the full minute.
                        countDown();
                        tvSend.setTextColor(ContextCompat.getColor(this, R.color.color_909399));
                        tvSend.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_a6a6a6_round_line_20dp));
                        getVerification(mEdtPhoneText);
                    }
                    break;

            }

        }
    }

    /**
     * Returning true has the base activity register this screen on EventBus, which finishLogin
     * depends on.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }
}
