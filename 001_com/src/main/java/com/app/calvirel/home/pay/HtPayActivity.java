/*
 * Runs a scan-to-pay screen for a shop: the launch extra is a scanned URL whose query supplies the
 * shop number and a fallback name, and the shop's logo and name are then fetched. The user picks
 * money or bean mode and enters an amount. Paying checks that amount against the cached account
 * and opens a trade-password dialog. Four requests then chain in a fixed order, each started from
 * the previous one's success: validate the password, create the order, pay it with the held
 * password, then query the result and open the result screen.
 */
package com.app.huataolife.home.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.common.utils.LogUtils;
import com.app.common.utils.ToastUtils;
import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.dialog.CommonDialog;
import com.app.huataolife.dialog.DealPasswordDialogFragment;
import com.app.huataolife.mine.activity.ModifyPasswordActivity;
import com.app.huataolife.pojo.ht.HtShopInfo;
import com.app.huataolife.pojo.ht.HtShopPayInfo;
import com.app.huataolife.pojo.ht.HtShopPayInfo2;
import com.app.huataolife.pojo.ht.UserAccountBean;
import com.app.huataolife.pojo.ht.request.PayResultRequest;
import com.app.huataolife.pojo.ht.request.TradeCodeRequest;
import com.app.huataolife.pojo.ht.request.biz.ShopPayRequest;
import com.app.huataolife.utils.AmountInputFilter;
import com.app.huataolife.utils.AppHolder;
import com.app.huataolife.utils.ImageLoader;
import com.app.huataolife.utils.KeyboardUtils;
import com.app.huataolife.utils.StringUtils3;
import com.app.huataolife.utils.ViewUtils2;
import com.app.huataolife.view.ClearEditText;
import com.gyf.immersionbar.ImmersionBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;

import app.calvirel.core.ChatDataRepository;

import http.ApiObserver;

import java.util.Map;

import android.annotation.SuppressLint;

import network.ApiManager;
import network.RxSchedulers;

/**
 * 二维码支付 通用页面
 */
public class HtPayActivity extends BaseActivity {

