/*
 * Drives a recharge screen where the user picks bank card, Alipay or WeChat, enters an amount and
 * is sent to a payment page. The choice is saved in SpUtils under "qutao_isBankPay2" and restored
 * at startup, which also loads the bank card list. Submitting checks the amount. The bank path
 * first collects and server-checks a transaction password. Each attempt then fetches an
 * idempotence id and dispatches on payType to a request that returns order data, which is opened
 * in a web page or an external viewer. When the user comes back, the lifecycle flags isZfbPay and
 * isWindowFocused trigger a polled result query that opens the result screen, refreshes the
 * account, posts RefreshEvent2 and finishes.
 */
package com.app.huataolife.mine.account;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import app.model.RefreshEvent2;

import android.annotation.SuppressLint;

import com.alipay.sdk.app.PayTask;
import com.app.common.utils.LogUtils;
import com.app.common.utils.ToastUtils;
import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.activity.ShowWebActivity;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.dialog.CommonDialogs;
import com.app.huataolife.dialog.RechargePasswordDialogFragment;
import com.app.huataolife.dialog.SelectBankListDialogFragment;
import com.app.huataolife.event.BankCardEvent;
import com.app.huataolife.event.BindZfbEvent;
import com.app.huataolife.mine.activity.BindALiPayActivity;
import com.app.huataolife.mine.activity.ModifyPasswordActivity;
import com.app.huataolife.mine.bank.BankCardPasswordActivity;
import com.app.huataolife.pojo.ht.BankInfo;
import com.app.huataolife.pojo.ht.IdempotenceInfo;
import com.app.huataolife.pojo.ht.RechargeRecordInfo;
import com.app.huataolife.pojo.ht.UserAccountBean;
import com.app.huataolife.pojo.ht.UserInfo;
import com.app.huataolife.pojo.ht.ZfbQrData;
import com.app.huataolife.pojo.ht.request.BankDefaultRequest;
import com.app.huataolife.pojo.ht.request.BankPayRequest;
import com.app.huataolife.pojo.ht.request.BankPayResultRequest;
import com.app.huataolife.pojo.ht.request.BindRequest;
import com.app.huataolife.pojo.ht.request.TradeCodeRequest;
import com.app.huataolife.pojo.ht.request.ZfbPayRequest;
import com.app.huataolife.pojo.old.request.RequestBaseBean;
import com.app.huataolife.utils.AppHolder;
import com.app.huataolife.utils.AppUtils;
import com.app.huataolife.utils.AppUtils2;
import com.app.huataolife.utils.KeyboardUtils;
import com.app.huataolife.utils.AmountInputFilter;
import com.app.huataolife.utils.ViewUtils2;
import com.app.huataolife.utils.SpUtils;
import com.app.huataolife.view.ClearEditText;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.elvaren.rxtools.gsls.GT;
import com.elvaren.rxtools.log.ViseLog;
import com.elvaren.rxtools.wechat.WeChatHelper;
import com.elvaren.rxtools.wechat.listener.OnWeChatAuthLoginListener;
import com.elvaren.rxtools.wechat.net.response.AccessTokenInfo;
import com.elvaren.rxtools.wechat.net.response.WeChatUserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.action.TradeVerifier;

import app.calvirel.core.ChatDataRepository;

import http.ApiObserver;

import network.ApiManager;
import network.RxSchedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import callback.ApiCallbacks;

import com.app.huataolife.pojo.old.PayResult;

/*
充值
 */
