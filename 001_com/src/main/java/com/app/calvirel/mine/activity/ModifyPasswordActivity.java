/*
 * Drives an SMS-code screen whose mode comes from the integer "userType" extra set by start. Mode
 * 0 cancels the account, modes 1 and 3 verify identity and then open SetTradePasswordActivity, and
 * mode 2 shows a phone-verification title. initData reads the extra and the stored user. The send
 * button starts a 60-second countdown and requests a code for the user's phone, and the confirm
 * button sends the typed code to either the logout or the verify endpoint. Network calls are tied
 * to the lifecycle through AutoDispose, the countdown's Disposable is disposed in onDestroy, and a
 * PasswordPayEvent closes the screen.
 */
package com.app.huataolife.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import app.model.IntHolder;

import com.app.common.utils.LogUtils;
import com.app.common.utils.ToastUtils;
import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.event.PasswordPayEvent;
import com.app.huataolife.home.HomeActivity;
import com.app.huataolife.home.HomeActivity2;
import com.app.huataolife.pojo.db.DBFactory;
import com.app.huataolife.pojo.ht.UserInfo;
import com.app.huataolife.pojo.ht.request.user.CodeRequest;
import com.app.huataolife.pojo.ht.request.user.LoginPhoneRequest;
import com.app.huataolife.pojo.old.user.VfCodeBean;
import com.app.huataolife.utils.ActivityStack;
import com.app.huataolife.utils.KeyboardUtils;
import com.app.huataolife.utils.PhoneUtils;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 注销账号
 */
