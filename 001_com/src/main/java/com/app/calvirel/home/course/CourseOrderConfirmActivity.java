/*
 * Drives the checkout for one course: it shows the course passed in by start(), lets the user
 * choose WeChat, account balance, or both when the course allows it, and then places and pays the
 * order. Submitting goes through createOrder (createBusinessOrder), then gotoPayMoney
 * (payBusinessOrder), then createOrderSuccess. That last step either launches a WeChat payment or
 * polls the order status through PayResultObserver. Balance payments first open the trade-password
 * dialog and validate the password, and only then create the order. isTypePay, the two selected
 * icons, totalAmount and tradePassword are the shared state that each step reads to pick the pay
 * type.
 */
package com.app.huataolife.home.course;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import android.annotation.SuppressLint;

import app.model.StringHolder;

import com.app.common.utils.LogUtils;
import com.app.common.utils.ToastUtils;
import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.dialog.CommonDialog;
import com.app.huataolife.dialog.DealPasswordDialogFragment;
import com.app.huataolife.mine.activity.ModifyPasswordActivity;
import com.app.huataolife.pojo.ht.CourseDetailInfo;
import com.app.huataolife.pojo.ht.CoursePayResponse;
import com.app.huataolife.pojo.ht.OrderCreateResponse;
import com.app.huataolife.pojo.ht.request.CourseBuyRequest;
import com.app.huataolife.pojo.ht.request.CoursePayRequest;
import com.app.huataolife.pojo.ht.request.PayResultRequest;
import com.app.huataolife.pojo.ht.request.TradeCodeRequest;
import com.app.huataolife.utils.AppHolder;
import com.app.huataolife.utils.GiftJsonUtils;
import com.app.huataolife.utils.ImageLoader;
import com.app.huataolife.utils.PriceUtils;
import com.app.huataolife.utils.SpUtils;
import com.app.huataolife.viewmodel.PayVM;
import http.ApiObserver;
import com.gyf.immersionbar.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;
import com.elvaren.rxtools.log.ViseLog;
import com.elvaren.rxtools.wechat.WeChatHelper;
import com.elvaren.rxtools.wechat.listener.IPaymentParams;
import com.elvaren.rxtools.wechat.listener.OnWeChatPaymentListener;

import network.ApiManager;
import network.RxSchedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 课程订单确认页
 */