public class RechargeActivity extends BaseActivity {
    @BindView(R.id.ll_add_zfb)
    LinearLayout llAddZfb;
    @BindView(R.id.zfb_binding)
    LinearLayout zfbBinding;
    @BindView(R.id.ll_add_bank)
    LinearLayout llAddBank;
    @BindView(R.id.bank_binding)
    LinearLayout bankBinding;
    @BindView(R.id.iv_use_zfb_money)
    ImageView ivUseZfbMoney;
    @BindView(R.id.iv_use_wx_money)
    ImageView ivUseWxMoney;
    @BindView(R.id.iv_use_bank_money)
    ImageView ivUseBankMoney;
    @BindView(R.id.et_money)
    ClearEditText etMoney;
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.tv_binding)
    TextView tvBinding;
    /**
     * Holds one of WXPAY, ALIPAY or BANKPAY and is read when the idempotence id arrives. If the
     * saved setting is not 0, 1 or 2 it stays 0, which matches no constant, so tiXian does
     * nothing.
     */
    private int payType;
    /**
     * Order data returned by the pay requests. The browser methods open it as a URI, and alipay()
     * passes it to PayTask.payV2.
     */
    private String orderStr = "";
    /**
     * The "what" code that alipay()'s worker thread uses to tag its result, and that mHandler
     * switches on.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Amount text, refreshed on every edit by AmountTextWatcher and read again in tiXian just
     * before submitting. It is sent as the amount of each pay request and shown by the result
     * screen when the server returns no record.
     */
    private String mEdtText = "";
    /**
     * These constants are not the values stored in SpUtils. There 0 means bank, 1 means Alipay and
     * 2 means WeChat, so ALIPAY (2) is saved as 1.
     */
    public static final int WXPAY = 1;
    public static final int ALIPAY = 2;
    public static final int BANKPAY = 3;
    /**
     * Currently chosen card. Once it is non-null, BankCardEvent no longer reloads the card list.
     */
    private BankInfo bankInfo;
    private ArrayList<BankInfo> bankList = new ArrayList<>();
    /**
     * Set from each pay response and sent, as a string, by verifyPayPayResult to look up the
     * record.
     */
    private Long rechargeRecordId;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the Map that alipay() put into the message.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.parse();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // The activity finishes only after fetchUserAccount answers, so the
                        // screens listening for RefreshEvent2 see fresh account data.
                        RechargeResultActivity.start(RechargeActivity.this, 1, mEdtText);
                        ChatDataRepository.fetchUserAccount(new ApiCallbacks.ResultCallback<UserAccountBean>() {
                            @Override
                            public void onResult(UserAccountBean userAccountBean) {
                                EventBus.getDefault().post(new RefreshEvent2());
                                finish();
                            }
                        });
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        // "8000"代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                        if (TextUtils.equals(resultStatus, "8000")) {
                            showToast("支付结果确认中");
                            // This falls back to the same server-side record query used after
                            // returning from a browser payment.
                            verifyPayPayResult();
                        } else {
                            // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                            showToast(payResult.getMemo());
                        }
                    }
                    break;
                }
            }
        }
    };
    /**
     * Non-empty only while a bank payment is between password entry and the server's answer. Every
     * failure path, the dialog's cancel and a bank pay response reset it to "", and tiXian opens
     * the dialog only when it is empty.
     */
    private String tradePassword;
    /**
     * Retry counter for verifyPayPayResult. It goes up to 3, and only the final failure resets it.
     */
    private int count = 0;
    /**
     * 0 means no pending payment, 1 means alipaybrowser opened an external viewer, and 2 means
     * bankpaybrowser opened the in-app web page. onResume reads it to decide whether to query the
     * result.
     */
    private int isZfbPay = 0;
    /**
     * Set when the screen has been left after a payment was launched: in onPause for the web page,
     * or in onStop when the app has gone to the background. onResume clears it after querying.
     */
    public boolean isWindowFocused = false;

    /**
     * Reached only through getIdempotenceId with payType BANKPAY, which itself runs only after
     * validatePassword succeeds. Sends amount, idempotence id and the pending password.
     */
    private void bankPay(String IdempotenceId) {
        BankPayRequest requestBean = new BankPayRequest();
        requestBean.amount = mEdtText;
        requestBean.idempotenceId = IdempotenceId;
        requestBean.transactionPassword = tradePassword;
        ApiManager.getInstance().getAccountService().payByBankCard(requestBean)
                .compose(RxSchedulers.applySchedulers())
                //自动管理生命周期，防止内存泄漏
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<ZfbQrData>(false) {

                    @Override
                    public void onData(ZfbQrData responseBean) {
                        if (responseBean != null) {
                            orderStr = responseBean.getQrData();
                            rechargeRecordId = responseBean.getRechargeRecordId();
                            responseBean.setAmount(mEdtText);
                            responseBean.setIdempotenceId(IdempotenceId);
                            responseBean.setTransactionPassword(tradePassword);
                            // Clearing the password here means the next submit asks for it again
                            // instead of silently doing nothing.
                            tradePassword = "";
                            // An empty order string leaves the user on this screen with no
                            // message.
                            if (!TextUtils.isEmpty(orderStr)) {
                                bankpaybrowser();
                            }
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg, String errorCode) {
                        // The password is dropped so a retry goes back through the password
                        // dialog.
                        ToastUtils.showToastShort(getApplicationContext(), errorMsg);
                        tradePassword = "";
                    }
                });
    }

    /**
     * The same flow as bankPay without a password. The returned order data is handed to the system
     * as a VIEW intent, which sets isZfbPay to 1.
     */
    private void aliPay(String IdempotenceId) {
        ZfbPayRequest requestBean = new ZfbPayRequest();
        requestBean.amount = mEdtText;
        requestBean.idempotenceId = IdempotenceId;
        ApiManager.getInstance().getAccountService().payByAliPay(requestBean)
                .compose(RxSchedulers.applySchedulers())
                //自动管理生命周期，防止内存泄漏
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<ZfbQrData>(false) {

                    @Override
                    public void onData(ZfbQrData responseBean) {
                        orderStr = responseBean.getQrData();
                        rechargeRecordId = responseBean.getRechargeRecordId();
                        if (!TextUtils.isEmpty(orderStr)) {

                            // The toast is shown before leaving for the external app, so the user
                            // sees it as the app switches.
                            showToast("正在充值...");
                            alipaybrowser();
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg, String errorCode) {
                        ToastUtils.showToastShort(getApplicationContext(), errorMsg);
                    }

                });
    }

    /**
     * Uses the ZfbPayRequest body and alipaybrowser as well, so a WeChat order is opened by the
     * same VIEW intent and resumed through the isZfbPay == 1 branch of onResume.
     */
    private void wxPay(String IdempotenceId) {
        ZfbPayRequest requestBean = new ZfbPayRequest();
        requestBean.amount = mEdtText;
        requestBean.idempotenceId = IdempotenceId;
        ApiManager.getInstance().getAccountService().payByWeChat(requestBean)
                .compose(RxSchedulers.applySchedulers())
                //自动管理生命周期，防止内存泄漏
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<ZfbQrData>(false) {

                    @Override
                    public void onData(ZfbQrData responseBean) {
                        orderStr = responseBean.getQrData();
                        rechargeRecordId = responseBean.getRechargeRecordId();

                        if (!TextUtils.isEmpty(orderStr)) {

                            showToast("正在充值...");
                            alipaybrowser();
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg, String errorCode) {
                        ToastUtils.showToastShort(getApplicationContext(), errorMsg);
                    }

                });
    }


    @SuppressLint("AutoDispose")
    private void getIdempotenceId() {
        ApiManager.getInstance().getAccountService().getIdempotenceId(new RequestBaseBean())
                .compose(RxSchedulers.applySchedulers())
                //自动管理生命周期，防止内存泄漏
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<IdempotenceInfo>(false) {

                    @Override
                    public void onData(IdempotenceInfo responseBean) {
                        // A null body silently ends the attempt. In the bank flow the password is
                        // then still set, so tiXian will not reopen the dialog.
                        if (responseBean != null) {
                            if (payType == ALIPAY) {
                                aliPay(responseBean.getIdempotenceId());
                            } else if (payType == BANKPAY) {
                                bankPay(responseBean.getIdempotenceId());
                            } else if (payType == WXPAY) {
                                wxPay(responseBean.getIdempotenceId());
                            }
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg, String errorCode) {
                        showToast(errorMsg);
                        tradePassword = "";
                    }
                });
    }

    /**
     * Replaces bankList with the server list. Only when selectedType is 0 (bank saved as the
     * choice, or a BankCardEvent) does it pick and display a card through setBankInfo.
     */
    private void getBankData(int selectedType) {
        RequestBaseBean requestBaseBean = new RequestBaseBean();
        ApiManager.getInstance().getAccountService().getBankCardList(requestBaseBean)
                .compose(RxSchedulers.applySchedulers())
                //自动管理生命周期，防止内存泄漏
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<List<BankInfo>>(false) {

                    @Override
                    public void onData(List<BankInfo> responseBean) {

                        // A response that arrives after finish() was called is ignored, so no
                        // views of a closing screen are touched.
                        if (!isFinishing()) {
                            bankList.clear();
                            bankList.addAll(responseBean);
                            if (selectedType == 0) {
                                setBankInfo();
                            }
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg, String errorCode) {
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errorCode);
                    }
                });
    }


    @Override
    public boolean useEventBus() {
        return true;
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_recharge;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The watcher keeps mEdtText current. setFilters replaces the field's filter array with
        // AmountInputFilter alone. initListener then restores the saved pay type.
        etMoney.addTextChangedListener(new AmountTextWatcher());
        InputFilter[] filters = {new AmountInputFilter()};
        etMoney.setFilters(filters);
        initListener();
    }


    /**
     * 金额输入
     */
    public class AmountTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Trimmed on every change, so "  20 " is kept as "20".
            mEdtText = s.toString().trim();
        }

        @Override
        public void afterTextChanged(Editable s) {


        }
    }

    /**
     * Builds the hint from a string resource, sized in dp (the true flag of AbsoluteSizeSpan) over
     * its whole length. It is wrapped as an immutable SpannedString before being set.
     */
    private void setEditTextHintSize(int size) {
        SpannableString spannableString = new SpannableString(getResources().getString(R.string.set_ti_xian_money));
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(size, true);
        spannableString.setSpan(ass, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        etMoney.setHint(new SpannedString(spannableString));
    }

    /**
     * Restores the saved pay type. For setting 0 it does not call setBankInfo yet, because
     * bankList is still empty; getBankData(0) does so when the list arrives. For 1 or 2 the cards
     * are still loaded but not displayed. All three icons are then sized to 30dp squares.
     */
    private void initListener() {
        int bankPaySetting = SpUtils.getInstance(this).getInt("qutao_isBankPay2");
        if (bankPaySetting == 0) {
            payType = BANKPAY;
            ivUseZfbMoney.setSelected(false);
            ivUseBankMoney.setSelected(true);
            ivUseWxMoney.setSelected(false);
        } else if (bankPaySetting == 1) {
            payType = ALIPAY;
            ivUseZfbMoney.setSelected(true);
            ivUseBankMoney.setSelected(false);
            ivUseWxMoney.setSelected(false);
            setZfbInfo();
        } else if (bankPaySetting == 2) {
            payType = WXPAY;
            ivUseZfbMoney.setSelected(false);
            ivUseBankMoney.setSelected(false);
            ivUseWxMoney.setSelected(true);
            setWxInfo();
        }
        getBankData(bankPaySetting);
        ViewUtils2.setSize(ivUseZfbMoney, ViewUtils2.dp2px(this, 30.0f), ViewUtils2.dp2px(this, 30.0f));
        ViewUtils2.setSize(ivUseBankMoney, ViewUtils2.dp2px(this, 30.0f), ViewUtils2.dp2px(this, 30.0f));
        ViewUtils2.setSize(ivUseWxMoney, ViewUtils2.dp2px(this, 30.0f), ViewUtils2.dp2px(this, 30.0f));
    }

    @OnClick({R.id.iv_use_zfb_money, R.id.iv_use_wx_money, R.id.iv_use_bank_money, R.id.tv_tixian, R.id.tv_record, R.id.iv_back, R.id.ll_add_bank, R.id.bank_binding, R.id.ll_add_zfb, R.id.zfb_binding})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_use_zfb_money:
                payType = ALIPAY;
                ivUseZfbMoney.setSelected(true);
                ivUseBankMoney.setSelected(false);
                ivUseWxMoney.setSelected(false);
                setZfbInfo();
                // Persisted as 1, not as ALIPAY (2), matching the mapping read in initListener.
                SpUtils.getInstance(this).putInt("qutao_isBankPay2", 1);
                break;
            case R.id.iv_use_bank_money:
                payType = BANKPAY;
                ivUseBankMoney.setSelected(true);
                ivUseZfbMoney.setSelected(false);
                ivUseWxMoney.setSelected(false);
                // Uses whatever bankList holds right now. If the list has not loaded yet, nothing
                // is displayed.
                setBankInfo();
                SpUtils.getInstance(this).putInt("qutao_isBankPay2", 0);
                break;
            case R.id.iv_use_wx_money:
                payType = WXPAY;
                ivUseBankMoney.setSelected(false);
                ivUseZfbMoney.setSelected(false);
                ivUseWxMoney.setSelected(true);
                setWxInfo();
                SpUtils.getInstance(this).putInt("qutao_isBankPay2", 2);
                break;
            default:
                // Clicks on the same id are dropped while isFastClick returns true, which stops
                // double submits of the recharge request.
                if (!antiShakeUtil.isFastClick(view.getId())) {

                    switch (view.getId()) {
                        case R.id.bank_binding:
                            showSelectBackListDialog();
                            break;
                        case R.id.tv_tixian:
                            KeyboardUtils.hideSoftInput(this);
                            tiXian();
                            break;
                        case R.id.iv_back:
                            KeyboardUtils.hideSoftInput(this);
                            finish();
                            break;
                        case R.id.ll_add_bank:

                            // Adding a card needs identity verification first and then an existing
                            // trade password; ensureTradePassword returning false stops here.
                            // Unverified users are sent to verification with (false, 1).
                            if (TradeVerifier.getInstance().isIdentityVerified()) {
                                // 已通过实名认证
                                if (TradeVerifier.getInstance().ensureTradePassword()) {
                                    // 已通过实名认证 & 已设置交易密码
                                    BankCardPasswordActivity.start(RechargeActivity.this, 1, null);
                                }
                            } else {
                                TradeVerifier.getInstance().startVerification(false, 1);
                            }
                            break;
                        case R.id.tv_record:
                            openActivity(RechargeRecordActivity.class, null);
                            break;
                        case R.id.ll_add_zfb:
                        case R.id.zfb_binding:
                            gotoBingZfb();
                            break;
                        default:
                            break;
                    }
                }
                break;
        }
    }

    /**
     * On selection it stores the card and shows the bank name with the last four characters of the
     * number. For a 16-digit number, start = 12 and substring(12, 16) gives its last four. It also
     * reports the card to the server as the default.
     */
    private void showSelectBackListDialog() {
        new SelectBankListDialogFragment(1, new SelectBankListDialogFragment.OnBankSelectedListener() {
            @Override
            public void onBankSelected(BankInfo bankInfo) {
                RechargeActivity.this.bankInfo = bankInfo;
                String bankCardNumber = RechargeActivity.this.bankInfo.getBankCardNumber();
                int end = bankCardNumber.length();
                int start = bankCardNumber.length() - 4;
                tvBank.setText(RechargeActivity.this.bankInfo.getBankName() + "(" + bankCardNumber.substring(start, end) + ")");
                setDefaultBank(RechargeActivity.this.bankInfo);

            }
        }).show(getSupportFragmentManager(), "SelectBackListDialogFragment");
    }

    /**
     * Marks the card as default on the server with defaultSelect 1. Success is ignored and failure
     * only logged, and the local bankList flags are not changed here.
     */
    private void setDefaultBank(BankInfo bankInfo) {
        BankDefaultRequest request = new BankDefaultRequest();
        request.bankCardNumber = bankInfo.getBankCardNumber();
        request.defaultSelect = 1;
        ApiManager.getInstance().getAccountService().setDefaultBankCard(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<Object>(false) {

                    @Override
                    public void onData(Object responseBean) {

                    }

                    @Override
                    public void onFailure(String errorMsg, String errorCode) {
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errorCode);
                    }
                });
    }


    /**
     * Hides both Alipay rows and both bank rows; setZfbInfo does the same.
     */
    public void setWxInfo() {
        llAddZfb.setVisibility(View.GONE);
        zfbBinding.setVisibility(View.GONE);
        llAddBank.setVisibility(View.GONE);
        bankBinding.setVisibility(View.GONE);
    }


    public void setZfbInfo() {
        llAddZfb.setVisibility(View.GONE);
        zfbBinding.setVisibility(View.GONE);
        llAddBank.setVisibility(View.GONE);
        bankBinding.setVisibility(View.GONE);
    }

    /**
     * Chooses the card to show. The loop does not break, so the last card flagged default wins:
     * for flags [0, 1, 1] the third card is chosen. With no flagged card and no earlier choice it
     * takes the first card and flags it locally only. In both branches all four binding rows end
     * hidden.
     */
    public void setBankInfo() {

        if (bankList != null && bankList.size() > 0) {
            llAddBank.setVisibility(View.GONE);
            bankBinding.setVisibility(View.GONE);
            for (int i = 0; i < bankList.size(); i++) {
                if (bankList.get(i).getDefaultSelect() == 1) {
                    bankInfo = bankList.get(i);
                }
            }
            // A card chosen earlier survives a reload when no card in the new list is flagged.
            if (bankInfo == null) {
                bankInfo = bankList.get(0);
                bankList.get(0).setDefaultSelect(1);
            }

            String bankCardNumber = bankInfo.getBankCardNumber();
            int end = bankCardNumber.length();
            int start = bankCardNumber.length() - 4;
            tvBank.setText(bankInfo.getBankName() + "(" + bankCardNumber.substring(start, end) + ")");
        } else {
            llAddBank.setVisibility(View.GONE);
            bankBinding.setVisibility(View.GONE);
        }
        llAddZfb.setVisibility(View.GONE);
        zfbBinding.setVisibility(View.GONE);
    }

    /**
     * Validates the amount before any request. Alipay and WeChat also need a stored UserInfo and
     * otherwise return silently. The amount must parse to at least 10: "9.99" is rejected and "10"
     * accepted. The bank path opens the password dialog only when no password is pending, so a
     * second tap during a bank payment does nothing.
     */
    private void tiXian() {
        if (payType == WXPAY || payType == ALIPAY) {

            UserInfo userInfo = UserSessionManager.getUserInfo(this);
            if (userInfo == null)
                return;

            mEdtText = etMoney.getText().toString().trim();
            if (TextUtils.isEmpty(mEdtText)) {
                ToastUtils.showToastShort(getApplicationContext(), "请填写充值金额");

            } else if (Double.parseDouble(mEdtText) >= 10) {
                getIdempotenceId();
            } else {
                ToastUtils.showToastShort(getApplicationContext(), "最低充值金额10元");
            }
        } else if (payType == BANKPAY) {

            mEdtText = etMoney.getText().toString().trim();
            if (TextUtils.isEmpty(mEdtText)) {
                ToastUtils.showToastShort(getApplicationContext(), "请填写充值金额");

            } else if (Double.parseDouble(mEdtText) >= 10) {
                if (TextUtils.isEmpty(tradePassword)) {
                    toInputPassword();
                }
            } else {
                ToastUtils.showToastShort(getApplicationContext(), "最低充值金额10元");
            }
        }
    }

    /**
     * The dialog shows the amount. A non-empty password is kept and sent for server validation, an
     * empty one is ignored, and cancel clears any pending password.
     */
    private void toInputPassword() {
        new RechargePasswordDialogFragment(mEdtText, new RechargePasswordDialogFragment.OnRechargeListener() {
            @Override
            public void onPasswordComplete(String psw) {
                if (!TextUtils.isEmpty(psw)) {
                    tradePassword = psw;
                    validatePassword(tradePassword);
                }
            }

            @Override
            public void cancel() {
                tradePassword = "";
            }
        }).show(getSupportFragmentManager(), "RechargePasswordDialogFragment");
    }

    /**
     * 银行转账充值
     */
    public void bankpaybrowser() {
        // Flag 2 makes onPause record leaving for the in-app page, so onResume queries the result
        // when the page is closed.
        isZfbPay = 2;
        ShowWebActivity.start(this, orderStr, "充值");
    }

    /**
     * 使用浏览器开启支付
     */
    public void alipaybrowser() {
        // Flag 1 waits for onStop to see the app in the background. This path is resumed only when
        // the app is back in the foreground.
        isZfbPay = 1;
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        //要跳转到的网页地址
        intent.setData(Uri.parse(orderStr));
        startActivity(intent);
    }

    /**
     * payV2 blocks, so it runs on a new thread. Its result map is posted to mHandler for parsing
     * on the main thread.
     */
    public void alipay() {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(RechargeActivity.this);
                Map<String, String> result = alipay.payV2(orderStr, true);
                Log.e("msp", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshEvent2 event) {
        if (event != null) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BankCardEvent event) {
        if (event != null && bankInfo == null) {
            getBankData(0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BindZfbEvent event) {
        if (event != null) {
            setZfbInfo();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        if (isZfbPay == 2) {
            isWindowFocused = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).statusBarView(statusBar).init();
        MobclickAgent.onResume(this);

        if (isZfbPay == 1 && isWindowFocused) {
            if (AppUtils.isAppForeground(this)) {
                showToast("支付结果确认中");
                verifyPayPayResult();
                isWindowFocused = false;
                isZfbPay = 0;
            }
        } else if (isZfbPay == 2 && isWindowFocused) {

            showToast("支付结果确认中");
            verifyPayPayResult();
            isWindowFocused = false;
            isZfbPay = 0;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Marks an exit only when the app itself has left the foreground, as happens when the VIEW
        // intent opens another app.
        if (!AppUtils.isAppForeground(this)) {
            isWindowFocused = true;
        }
    }


    /**
     * 查询充值结果，失败后延时重试
     */
    @SuppressLint("AutoDispose")
    private void verifyPayPayResult() {
        BankPayResultRequest request = new BankPayResultRequest();
        request.rechargeRecordId = String.valueOf(rechargeRecordId);
        ApiManager.getInstance().getAccountService().getRechargeRecordById(request)
                .compose(RxSchedulers.applySchedulers())
                //自动管理生命周期，防止内存泄漏
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<RechargeRecordInfo>(false) {

                    @Override
                    public void onData(RechargeRecordInfo responseBean) {
                        if (responseBean != null) {
                            String amount = responseBean.getAmount();
                            RechargeResultActivity.start(RechargeActivity.this, 1, amount);
                        } else {
                            RechargeResultActivity.start(RechargeActivity.this, 1, mEdtText);
                        }

                        ChatDataRepository.fetchUserAccount(new ApiCallbacks.ResultCallback<UserAccountBean>() {
                            @Override
                            public void onResult(UserAccountBean userAccountBean) {
                                EventBus.getDefault().post(new RefreshEvent2());
                                finish();
                            }
                        });
                    }

                    @Override
                    public void onFailure(String errorMsg, String errorCode) {

                        if (count < 3) {
                            count++;
                            // The retry is posted on the application handler rather than a view,
                            // and goes through the same count check each time.
                            BaseApplication.Companion.getHandler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    verifyPayPayResult();
                                }
                            }, 1000L);


                        } else {

                            showToast(errorMsg);
                            count = 0;
                        }

                    }
                });

    }

    @SuppressLint({"CheckResult", "AutoDispose"})
    public void bindAccount(int type, String openid, String unionid) {
        BindRequest bindRequest = new BindRequest();
        bindRequest.type = type;
        bindRequest.wxOpenId = openid;
        bindRequest.unionId = unionid;

        ApiManager.getInstance().getCommonApi().bindAccount(bindRequest)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<Object>(false) {
                    @Override
                    public void onData(Object responseBean) {
                        UserInfo userInfo = UserSessionManager.getUserInfo(RechargeActivity.this);
                        if (userInfo != null) {
                            userInfo.setWechatBindStatus(1);
                            UserSessionManager.saveUserInfo(AppHolder.getTopActivity(), userInfo);
                            if (userInfo.getWechatBindStatus() != 0) {
                                GT.toast(getApplicationContext(), "绑定成功");
                            }
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg, String errorCode) {
                        ToastUtils.showToastShort(AppHolder.getApplication(), errorMsg);
                    }
                });
    }

    /**
     * The prompt text follows payType; any pay type other than ALIPAY gets the WeChat text. Option
     * 0 only closes the dialog.
     */
    private void showBingWechatDialog() {
        String text = "请绑定微信";
        // Option 1 always opens BindALiPayActivity, whichever text is shown.
        if (payType == ALIPAY) {
            text = "请绑定支付宝";
        }
        new CommonDialogs().showAlertDialogWithConfirmText(RechargeActivity.this, text, "去绑定", new CommonDialogs.OnOptionSelectListener() {
            @Override
            public void onOptionSelected(int index) {
                switch (index) {
                    case 0:
                        break;
                    case 1:
                        gotoBingZfb();
                        break;
                }
            }
        });
    }

    private void gotoBingZfb() {
        openActivity(BindALiPayActivity.class, null);
    }

    /**
     * Above Android Q it asks AppUtils2.isWeChatInstalled; below that it checks a fixed package
     * name. It stops with a toast if the check fails. It starts authorisation only when the stored
     * bind status is 0, and on success binds with type 0 and the returned openid and unionid.
     */
    private void gotoBingWechat() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            if (!AppUtils2.isWeChatInstalled(this)) {
                ToastUtils.showToastShort(this, getString(R.string.ht_open_applist1));
                return;
            }
        } else {
            if (!AppUtils2.isAppInstalled(this, "com.tencent.mm")) {
                ToastUtils.showToastShort(this, getString(R.string.ht_open_applist1));
                return;
            }
        }

        UserInfo userInfo = UserSessionManager.getUserInfo(this);
        if (userInfo != null) {
            int wechatBindStatus = userInfo.getWechatBindStatus();//微信绑定状态  //0：未绑定，1：已绑定
            if (wechatBindStatus == 0) {
                WeChatHelper.getInstance(this).authLogin(new OnWeChatAuthLoginListener() {
                    @Override
                    public void onWeChatAuthLoginStart() {
                        ViseLog.i(getString(R.string.login_auth_start));
                    }

                    @Override
                    public void onWeChatAuthLoginSuccess(AccessTokenInfo accessTokenInfo, WeChatUserInfo weChatUserInfo) {
                        ViseLog.i(getString(R.string.login_auth_success));
                        bindAccount(0, weChatUserInfo.getOpenid(), weChatUserInfo.getUnionid());
                    }

                    @Override
                    public void onWeChatAuthLoginError(Integer errCode, String errMsg) {
                        GT.toast_time(getApplicationContext(), "微信授权登录错误" + errCode, 5000);
                        ViseLog.e(errMsg);
                    }

                    @Override
                    public void onWeChatAuthLoginCancel() {
                        ViseLog.i(getString(R.string.login_auth_cancel));
                    }

                    @Override
                    public void onWeChatAuthLoginAuthDenied() {
                        ViseLog.i(getString(R.string.login_auth_denied));
                    }
                });
            }

        }
    }

    /*
     *交易校验密码
     * */
    @SuppressLint({"CheckResult", "AutoDispose"})
    public void validatePassword(String pwd) {
        TradeCodeRequest requestBean = new TradeCodeRequest();
        requestBean.transactionPassword = pwd;
        ApiManager.getInstance().getAccountService().validateTradeCode(requestBean)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<Object>(false) {
                    @Override
                    public void onData(Object responseBean) {
                        getIdempotenceId();
                    }

                    @Override
                    public void onFailure(String errorMsg, String errorCode) {
                        //  22222：次数用完，要弹框提示
                        if (errorCode.equals("22222")) {
                            forgetPassword();

                        } else {
                            //  只提示密码错误
                            ToastUtils.showToastShort(AppHolder.getApplication(), errorMsg);
                        }
                        tradePassword = "";

                    }
                });
    }

    /**
     * 交易密码错误提示，可选择忘记密码或重试
     */
    public void forgetPassword() {
        new CommonDialogs().showAlertDialogWithTitle(RechargeActivity.this, "交易密码错误，请重试？", "忘记密码", "重试", new CommonDialogs.OnOptionSelectListener() {
            @Override
            public void onOptionSelected(int index) {
                switch (index) {
                    case 0:
                        ModifyPasswordActivity.start(RechargeActivity.this, 3);
                        break;
                    case 1:
                        toInputPassword();
                        break;
                }
            }
        });
    }

}
