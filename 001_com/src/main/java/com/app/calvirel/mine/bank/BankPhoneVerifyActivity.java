/*
 * Confirms a bank card binding with a verification code. start passes a phone number and a
 * BankTokenInfo; initData shows the number and starts a 60-second countdown on the send button
 * without sending any request. The send button restarts the countdown and calls bindingBankCard,
 * whose reply stores adddata1 and buyerCd on bankInfo. The confirm button passes the typed code to
 * verifyVerification, which sends those two values with it, so verification uses the tokens from
 * the intent or from the latest bind reply. A successful verification opens
 * RechargeResultActivity, posts BankCardEvent and finishes.
 */
package com.app.huataolife.mine.bank;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.common.utils.ToastUtils;
import com.app.huataolife.R;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.event.BankCardEvent;
import com.app.huataolife.mine.account.RechargeResultActivity;
import com.app.huataolife.pojo.ht.BankTokenInfo;
import com.app.huataolife.pojo.ht.request.BankBindRequest;
import com.app.huataolife.pojo.ht.request.BankTokenRequest;
import com.app.huataolife.utils.AppHolder;
import com.app.huataolife.utils.KeyboardUtils;
import com.app.huataolife.view.ClearEditText;
import com.gyf.immersionbar.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import http.ApiObserver;
import network.ApiManager;
import network.RxSchedulers;

import android.annotation.SuppressLint;

import org.greenrobot.eventbus.EventBus;

public class BankPhoneVerifyActivity extends BaseActivity {

    private String phoneStr;
    /**
     * Holds the countdown subscription so onDestroy can stop it; each call to countDown replaces
     * it.
     */
    private Disposable mdDisposable;
    /**
     * Supplies the card details sent by bindingBankCard, receives the tokens from that call's
     * reply, and is read by verifyVerification.
     */
    private BankTokenInfo bankInfo;

    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.et_code)
    ClearEditText etCode;

    public static void start(final Activity activity, final String phone, BankTokenInfo bankInfo) {
        Intent intent = new Intent(activity, BankPhoneVerifyActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        bundle.putSerializable("bankInfo", bankInfo);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        phoneStr = getIntent().getStringExtra("phone");
        bankInfo = (BankTokenInfo) getIntent().getSerializableExtra("bankInfo");

        tvPhone.setText(phoneStr);

        countDown();

        // Greys the button at the start; the countdown's completion swaps in the orange style, and
        // the send branch greys it again.
        tvSend.setTextColor(ContextCompat.getColor(this, R.color.color_909399));
        tvSend.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_a6a6a6_round_line_20dp));
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bank_phone_verify;
    }

    @Override
    public void onResume() {
        super.onResume();

        MobclickAgent.onResume(this);

        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false)
                .titleBar(statusBar)
                .init();
    }

    @OnClick({R.id.iv_back, R.id.tv_send, R.id.tv_confirm})
    @SuppressLint({"NonConstantResourceId"})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (antiShakeUtil.isFastClick(id)) {
            return;
        }

        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_confirm) {
            KeyboardUtils.hideKeyboard(this);

            String code = etCode.getText().toString();
            // An empty code only shows a prompt and sends nothing.
            if (TextUtils.isEmpty(code)) {
                showToast(getString(R.string.phone_code_print));
            } else {
                verifyVerification(code);
            }
        } else if (id == R.id.tv_send) {
            // tvSend is disabled from the first tick until completion, so this branch normally
            // starts a new countdown only after the previous one has ended.
            countDown();
            tvSend.setTextColor(ContextCompat.getColor(this, R.color.color_909399));
            tvSend.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_a6a6a6_round_line_20dp));

            bindingBankCard();
        }
    }

    /**
     * Sends the name, ID card, card number, bank code and bank phone from bankInfo; the
     * subscription is disposed at ON_DESTROY. A non-null reply shows a toast and copies adddata1
     * and buyerCd into bankInfo; a null reply changes nothing.
     */
    @SuppressLint({"AutoDispose"})
    private void bindingBankCard() {
        BankBindRequest bindRequest = new BankBindRequest();
        if (null != bankInfo) {
            bindRequest.userName = bankInfo.userName;
            bindRequest.userIdentityCard = bankInfo.userIdentityCard;
            bindRequest.bankCardNumber = bankInfo.bankCardNumber;
            bindRequest.bankCode = bankInfo.bankCode;
            bindRequest.bankPhone = bankInfo.bankPhone;
        }

        ApiManager.getInstance().getService().bindBankCard(bindRequest)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ApiObserver<BankTokenInfo>(false) {
                    @Override
                    public void onFailure(String error, String errorCode) {
                        ToastUtils.showToastShort(AppHolder.getTopActivity(), error);
                    }

                    @SuppressLint({"AutoDispose"})
                    @Override
                    public void onData(BankTokenInfo bankTokenInfo) {
                        if (bankTokenInfo != null) {
                            showToast("验证码已发送");
                            bankInfo.setAdddata1(bankTokenInfo.adddata1);
                            bankInfo.setBuyerCd(bankTokenInfo.buyerCd);
                        }
                    }
                });
    }

    @SuppressLint({"AutoDispose"})
    private void verifyVerification(String code) {
        BankTokenRequest request = new BankTokenRequest();
        request.buyerCd = bankInfo.buyerCd;
        request.adddata1 = bankInfo.adddata1;
        request.vercode = code;

        // AndroidLifecycleScopeProvider.from(this) disposes at the event that ends the current
        // lifecycle state. This call is made from a click while the screen is resumed, so a reply
        // arriving after the screen pauses is dropped.
        ApiManager.getInstance().getService().verifyBankCard(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<Object>(false) {
                    @Override
                    public void onFailure(String error, String errorCode) {
                        showToast(error);
                    }

                    @Override
                    public void onData(Object userInfo) {
                        // Opens the result screen with mode 2 and an empty string, tells listeners
                        // the cards changed, then closes.
                        RechargeResultActivity.start(BankPhoneVerifyActivity.this, 2, "");
                        EventBus.getDefault().post(new BankCardEvent());
                        finish();
                    }
                });
    }

    /**
     * intervalRange(0, 61, 0, 1, SECONDS) emits 0 through 60, the first value at once and then one
     * per second, giving 61 ticks over 60 seconds. Each tick shows 60 - aLong: the third tick
     * (aLong 2) shows 58, and the last shows 0. When the range ends, doOnComplete re-enables the
     * button with the orange style.
     */
    @SuppressLint({"AutoDispose"})
    private void countDown() {

        mdDisposable = Flowable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {

                        //利用aLong来设定时间
                        int showTime = (int) (60 - aLong);
                        // The null check covers ticks that arrive after the view binding has
                        // cleared tvSend.
                        if (null != tvSend) {
                            tvSend.setEnabled(false);
                            tvSend.setText(getString(R.string.count_down, String.valueOf(showTime)));

                        }
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {

                        if (null != tvSend) {
                            tvSend.setEnabled(true);
                            tvSend.setText("重新获取");
                            tvSend.setTextColor(ContextCompat.getColor(BankPhoneVerifyActivity.this, R.color.color_EF7E1A));
                            tvSend.setBackground(ContextCompat.getDrawable(BankPhoneVerifyActivity.this, R.drawable.bg_ef7e1a_round_line_1dp));
                        }
                    }
                })
                .subscribe();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops the pending ticks, so no countdown callbacks run after destroy.
        if (null != mdDisposable) {
            mdDisposable.dispose();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