public class CourseOrderConfirmActivity extends BaseActivity {


    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_old_price)
    TextView tv_old_price;
    @BindView(R.id.tv_original)
    TextView tv_original;


    @BindView(R.id.status_bar)
    View statusBar;

    /**
     * The course being bought, read from the launch intent; the price, title and order request all
     * come from it, and PayResultObserver also reads it directly.
     */
    CourseDetailInfo giftBagInfo;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    private PayVM PayviewModel;
    public  boolean isWindowFocused = false;
    @BindView(R.id.iv_use_wx_money)
    ImageView ivUseWxMoney;
    @BindView(R.id.tv_deduct)
    TextView tvDeduct;
    @BindView(R.id.iv_use_yue_money)
    ImageView ivUseYueMoney;
    @BindView(R.id.tv_can_use)
    TextView tvCanUse;
    @BindView(R.id.llYue)
    RelativeLayout llYue;
    @BindView(R.id.llWx)
    RelativeLayout llWx;
    @BindView(R.id.line)
    View line;
    /**
     * Account balance as a decimal string taken from the user session in initData; it stays null
     * when there is no account, and the split-payment branches then skip their price calculation.
     */
    private String totalAmount;
    /**
     * Set by the password dialog and sent with balance-only payments; cancelling the dialog resets
     * it to an empty string.
     */
    private String tradePassword;
    /**
     * WeChat prepay parameters; they must be stored before getWxPay runs, because its
     * IPaymentParams callbacks read this field.
     */
    private CoursePayResponse.PrepayDTO pintuanInfo;
    private String mOrderNo;
    /**
     * Payment mode: 0 is WeChat only, 2 is balance only, 3 allows both; it is chosen in initData
     * and is consulted again on submit and when the order comes back.
     */
    private int isTypePay = 0;

    /**
     * The extra key must match the one initData reads; the course object travels as a
     * Serializable.
     */
    public static void start(Context context, CourseDetailInfo courseDetailInfo) {
        Intent intent = new Intent(context, CourseOrderConfirmActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("giftBagInfo", courseDetailInfo);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_course_order_confirm;

    }

    /**
     * The two payment icons act as toggles only in mode 3. In single-mode screens they simply
     * force their own selection.
     */
    @OnClick({R.id.iv_back, R.id.tv_submit,R.id.iv_use_wx_money,R.id.iv_use_yue_money})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.iv_use_wx_money:
                if (isTypePay == 3) {
                    setWxYueInfo(1);
                } else {
                    setWxInfo();
                }
                break;
            case R.id.iv_use_yue_money:
                if (isTypePay == 3) { //商品支持微信 余额支付
                    setWxYueInfo(2);
                } else {
                    setYueInfo();
                }
                break;
            case R.id.iv_back:
                if (antiShakeUtil.isFastClick(view.getId())) return;
                finish();
                break;
            case R.id.tv_submit:
                if (antiShakeUtil.isFastClick(view.getId())) return;
                // In mode 0 the order is created straight away; in mode 2, and in mode 3 when the
                // balance alone pays, the password is checked first, and the order is created
                // after it validates.
                if (isTypePay == 0) {
                    createOrder();
                } else if (isTypePay == 3) {
                    if (!ivUseWxMoney.isSelected() && ivUseYueMoney.isSelected()) {
                        //输入密码支付
                        toInputPassword();
                    } else if (ivUseWxMoney.isSelected() && !ivUseYueMoney.isSelected()) {
                        createOrder();
                    } else if (ivUseWxMoney.isSelected() && ivUseYueMoney.isSelected()) {
                        // With both methods selected, a balance of 100 against a price of 80 goes
                        // to the password path and pays entirely from balance, while a balance of
                        // 30 creates the order for a split payment. If the course or balance is
                        // missing, the tap does nothing.
                        if (giftBagInfo != null && !TextUtils.isEmpty(totalAmount)) {
                            double v = Double.parseDouble(giftBagInfo.getPayAmount());
                            //余额大于等于商品金额 输入密码
                            if (Double.parseDouble(totalAmount) >= v) {
                                toInputPassword();
                            } else {
                                createOrder();
                            }
                        }
                    }
                } else {
                    toInputPassword();
                }
                break;

        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        PayviewModel = new ViewModelProvider(this).get(PayVM.class);
        // A null course leaves every view untouched and the mode at 0.
        giftBagInfo = (CourseDetailInfo) getIntent().getSerializableExtra("giftBagInfo");
        if (giftBagInfo != null) {
            title.setText(giftBagInfo.getProductTitle());
            tv_original.setText(giftBagInfo.getPayAmount());
            tvPrice.setText(giftBagInfo.getPayAmount());
            ImageLoader.loadImage(this, ivImg, giftBagInfo.getProductImage());
            // An empty mode defaults to WeChat only. A non-empty mode that has no comma and is
            // neither "0" nor "2" leaves isTypePay at 0 and keeps the layout as inflated.
            if (!TextUtils.isEmpty(giftBagInfo.getPaymentMode())) {
                String s = giftBagInfo.getPaymentMode();
                if (s.contains(",")){
                    isTypePay=3;
                    //微信 余额支付
                    llYue.setVisibility(View.VISIBLE);
                    line.setVisibility(View.VISIBLE);
                    llWx.setVisibility(View.VISIBLE);
                    setWxInfo();
                } else if (s.equals("0")) { //微信支付'
                    isTypePay = 0;
                    llYue.setVisibility(View.GONE);
                    llWx.setVisibility(View.VISIBLE);
                    line.setVisibility(View.GONE);
                    setWxInfo();
                } else if (s.equals("2")) { //余额支付
                    isTypePay = 2;
                    llWx.setVisibility(View.GONE);
                    llYue.setVisibility(View.VISIBLE);
                    line.setVisibility(View.GONE);
                    setYueInfo();
                }
            } else {
                isTypePay = 0;
                //微信支付
                llYue.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
                llWx.setVisibility(View.VISIBLE);
                setWxInfo();
            }

        }
        // This runs after the mode setup above, so setYueInfo called during initData still sees a
        // null balance and leaves the price as set earlier.
        if (UserSessionManager.getUserAccount() != null) {
            totalAmount = UserSessionManager.getUserAccount().getTotalAmount();
            tvCanUse.setText("可用：¥" + totalAmount);
        }
    }

    /**
     * Resets the screen to WeChat only with the full price; it dereferences giftBagInfo without a
     * check, so callers must have a course loaded.
     */
    public void setWxInfo() {
        ivUseWxMoney.setSelected(true);
        ivUseYueMoney.setSelected(false);
        tvDeduct.setVisibility(View.GONE);
        tvDeduct.setText("余额抵扣¥0.00");
        tvPrice.setText(giftBagInfo.getPayAmount());
    }

    /**
     * Type 1 is a tap on the WeChat icon and type 2 a tap on the balance icon. A tap turns "only
     * the other one selected" into both selected, or turns both selected back into only the other
     * one. Tapping the icon that is already the only one selected does nothing, so at least one
     * method always stays selected.
     */
    public void setWxYueInfo(int type) {
        if (type == 1) { //点击微信
            if (!ivUseWxMoney.isSelected() && ivUseYueMoney.isSelected()) {
                ivUseWxMoney.setSelected(true);
                ivUseYueMoney.setSelected(true);
                if (giftBagInfo != null && !TextUtils.isEmpty(totalAmount)) {
                    double v = Double.parseDouble(giftBagInfo.getPayAmount());
                    double d = Double.parseDouble(totalAmount);
                    // Example: price 100 and balance 30 show "余额抵扣¥30.0" and a remaining price of
                    // 70.0, because a double is appended to the string. A balance of 120 hides the
                    // deduction and shows the full price, since the balance covers it.
                    if (d >= v) { //余额大于 商品 抵扣金额 0 total
                        tvDeduct.setVisibility(View.GONE);
                        tvPrice.setText(giftBagInfo.getPayAmount());
                    } else {
                        tvDeduct.setVisibility(View.VISIBLE);
                        tvDeduct.setText("余额抵扣¥" + d);
                        double price = PriceUtils.subtract(v, d);
                        tvPrice.setText(price + "");
                    }
                }
            } else if (ivUseWxMoney.isSelected() && ivUseYueMoney.isSelected()) {
                // Dropping WeChat leaves balance only, so the full price is shown again.
                ivUseWxMoney.setSelected(false);
                ivUseYueMoney.setSelected(true);
                tvDeduct.setVisibility(View.GONE);
                tvPrice.setText(giftBagInfo.getPayAmount());
            }
        } else { //余额支付
            // Same calculation as the WeChat branch; both branches must stay in step, because
            // submit and createOrder recompute the split from the same two values.
            if (ivUseWxMoney.isSelected() && !ivUseYueMoney.isSelected()) {
                ivUseWxMoney.setSelected(true);
                ivUseYueMoney.setSelected(true);
                if (giftBagInfo != null && !TextUtils.isEmpty(totalAmount)) {
                    double v = Double.parseDouble(giftBagInfo.getPayAmount());
                    double d = Double.parseDouble(totalAmount);
                    if (d >= v) { //余额大于 商品 抵扣金额 0 total
                        tvDeduct.setVisibility(View.GONE);
                        tvPrice.setText(giftBagInfo.getPayAmount());
                    } else {
                        tvDeduct.setVisibility(View.VISIBLE);
                        tvDeduct.setText("余额抵扣¥" + d);
                        double price = PriceUtils.subtract(v, d);
                        tvPrice.setText(price + "");
                    }
                }
            } else if (ivUseWxMoney.isSelected() && ivUseYueMoney.isSelected()) {
                ivUseWxMoney.setSelected(true);
                ivUseYueMoney.setSelected(false);
                tvDeduct.setVisibility(View.GONE);
                tvPrice.setText(giftBagInfo.getPayAmount());
            }
        }
    }

    /**
     * The price refresh only happens in mode 2 and once the balance is known; in mode 3 this
     * method only flips the selection.
     */
    public void setYueInfo() {
        ivUseWxMoney.setSelected(false);
        ivUseYueMoney.setSelected(true);
        if (giftBagInfo != null && !TextUtils.isEmpty(totalAmount) && isTypePay == 2) {
            tvDeduct.setVisibility(View.GONE);
            tvPrice.setText(giftBagInfo.getPayAmount());
        }
    }

    /**
     * Sends the course id and its price. The response's order number then goes to gotoPayMoney,
     * and the pay type is chosen from the same mode and selection state the submit handler used.
     */
    private void createOrder() {
        CourseBuyRequest request = new CourseBuyRequest();
        if (giftBagInfo != null) {
            request.goodsId = String.valueOf(giftBagInfo.getId());
            request.totalPrice = giftBagInfo.getPayAmount();
        }
        ApiManager.getInstance().getService().createBusinessOrder(request).compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(CourseOrderConfirmActivity.this)))
                .subscribe(new ApiObserver<OrderCreateResponse>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errorCode) {
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errorCode);
                        showToast(errorMsg);
                    }

                    @Override
                    public void onData(OrderCreateResponse response) {
                        if (response != null) {
                            // Pay types passed on: 0 is WeChat, 1 is full balance, 2 is balance
                            // plus WeChat. They are worked out again here because the selection
                            // may differ from when the order was requested.
                            if (isTypePay == 0) {
                                gotoPayMoney(response, 0);
                            } else if (isTypePay == 3) {
                                if (!ivUseWxMoney.isSelected() && ivUseYueMoney.isSelected()) {
                                    //余额支付
                                    gotoPayMoney(response, 1);
                                } else if (ivUseWxMoney.isSelected() && !ivUseYueMoney.isSelected()) {
                                    //微信支付
                                    gotoPayMoney(response, 0);
                                } else if (ivUseWxMoney.isSelected() && ivUseYueMoney.isSelected()) {
                                    //余额支付
                                    double v = Double.parseDouble(giftBagInfo.getPayAmount());
                                    // Parses totalAmount without an empty check, so this path
                                    // relies on the balance having been loaded.
                                    if (Double.parseDouble(totalAmount) >= v) {
                                        gotoPayMoney(response, 1);
                                    } else { //微信 余额支付
                                        gotoPayMoney(response, 2);
                                    }
                                }
                            } else { //余额支付
                                gotoPayMoney(response, 1);
                            }
                        }
                    }
                });
    }


    /**
     * Stores the order number. A prepay block that carries an app id means WeChat must be
     * launched; a missing block or an empty app id means the balance already paid, so the status
     * is queried at once.
     */
    private void createOrderSuccess(CoursePayResponse response, String tradeNo) {
        mOrderNo = tradeNo;
        if (response.getPrepay() != null) {
            if (TextUtils.isEmpty(response.getPrepay().getAppid())) {
                //余额支付 支付结果回调请求支付结果
                getPayResult(tradeNo);
            } else {
                //微信 支付
                this.pintuanInfo = response.getPrepay();
                getWxPay(tradeNo);
            }
        } else {
            //余额支付 支付结果回调请求支付结果
            getPayResult(tradeNo);
        }
    }

    /**
     * Turns the local pay type into the request's payType. Full balance sends payType 2 with the
     * course price and the trade password. A split sends payType 3 with the whole balance as the
     * balance part, and WeChat alone sends payType 0.
     */
    private void gotoPayMoney(OrderCreateResponse order, int paytype) {
        CoursePayRequest request = new CoursePayRequest();
        request.orderNo = order.getOrderNo();
        if (paytype == 1) {
//            余额支付
            request.payType = 2;
            request.balancePayAmount= giftBagInfo.getPayAmount();
            request.transactionPassword = tradePassword;
        } else if (paytype == 2) { //wx 余额支付
            request.payType = 3;
            request.balancePayAmount = totalAmount;
        } else if (paytype == 0) { //wx支付
            request.payType = 0;
        }
        ApiManager.getInstance().getService().payBusinessOrder(request).compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(CourseOrderConfirmActivity.this)))
                .subscribe(new ApiObserver<CoursePayResponse>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errorCode) {
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errorCode);
                        showToast(errorMsg);
                    }

                    @Override
                    public void onData(CoursePayResponse response) {
                        if (response != null) {
                            // The order number from the create step, not anything in the pay
                            // response, is what later status queries and WeChat callbacks use.
                            createOrderSuccess(response, order.getOrderNo());
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilt on every resume so the status bar keeps dark icons and the placeholder view
        // sizes the top area, since the window does not fit system windows.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2F)
                .fitsSystemWindows(false)
                .statusBarView(statusBar)
                .init();
        // Paired with the onPause call so the analytics agent sees this page's visible time.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * 是否使用eventbus
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Any StringHolder event closes the page; PayResultObserver posts one with the order number
     * when the status query succeeds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mallPayResult(StringHolder stringHolder) {
        if (stringHolder != null) {
            finish();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * The dialog shows the course price; a non-empty password is stored and validated, and only a
     * successful validation leads on to order creation.
     */
    private void toInputPassword() {

        DealPasswordDialogFragment dealPasswordDialogFragment = new DealPasswordDialogFragment(
                "余额支付", giftBagInfo.getPayAmount(), "1", 99, 0, new DealPasswordDialogFragment.PasswordCallback() {

            @Override
            public void onPasswordComplete(String password) {
                if (!TextUtils.isEmpty(password)) {
                    tradePassword = password;
                    //校验交易密码
                    validatePassword(tradePassword);
                }
            }

            @Override
            public void cancel() {
                tradePassword = "";
            }
        });
        dealPasswordDialogFragment.show(getSupportFragmentManager(), "SendPasswordDialogFragment");
    }

    /**
     * Not bound to the lifecycle like the other calls, so its callbacks can still run after the
     * page closes; that is why the toast uses the top activity.
     */
    @SuppressLint({"CheckResult", "AutoDispose"})
    public void validatePassword(String tradePassword) {
        TradeCodeRequest request = new TradeCodeRequest();
        request.transactionPassword = tradePassword;
        ApiManager.getInstance().getService().validateTradeCode(request).compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<Object>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errorCode) {
                        // Error code "22222" opens the wrong-password dialog; every other failure
                        // is only shown as a toast.
                        if (errorCode.equals("22222")) {
                            forgetPassword();
                        } else {
                            ToastUtils.showToastShort(AppHolder.getTopActivity(), errorMsg);
                        }
                    }

                    @Override
                    public void onData(Object data) {
                        // Password accepted: the order is created now, and the stored
                        // tradePassword is what gotoPayMoney sends for a full-balance payment.
                        createOrder();
                    }

                });
    }

    /**
     * Option 0 opens the password screen, and option 1 reopens the password dialog for another
     * try.
     */
    public void forgetPassword() {
        //密码错误
        new CommonDialog().showAlertDialogWithTitle(this, "交易密码错误，请重试？", "忘记密码",
                "重试",
                new CommonDialog.OnOptionSelectListener() {
                    @Override
                    public void onOptionSelected(int index) {
                        if (index == 0) {//忘记密码
                            ModifyPasswordActivity.start(CourseOrderConfirmActivity.this, 3);
                        } else if (index == 1) {
                            toInputPassword();
                        }
                    }

                });
    }

    /**
     * Retry counter for status queries; PayResultObserver reads and changes it directly, and it is
     * reset only after the retries run out.
     */
    int count = 0;

    /**
     * 支付结果
     */
    @SuppressLint("AutoDispose")
    public void getPayResult(String tradeNo) {
        // Each call builds a new PayResultObserver, so a retry runs the full query again with the
        // same order number.
        PayResultRequest resultRequest = new PayResultRequest();
        resultRequest.orderNo = tradeNo;
        ApiManager.getInstance().getService().queryBusinessOrder(resultRequest).compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(CourseOrderConfirmActivity.this)))
                .subscribe(new PayResultObserver(CourseOrderConfirmActivity.this, false, tradeNo));
    }

    /**
     * 微信支付
     */
    public void getWxPay(String tradeNo) {
        //保存支付成功之跳转属性
        SpUtils.getInstance(this).putString("qutao_tradeNo", tradeNo);
        // These preference keys are the same ones PayResultObserver writes on success, so the
        // result screen gets the same order data whichever path finishes the payment.
        SpUtils.getInstance(this).putInt("qutao_htGoodsType", 3);
        SpUtils.getInstance(this).putString("qutao_giftType", GiftJsonUtils.toJson(giftBagInfo));
        // Uses the application context so the helper does not keep this activity alive, although
        // the callbacks below still refer to its fields.
        WeChatHelper.getInstance(getApplicationContext()).payment(new IPaymentParams() {
            @Override
            public String onAppId() {
                return pintuanInfo.getAppid();
            }

            @Override
            public String onNonceStr() {
                return pintuanInfo.getNonceStr();
            }

            @Override
            public String onPackageValue() {
                return pintuanInfo.getPackageVal();
            }

            @Override
            public String onPartnerId() {
                return pintuanInfo.getPartnerId();
            }

            @Override
            public String onPrepayId() {
                return pintuanInfo.getPrepayId();
            }

            @Override
            public String onSign() {
                return pintuanInfo.getSign();
            }

            @Override
            public String onTimeStamp() {
                return pintuanInfo.getTimestamp();
            }
        }, new OnWeChatPaymentListener() {
            @Override
            public void onWeChatPaymentAuthDenied() {
                ViseLog.i("微信支付被拒绝 检查包名或签名与注册信息是否相符");
                // Denial, cancellation and error all cancel the order through the view model with
                // the same second argument, so an unpaid order is not left open.
                PayviewModel.cancelOrder(tradeNo, 2);
            }

            @Override
            public void onWeChatPaymentCancel() {
                ViseLog.i("用户取消微信支付");
                PayviewModel.cancelOrder(tradeNo, 2);
            }

            @Override
            public void onWeChatPaymentError(Integer integer, String s) {
                ViseLog.i("微信支付错误");
                PayviewModel.cancelOrder(tradeNo, 2);
            }

            @Override
            public void onWeChatPaymentStart() {
                ViseLog.i("微信支付开始");
            }

            @Override
            public void onWeChatPaymentSuccess() {
                ViseLog.i("微信支付成功");
                // Client-side success is not final; the order status is queried from the server,
                // and that query finishes the page.
                getPayResult(tradeNo);
            }
        });
    }

}
