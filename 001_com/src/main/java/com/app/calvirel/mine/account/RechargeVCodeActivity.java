/*
 * Runs the SMS verification step of a bank-card recharge. It receives a payment object from the
 * previous screen, shows the phone number, and lets the user request a code and submit it.
 * Requesting a code sends the card and amount details, then writes the returned record id and
 * extra data back into that shared payment object. Submitting sends those two values with the
 * typed code. On success it opens the result screen, refreshes the user account, posts a refresh
 * event and closes. A 60-second countdown locks the send button, and a password-payment event
 * closes the screen from outside.
 */
package com.app.huataolife.mine.account;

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

import app.model.RefreshEvent2;

import android.annotation.SuppressLint;

import com.app.common.utils.ToastUtils;
import com.app.huataolife.R;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.event.PasswordPayEvent;
import com.app.huataolife.pojo.ht.UserAccountBean;
import com.app.huataolife.pojo.ht.ZfbQrData;
import com.app.huataolife.pojo.ht.request.BankPayRequest;
import com.app.huataolife.pojo.ht.request.BankTokenRequest;
import com.app.huataolife.utils.KeyboardUtils;
import com.app.huataolife.utils.PhoneUtils;
import com.app.huataolife.view.ClearEditText;
import com.gyf.immersionbar.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;

import http.ApiObserver;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import app.calvirel.core.ChatDataRepository;

import network.ApiManager;
import network.RxSchedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import callback.ApiCallbacks;

public class RechargeVCodeActivity extends BaseActivity {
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
     * Shared by the request and verify calls: getVerification writes rechargeRecordId and adddata1
     * into it, and verifyVerification reads them. It is null if the extra was missing.
     */
    private ZfbQrData payInfo;
    private int userType = 0;


    @Override
    public boolean useEventBus() {
        return true;
    }