    /**
     * Pay-mode values. 3 selects the money field and a balance check, 4 the bean field and a bean
     * check.
     */
    public static final int BALANCE_PAY =3;
    public static final int BEAN_PAY =4;

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.groupIcon)
    RoundedImageView groupIcon;
    @BindView(R.id.group_name)
    TextView groupName;
    @BindView(R.id.iv_use_money)
    ImageView ivUseMoney;
    @BindView(R.id.et_money)
    ClearEditText etMoney;
    @BindView(R.id.ll_money)
    LinearLayout llMoney;
    @BindView(R.id.iv_use_bean)
    ImageView ivUseBean;
    @BindView(R.id.et_bean)
    ClearEditText etBean;
    @BindView(R.id.ll_bean)
    LinearLayout llBean;

    /**
     * Only the query part of the scanned URL, without the text up to and including the first '?'.
     */
    private String qrUrl;
    private String mShopNo;
    private String mShopName;
    private String mOrderNo;
    /**
     * Trimmed amount text taken from whichever field matches the mode when pay is pressed;
     * createOrder sends it as the order amount.
     */
    private String mEdtText = "";
    /**
     * Holds the entered password from dialog completion until the chain ends. It is emptied on
     * cancel, on a validation or create failure, and after order creation. While it is non-empty,
     * pressing pay opens no new dialog.
     */
    private String tradePassword;
    private int payType;
    /**
     * The pay type that mEdtText was checked against when the password dialog was opened.
     */
    private int mOrderPayType;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_ht_pay;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        //parse二维码 取到shopno
        String url = getIntent().getStringExtra("qrUrl");
        // For "scan?shopNo=S1&name=Shop" this keeps "shopNo=S1&name=Shop". With no '?', indexOf
        // gives -1, so the start is 0 and the whole string is kept.
        qrUrl = url.substring(url.indexOf("?") + 1, url.length());
        Map<String, String> params = StringUtils3.getUrlParams(qrUrl);
        mShopNo = params.get("shopNo");
        // This name is only a fallback; a successful getShopInfo replaces it, and the result
        // screen receives whichever name is held last.
        mShopName = params.get("name");

        // One filter array is shared by both fields, so money and bean amounts follow the same
        // input rule.
        InputFilter[] filters = {new AmountInputFilter()};
        etMoney.setFilters(filters);
        etBean.setFilters(filters);

        // The shop request needs mShopNo, so it must run after the URL is parsed.
        getShopInfo();
        initListener();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).statusBarView(statusBar).init();
        MobclickAgent.onResume(this);
    }

    private void initListener() {
        // Start in money mode, with the money selector chosen.
        payType = BALANCE_PAY;
        ivUseMoney.setSelected(true);
        ivUseBean.setSelected(false);
        ViewUtils2.setViewSize(ivUseMoney, ViewUtils2.dp2px(this, 40f), ViewUtils2.dp2px(this, 40f));
        ViewUtils2.setViewSize(ivUseBean, ViewUtils2.dp2px(this, 40f), ViewUtils2.dp2px(this, 40f));

        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only text counts as empty because of the trim, so the field stays at
                // the small size.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    etMoney.setTextSize(36);
                } else {
                    etMoney.setTextSize(16);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        etBean.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    etBean.setTextSize(36);
                } else {
                    etBean.setTextSize(16);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 设置editText Hint字体大小
     */
    private void setEditTextHintSize(int value) {
        SpannableString spannableString = new SpannableString(getResources().getString(R.string.set_ti_xian_money));
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(value, true);
        // The span covers the whole hint and uses device-independent pixels, because the second
        // constructor argument is true.
        spannableString.setSpan(absoluteSizeSpan, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        etMoney.setHint(new SpannedString(spannableString));
    }

    @OnClick({R.id.iv_back, R.id.tv_tixian,R.id.tv_record, R.id.iv_use_money, R.id.iv_use_bean})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        int id = view.getId();

        // The two mode selectors return before the fast-click guard and the keyboard hiding, so
        // switching is never throttled.
        if (id == R.id.iv_use_money) {
            payType = BALANCE_PAY;
            ivUseMoney.setSelected(true);
            ivUseBean.setSelected(false);
            llMoney.setVisibility(View.VISIBLE);
            llBean.setVisibility(View.GONE);
            return;
        }
        if (id == R.id.iv_use_bean) {
            payType = BEAN_PAY;
            ivUseMoney.setSelected(false);
            ivUseBean.setSelected(true);
            llMoney.setVisibility(View.GONE);
            llBean.setVisibility(View.VISIBLE);
            return;
        }
        // Back, record and pay all pass through this guard, and the tap is dropped when it reports
        // a fast click.
        if (antiShakeUtil.isFastClick(id)) return;
        KeyboardUtils.hideKeyboard(this); //隐藏键盘
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_record) {
         showHtPayDialog(); //记录
        } else if (id == R.id.tv_tixian) {
            tiXian();
        }
    }

    private void showHtPayDialog() {
        new CommonDialog().showHtPayDialog(AppHolder.getTopActivity(), option -> {
            // 跳转到记录
            HtPayRecordActivity.start(this,payType);
        });
    }

    public static void start(Context context ,String qrUrl) {
        Intent i = new Intent(context, HtPayActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("qrUrl", qrUrl);
        i.putExtras(bundle);
        context.startActivity(i);
    }

    private void tiXian() {
        // With no cached account, pressing pay does nothing and shows no message.
        UserAccountBean bean = UserSessionManager.getUserAccount();

        if (bean != null) {
            if (payType == BALANCE_PAY) {
                mEdtText = etMoney.getText().toString().trim();
                if (TextUtils.isEmpty(mEdtText)) {
                    ToastUtils.showToastShort(getApplicationContext(), "请输入支付金额");
                    return;
                }
                // The input filter is relied on for parseable text. For example, entering 12.5
                // against a total of "10" shows the insufficient-balance toast.
                double edt = Double.parseDouble(mEdtText);
                // An empty account total is treated as insufficient balance rather than being
                // parsed.
                if (TextUtils.isEmpty(bean.getTotalAmount()) || edt > Double.parseDouble(bean.getTotalAmount())) {
                    ToastUtils.showToastShort(getApplicationContext(), "账户余额不足");
                    return;
                }
                // An amount such as "0" passes the balance check but is rejected here with the
                // enter-amount toast.
                if (Double.parseDouble(mEdtText) > 0.0) {
                    if(TextUtils.isEmpty(tradePassword)) { mOrderPayType = payType; toInputPassword(); }
                } else {
                    ToastUtils.showToastShort(getApplicationContext(), "请输入支付金额");
                }
            }else if (payType == BEAN_PAY) {
                mEdtText = etBean.getText().toString().trim();
                if (TextUtils.isEmpty(mEdtText)) {
                    ToastUtils.showToastShort(getApplicationContext(), "请输入支付金豆");
                    return;
                }
                double edt = Double.parseDouble(mEdtText);
                // The amount is compared against the account's bean total, which is parsed here
                // without an emptiness check.
                double limit  = Double.parseDouble(bean.getGoldenBean());
                if (edt > limit) {
                    ToastUtils.showToastShort(getApplicationContext(), "金豆不足");
                    return;
                }
                if (Double.parseDouble(mEdtText) > 0.0) {
                    if(TextUtils.isEmpty(tradePassword)) { mOrderPayType = payType; toInputPassword(); }
                } else {
                    ToastUtils.showToastShort(getApplicationContext(), "请输入支付金豆");
                }
            }
        }
    }

    private void toInputPassword() {
        // The dialog shows the amount text; its callback stores the password and starts
        // validation, and a cancel clears the held password.
        DealPasswordDialogFragment fragment = new DealPasswordDialogFragment("支付金额", mEdtText, "1", 99, 0, new DealPasswordDialogFragment.PasswordCallback() {
            @Override
            public void onPasswordComplete(String password) {
                if (!TextUtils.isEmpty(password)) {
                    tradePassword = password;
                    validatePassword(tradePassword);
                }
            }

            @Override
            public void cancel() {
                tradePassword = "";
            }
        });
        fragment.show(getSupportFragmentManager(), "DealPasswordDialogFragment");
    }

    public void forgetPassword() {
        CommonDialog commonDialog = new CommonDialog();
        // Option 0 opens the password-change screen, and option 1 reopens the password dialog for
        // another attempt.
        commonDialog.showAlertDialogWithTitle(this, "交易密码错误，请重试？", "忘记密码", "重试", option -> {
            if (option == 0) {
                ModifyPasswordActivity.start(this, 3);
            } else if (option == 1) {
                toInputPassword();
            }
        });
    }

    /**
     * 校验密码
     *
     * @param transactionPassword  password
     */
    @SuppressLint({"CheckResult", "AutoDispose"})
    public void validatePassword(String transactionPassword) {
        TradeCodeRequest request = new TradeCodeRequest();
        request.transactionPassword = transactionPassword;
        // Unlike the later requests, this subscription is disposed at ON_DESTROY explicitly.
        ApiManager.getInstance().getService().validateTradeCode(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ApiObserver<Object>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        // Only this error code offers the forgot-password and retry choice; any
                        // other failure just shows its message. Both paths clear the password, so
                        // the next pay press can open the dialog again.
                        if(errCode.equals("22222")){ // 忘记密码
                            forgetPassword();
                        }else ToastUtils.showToastShort(AppHolder.getTopActivity(), errorMsg);
                        tradePassword = "";
                    }

                    @Override
                    public void onData(Object bean) {
                        // The order is created only after the password is accepted.
                        createOrder();
                    }
                });
    }

    /**
     * do createOrder
     */
    private void createOrder() {
        ShopPayRequest request = new ShopPayRequest();
        // The amount and mode come from the values captured in tiXian, not from the fields as they
        // are now.
        request.setAmount(mEdtText);
        request.setPayType(mOrderPayType);
        request.setShopNo(mShopNo);

        ApiManager.getInstance().getService().payShop(request).compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<HtShopPayInfo2>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                        showToast(errorMsg);
                        tradePassword = "";
                    }

                    @Override
                    public void onData(HtShopPayInfo2 bean) {
                        etMoney.setText("");
                        etBean.setText("");
                        // gotoPayMoney reads tradePassword while it builds its request, so it must
                        // be called before the password is cleared below.
                        if(bean != null) {
                            mOrderNo = bean.getOrderNo();
                            gotoPayMoney(bean.getOrderNo());
                        }
                        tradePassword = "";
                    }
                });
    }

    // 用交易密码支付订单
    private void gotoPayMoney(String orderNo) {
        PayResultRequest payResultRequest = new PayResultRequest();
        payResultRequest.orderNo = orderNo;
        // This is still the validated password, because the caller clears it only after this
        // method has built the request.
        payResultRequest.transactionPassword = tradePassword;
        ApiManager.getInstance().getService().payHtShop(payResultRequest).compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<HtShopPayInfo2>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                        showToast(errorMsg);
                    }

                    @Override
                    public void onData(HtShopPayInfo2 bean) {
                        // The result query uses the order number returned by the pay call, not the
                        // one passed in.
                        if (bean != null) getPayResult(bean.getOrderNo());
                    }
                });
    }

    /**
     * getPayResult from the server
     *
     * @param orderNo  orderNo
     */
    @SuppressLint("AutoDispose")
    public void getPayResult(String orderNo) {
        PayResultRequest payResultRequest = new PayResultRequest();
        payResultRequest.orderNo = orderNo;
        ApiManager.getInstance().getService().queryHtShopPay(payResultRequest).compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<HtShopPayInfo>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        showToast(errorMsg);
                    }

                    @Override
                    public void onData(HtShopPayInfo bean) {
                        HtPayResultActivity.start(HtPayActivity.this, bean , mShopName);
                        // After the result screen opens, the account is refreshed, so the next
                        // balance check uses updated totals.
                        ChatDataRepository.fetchUserAccount(null);
                    }
                });
    }

    /**
     * getShopInfo
     */
    @SuppressLint("AutoDispose")
    public void getShopInfo() {
        ShopPayRequest request = new ShopPayRequest();
        request.shopNo = mShopNo;

        ApiManager.getInstance().getService().getHtShopInfo(request).compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<HtShopInfo>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                    }

                    @Override
                    public void onData(HtShopInfo bean) {
                        if (bean != null) {
                            mShopName = bean.getName();
                            groupName.setText(mShopName);
                            ImageLoader.loadImage(HtPayActivity.this, groupIcon, bean.getLogoPic());
                        }
                    }
                });
    }
}