public class ModifyPasswordActivity extends BaseActivity {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.et_code)
    ClearEditText etCode;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Session user loaded in initData. It may be null, in which case code requests go out without
     * a phone number and the phone label keeps its layout text.
     */
    private UserInfo userInfo;
    /**
     * Screen mode from the "userType" extra. It picks the title in initData and decides in
     * onViewClicked whether confirm cancels the account (0) or verifies the code (any other
     * value).
     */
    private int userType = 0;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_log_off;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Defaults to 0, so an Intent without the extra opens account cancellation; any value
        // outside 0 to 3 leaves the title from the layout unchanged.
        userType = getIntent().getIntExtra("userType", 0);
        if (userType == 0) {
            tvTitle.setText("注销账号");
        }
        else if (userType == 1 || userType == 3) {
            tvTitle.setText("身份验证");
        }
        else if (userType == 2) {
            tvTitle.setText("充值手机验证");
        }
        userInfo = UserSessionManager.getUserInfo(this);
        if (userInfo != null) {
            // The formatted number is only for display; requests use the raw getPhone value.
            tvPhone.setText(PhoneUtils.formatPhone(userInfo.getPhone()));
        }
        // Sets the send button's active colours up front; onViewClicked greys it while counting,
        // and the completion handler restores these same two values.
        tvSend.setTextColor(ContextCompat.getColor(this, R.color.color_EF7E1A));
        tvSend.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_ef7e1a_round_line_1dp));
    }

    /**
     * 倒计时60S
     */
    private Disposable mdDisposable;

    /**
     * Runs a 61-tick timer, one tick per second starting at once, that counts the send button down
     * and re-enables it at the end. Tick n shows 60 - n, so the label reads 60, 59, ... 0, and
     * completion fires after the last tick, about 60 seconds in. The subscription lives in
     * mdDisposable rather than AutoDispose, so onDestroy must dispose it; the tvSend null checks
     * cover ticks that arrive after unbind has cleared the field.
     */
    @SuppressLint("AutoDispose")
    private void countDown() {
        mdDisposable = Flowable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())  // 这个要在 doOnNext之前发
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        int time = (int) (60 - aLong);
                        if (tvSend != null) {
                            // Disabling on every tick keeps the button from taking clicks for the
                            // whole countdown, so taps during it never reach onViewClicked.
                            tvSend.setEnabled(false);
                            tvSend.setText(getString(R.string.count_down, String.valueOf(time)));
                        }
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (tvSend != null) {
                            tvSend.setEnabled(true);
                            tvSend.setText("重新获取");
                            tvSend.setTextColor(ContextCompat.getColor(ModifyPasswordActivity.this, R.color.color_EF7E1A));
                            tvSend.setBackground(ContextCompat.getDrawable(ModifyPasswordActivity.this, R.drawable.bg_ef7e1a_round_line_1dp));
                        }
                    }
                })
                .subscribe();
    }

    /**
     * 获取验证码
     */
    @SuppressLint("AutoDispose")
    private void getVerification() {
        // Without a session user the request is sent with no phone set.
        CodeRequest request = new CodeRequest();
        if (userInfo != null) {
            request.setPhone(userInfo.getPhone());
        }
        ApiManager.getInstance().getApi()
                .sendSmsCode(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<VfCodeBean>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        showToast(errorMsg);
                    }

                    @Override
                    public void onData(VfCodeBean vfCodeBean) {
                        showToast(getString(R.string.phone_code_success));
                    }
                });
    }

    @OnClick({R.id.iv_back, R.id.tv_send, R.id.tv_confirm})
    public void onViewClicked(View view) {
        // Returns early for taps on the same view that antiShakeUtil reports as too fast, so a
        // double tap does not send two SMS requests or two confirmations.
        if (antiShakeUtil.isFastClick(view.getId())) {
            return;
        }
        int viewID = view.getId();
        if (viewID == R.id.iv_back) {
            finish();
        }
        else if (viewID == R.id.tv_send) {
            //倒计时
            countDown();
            // countDown runs before these lines and before the request, so the button is disabled
            // at once. These grey colours stay until the countdown completes and puts the orange
            // ones back.
            tvSend.setTextColor(ContextCompat.getColor(this, R.color.color_909399));
            tvSend.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_a6a6a6_round_line_20dp));
            getVerification();
        }
        else if (viewID == R.id.tv_confirm) {
            // The keyboard is hidden before any check, so it closes even when the empty-code check
            // returns early.
            KeyboardUtils.hideKeyboard(this);
            //确定提交点击事件
            String code = etCode.getText().toString();
            // An empty field stops here with a prompt and sends nothing; length and format are not
            // checked, and the endpoint's reply decides the rest.
            if (TextUtils.isEmpty(code)) {
                showToast(getString(R.string.phone_code_print));
                return;
            }
            // Mode 0 sends the code straight to logout. Every other mode, including unrecognised
            // values, goes through verifySmsCode.
            if (userType == 0) {
                cancelApp(code);
            }
            else {
                verifyVerification(code);
            }
        }
    }

    /**
     * 注销账号
     */
    private void cancelApp(String code) {
        // Only the verification code is set here, with no phone, unlike verifyVerification.
        LoginPhoneRequest request = new LoginPhoneRequest();
        request.setVerificationCode(code);
        ApiManager.getInstance().getApi()
                .logout(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<Object>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        // A failure is logged with its error code and shown to the user; the
                        // screen stays open so another code can be entered.
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                        showToast(errorMsg);
                    }

                    @Override
                    public void onData(Object o) {
                        //注销成功后，数据清空
                        logoutSuccess();
                    }
                });
    }

    /**
     * Runs only after logout succeeded. It ends the session with the flag true, deletes all stored
     * user rows and confirms with a toast. It then closes every activity except the home screen
     * chosen by isVersionStatus, and finally posts IntHolder(1) on the EventBus.
     */
    private void logoutSuccess() {
        UserSessionManager.logoutWithIm(true);

        //清空数据
        DBFactory.getInstance().getUserInfoDb().deleteAll();
        //提示注销成功
        ToastUtils.showToastShort(this, "注销成功");
        // The flag decides which of the two home activities finishOthers keeps.
        if (BaseApplication.Companion.isVersionStatus()) {
            ActivityStack.getInstance().finishOthers(HomeActivity2.class);
        }
        else {
            ActivityStack.getInstance().finishOthers(HomeActivity.class);
        }
        EventBus.getDefault().post(new IntHolder(1));
    }

    /**
     * Builds the intent that initData reads. A non-Activity context would need
     * FLAG_ACTIVITY_NEW_TASK, which is not added here.
     */
    public static void start(Context context, int userType) {
        Intent intent = new Intent(context, ModifyPasswordActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("userType", userType);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 验证验证码
     */
    @SuppressLint("AutoDispose")
    private void verifyVerification(String code) {
        // Sends both the phone and the code. In modes 1 and 3 the same code is then passed on to
        // SetTradePasswordActivity.
        LoginPhoneRequest request = new LoginPhoneRequest();
        if (userInfo != null) {
            request.setPhone(userInfo.getPhone());
        }
        request.setVerificationCode(code);
        ApiManager.getInstance().getApi()
                .verifySmsCode(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<Object>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        showToast(errorMsg);
                    }

                    @Override
                    public void onData(Object o) {
                        // Modes 1 and 3 go on to SetTradePasswordActivity with the verified code.
                        // This screen is not finished here; it closes when a PasswordPayEvent
                        // arrives.
                        if (userType == 1 || userType == 3) {
                            SetTradePasswordActivity.start(ModifyPasswordActivity.this, userType, code);
                        }
                        else if (userType == 2) {
                        }
                    }
                });
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Any non-null PasswordPayEvent closes this screen on the main thread, whatever its contents.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PasswordPayEvent event) {
        if (event != null) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The countdown is not tied to the lifecycle the way the API calls are. Without this
        // dispose, the timer would keep ticking after the activity is destroyed.
        if (mdDisposable != null) {
            mdDisposable.dispose();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the MobclickAgent.onResume call in onResume, so each visit is reported as one
        // pause/resume span.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applied again on every resume: dark status-bar icons on a white bar, with statusBar as
        // the title-bar spacer.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .titleBar(statusBar)
                .barColor(R.color.color_white)
                .init();
        MobclickAgent.onResume(this);
    }
}