    public static void start(Context mContext, int userType, ZfbQrData payInfo) {
        Intent intent = new Intent(mContext, RechargeVCodeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("userType", userType);
        bundle.putSerializable("payInfo", payInfo);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    /**
     * Any non-null PasswordPayEvent closes this screen, whatever the event contains.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PasswordPayEvent event) {
        if (event != null) {
            finish();
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Reuses the activity_log_off layout, so that layout must contain every id bound to this
        // class.
        return R.layout.activity_log_off;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        userType = getIntent().getIntExtra("userType", 0);
        tvTitle.setText("充值手机验证");
        payInfo = (ZfbQrData) getIntent().getSerializableExtra("payInfo");

        if (payInfo != null) {
            tvPhone.setText(PhoneUtils.formatPhone(payInfo.getPhone()));
        }

        // The countdown starts on entry without a code request being made here. The send button
        // keeps its grey style until the countdown completes.
        countDown();
        tvSend.setTextColor(ContextCompat.getColor(RechargeVCodeActivity.this, R.color.color_909399));
        tvSend.setBackground(ContextCompat.getDrawable(RechargeVCodeActivity.this, R.drawable.bg_a6a6a6_round_line_20dp));
    }

    private Disposable mdDisposable;
    @SuppressLint("AutoDispose")
    private void countDown(){
        // Emits 0 through 60, one per second, with the first at once. That makes 61 values, so the
        // last tick lands after 60 seconds, and completion then re-enables the button.
        mdDisposable = Flowable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Turns the tick into seconds left: tick 0 shows 60 and tick 60 shows 0.
                        int mTime = (int) (60-aLong);
                        // The null check covers ticks or completion arriving after the view fields
                        // have been cleared.
                        if (tvSend != null){
                            tvSend.setEnabled(false);
                            tvSend.setText(getString(R.string.count_down,String.valueOf(mTime)));
                        }
                    }
                }).doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (tvSend != null){
                            tvSend.setEnabled(true);
                            tvSend.setText("重新获取");
                            tvSend.setTextColor(ContextCompat.getColor(RechargeVCodeActivity.this, R.color.color_EF7E1A));
                            tvSend.setBackground(ContextCompat.getDrawable(RechargeVCodeActivity.this, R.drawable.bg_ef7e1a_round_line_1dp));
                        }
                    }
                }).subscribe();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The countdown is subscribed without AutoDispose, so it is disposed here to stop ticks
        // after destruction.
        if (mdDisposable != null) mdDisposable.dispose();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applied on each resume: dark status-bar font with a 0.2 alpha fallback, the
        // status_bar view used as the title-bar spacer, and a white bar colour.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).titleBar(statusBar).barColor(R.color.color_white).init();
        MobclickAgent.onResume(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_send, R.id.tv_confirm})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Repeated fast clicks on the same id are dropped before any branch runs.
        if (antiShakeUtil.isFastClick(id)) return;
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_send) {
            // A resend restarts the countdown and greys the button before the request goes out, so
            // the button stays locked even if the request fails.
            countDown();
            tvSend.setTextColor(ContextCompat.getColor(RechargeVCodeActivity.this, R.color.color_909399));
            tvSend.setBackground(ContextCompat.getDrawable(RechargeVCodeActivity.this, R.drawable.bg_a6a6a6_round_line_20dp));
            getVerification();
        } else if (id == R.id.tv_confirm) {
            KeyboardUtils.hideSoftInput(RechargeVCodeActivity.this);
            String phoneVerify = etCode.getText().toString();
            // An empty code is rejected locally with a toast and never reaches the server.
            if (TextUtils.isEmpty(phoneVerify)) {
                showToast(getString(R.string.phone_code_print));
                return;
            }
            verifyVerification(phoneVerify);
        }
    }

    @SuppressLint("AutoDispose")
    private void getVerification() {
        // If payInfo is null, the request goes out with every field left at its default.
        BankPayRequest bankPayRequest = new BankPayRequest();
        if (payInfo != null) {
            bankPayRequest.amount = payInfo.amount;
            bankPayRequest.idempotenceId = payInfo.idempotenceId;
            bankPayRequest.transactionPassword =  payInfo.transactionPassword;
            bankPayRequest.bankCode = payInfo.bankCode;
            bankPayRequest.bankCardNumber = payInfo.bankCardNumber;
        }
        ApiManager.getInstance().getService()
                .payByBankCard(bankPayRequest)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<ZfbQrData>(false) {
                    // A failure only shows the server message; the countdown keeps running.
                    @Override
                    public void onFailure(String msg, String code) {
                        ToastUtils.showToastShort(getApplicationContext(), msg);
                    }

                    @Override
                    public void onData(ZfbQrData data) {
                        // The returned record id and adddata1 replace the ones held in payInfo, so
                        // a later verify uses the latest request's values.
                        if (payInfo != null) {
                            RechargeVCodeActivity.this.showToast("验证码已发送");
                            payInfo.setRechargeRecordId(data.getRechargeRecordId());
                            payInfo.setAdddata1(data.getAdddata1());
                        }
                    }
                });
    }


    @SuppressLint("AutoDispose")
    private void verifyVerification(String vercode) {
        BankTokenRequest tokenRequest = new BankTokenRequest();
        if (payInfo != null) {
            tokenRequest.adddata1 = payInfo.adddata1;
            // Concatenation turns the record id into its string form for the request.
            tokenRequest.rechargeRecordId = "" + payInfo.rechargeRecordId;
        }
        tokenRequest.vercode = vercode;

        ApiManager.getInstance().getService()
                .verifySmsCode(tokenRequest)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<Object>(false) {
                    @Override
                    public void onFailure(String msg, String code) {
                        RechargeVCodeActivity.this.showToast(msg);
                    }

                    @Override
                    public void onData(Object data) {
                        //充值顺利到账，请查收。
                        RechargeResultActivity.start(RechargeVCodeActivity.this, 1,payInfo.getAmount());
                        // This screen closes only once the account fetch calls back, after
                        // RefreshEvent2 has been posted for other screens to reload.
                        ChatDataRepository.fetchUserAccount(new ApiCallbacks.ResultCallback<UserAccountBean>() {
                            @Override
                            public void onResult(UserAccountBean userAccountBean) {
                                EventBus.getDefault().post(new RefreshEvent2());
                                finish();
                            }
                        });
                    }
                });
    }


}
