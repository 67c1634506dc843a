/*
 * Runs the checkout screen for one gift bag passed in the Intent, showing its price, any extra
 * fees, the delivery address and the payment choices (WeChat, account balance or both). Submitting
 * creates the order on the server; a WeChat order then fetches prepay parameters and opens the
 * WeChat SDK, while a balance order first checks the trade password and then polls the order
 * status. Which path runs depends on isTypePay (set once from the goods' payType), the selected
 * state of the two pay icons, and whether tvDeduct is visible. The counter count is shared by both
 * polling methods and is reset before each new poll. mOrderNo together with isWindowFocused lets
 * onResume poll again after the app returns from the background, and EventBus events either close
 * the screen (StringHolder) or reload the address (AddressPick).
 */
package com.app.huataolife.home.giftbag;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import android.annotation.SuppressLint;

import app.model.AddressPick;
import app.model.StringHolder;

import com.app.common.utils.LogUtils;
import com.app.common.utils.ToastUtils;
import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.dialog.CommonDialog;
import com.app.huataolife.dialog.DealPasswordDialogFragment;
import com.app.huataolife.dialog.DialogFactory;
import com.app.huataolife.mine.activity.ModifyPasswordActivity;
import com.app.huataolife.pojo.ht.ExtraFeiInfo;
import com.app.huataolife.pojo.ht.GiftBagGoodsInfo;
import com.app.huataolife.pojo.ht.OrderCreateResponse;
import com.app.huataolife.pojo.ht.request.AddressStateRequest;
import com.app.huataolife.pojo.ht.request.BuyGiftRequest;
import com.app.huataolife.pojo.ht.request.PayResultRequest;
import com.app.huataolife.pojo.ht.request.TradeCodeRequest;
import com.app.huataolife.pojo.old.AddressBean;
import com.app.huataolife.utils.AppHolder;
import com.app.huataolife.utils.AppStateUtils;
import com.app.huataolife.utils.GiftJsonUtils;
import com.app.huataolife.utils.ImageLoader;
import com.app.huataolife.utils.PreferenceUtils;
import com.app.huataolife.utils.PriceUtils;
import com.app.huataolife.utils.StringUtils2;
import com.app.huataolife.viewmodel.PayVM;
import com.umeng.analytics.MobclickAgent;
import com.elvaren.rxtools.log.ViseLog;
import com.elvaren.rxtools.radius.RadiusAppCompatTextView;
import com.elvaren.rxtools.utils.BigDecimalUtils;
import com.elvaren.rxtools.wechat.WeChatHelper;
import com.elvaren.rxtools.wechat.listener.IPaymentParams;
import com.elvaren.rxtools.wechat.listener.OnWeChatPaymentListener;

import java.util.List;

import network.ApiManager;
import network.RxSchedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import http.ApiObserver;

import app.action.OrderActionHelper;
import app.action.TradeVerifier;

import app.calvirel.core.ChatDataRepository;

import com.gyf.immersionbar.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class GiftOrderConfirmActivity extends BaseActivity {
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.atv_new_price)
    RadiusAppCompatTextView new_price;
    @BindView(R.id.ll_yindou_info)
    LinearLayout ll_yindou_info;
    @BindView(R.id.tv_yindou_money)
    TextView tv_yindou_money;
    @BindView(R.id.tv_fei)
    TextView tv_fei;
    @BindView(R.id.tv_fei2)
    TextView tv_fei2;
    @BindView(R.id.tv_fei3)
    TextView tv_fei3;
    @BindView(R.id.tv_old_price)
    TextView tv_old_price;
    @BindView(R.id.tv_original)
    TextView tv_original;
    @BindView(R.id.iv_use_wx_money)
    ImageView ivUseWxMoney;
    @BindView(R.id.tv_deduct)
    TextView tvDeduct;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.ll_safety_info)
    LinearLayout ll_safety_info;
    @BindView(R.id.ll_fei2)
    LinearLayout ll_fei2;
    @BindView(R.id.ll_fei3)
    LinearLayout ll_fei3;
    @BindView(R.id.tv_fei_name)
    TextView tv_fei_name;
    @BindView(R.id.tv_fei_name2)
    TextView tv_fei_name2;
    @BindView(R.id.tv_fei_name3)
    TextView tv_fei_name3;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_can_use)
    TextView tvCanUse;
    @BindView(R.id.iv_use_yue_money)
    ImageView ivUseYueMoney;//使用余额支付标签
    @BindView(R.id.llWx)
    RelativeLayout llWx;//微信支付
    @BindView(R.id.llYue)
    RelativeLayout llYue;//余额支付
    @BindView(R.id.line)
    View line;
    @BindView(R.id.rl_info)
    RelativeLayout rlInfo;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    /**
     * Used only in the WeChat callbacks, to confirm the trade after success or cancel it after an
     * error, cancel or denial.
     */
    private PayVM PayviewModel;
    // 0 微信  2 余额  3 微信+余额
    private int isTypePay = 0;
    /**
     * The account's total amount as a string. If there is no user account it stays null, and
     * setTotalPriceChange then returns at once, so no price is ever written to tvPrice.
     */
    private String totalAmount;
    /**
     * Address from the last getAddressList reply, or null until one arrives. It is passed as is to
     * the address edit screen.
     */
    private AddressBean beanInfo;
    private GiftBagGoodsInfo giftBagInfo;
    /**
     * name, phone and address are filled only by setAddressInfo. For non-virtual goods, submit
     * refuses to go on while any of them is empty.
     */
    private String name;
    private String phone;
    private String address;
    /**
     * Set only in createOrderSuccess, so it is non-empty only once a WeChat payment has been
     * started. onResume uses it to poll again.
     */
    private String mOrderNo;//请求支付的交易号
    /**
     * Holds the payGiftOrder reply. The IPaymentParams callbacks in getWxPay read it lazily, so it
     * must be assigned before getWxPay runs.
     */
    private OrderCreateResponse pintuanInfo;
    private String tradePassword;
    /**
     * Set in onStop when the whole app has gone to the background. It is cleared in onResume only
     * if mOrderNo is non-empty; otherwise it stays true.
     */
    public boolean isWindowFocused = false;

    /**
     * Closes the screen on any non-null StringHolder. getWXPayResult posts one after a successful
     * WeChat payment, so this handler also finishes this activity right after it opens the result
     * page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mallPayResult(StringHolder data) {
        if (data != null) {
            finish();
        }
    }

    /**
     * Only addressId 2 triggers a reload of the address; any other value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AddressPick addressInfo) {
        if (addressInfo != null) {
            int addressId = addressInfo.addressId;
            if (addressId == 2) {
                getAddressList();
            }
        }

    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_gift_order_confirm;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        PayviewModel = new ViewModelProvider(this).get(PayVM.class);
        // Without a user account, totalAmount stays null and the "可用" label keeps its layout text.
        if (UserSessionManager.getUserAccount() != null) {
            totalAmount = (UserSessionManager.getUserAccount().getTotalAmount());
            tvCanUse.setText("可用：¥" + totalAmount);
        }
        // The key "giftBagInfo" must match the one start() writes. If the extra is missing, none
        // of the views below are filled.
        giftBagInfo = (GiftBagGoodsInfo) getIntent().getSerializableExtra("giftBagInfo");
        if (giftBagInfo != null) {
            title.setText(giftBagInfo.getName());
            tvType.setText(giftBagInfo.getSubtitle());
            // memberType 1 shows the member badge and the member price. Null or any other value
            // shows the normal price, and setTotalPriceChange and toInputPassword use the same
            // rule.
            if (giftBagInfo.getMemberType() != null) {
                if (giftBagInfo.getMemberType() == 1) {
                    new_price.setVisibility(View.VISIBLE);
                    tv_original.setText(StringUtils2.formatPrice(giftBagInfo.getMemberPrice()));
                } else {
                    new_price.setVisibility(View.INVISIBLE);
                    tv_original.setText(StringUtils2.formatPrice(giftBagInfo.getPrice()));
                }
            } else {
                new_price.setVisibility(View.INVISIBLE);
                tv_original.setText(StringUtils2.formatPrice(giftBagInfo.getPrice()));
            }

            tv_old_price.setText("¥" + giftBagInfo.getOriginalPrice());
            ImageLoader.loadImage(this, ivImg, giftBagInfo.getImage());
            // virtualType 2 hides the address block and skips loading it. createOrder then sends
            // no address, and submit does not require one.
            if (giftBagInfo.getVirtualType() == 2) {
                llAddress.setVisibility(View.GONE);
            } else {
                llAddress.setVisibility(View.VISIBLE);
                getAddressList();
            }

            //有附加费用
            if (giftBagInfo.getAdditionalCostStatus() == 1) {
                // The fee block shows only when the status is 1 and the list is non-empty. The fee
                // rows themselves are filled later, in setTotalPriceChange.
                List<ExtraFeiInfo> goodsAdditionalCosts = giftBagInfo.getGoodsAdditionalCosts();
                if (goodsAdditionalCosts != null && goodsAdditionalCosts.size() > 0) {
                    ll_safety_info.setVisibility(View.VISIBLE);

                } else {
                    ll_safety_info.setVisibility(View.GONE);
                }
            } else {
                ll_safety_info.setVisibility(View.GONE);
            }

            // A payType that contains a comma (for example "0,2") means mixed mode 3 with WeChat
            // preselected. "0" means WeChat only and "2" means balance only. Any other single
            // value leaves isTypePay at 0, keeps the rows' layout visibility and calls no setter,
            // so no price is computed.
            if (!TextUtils.isEmpty(giftBagInfo.getPayType())) {
                String payType = giftBagInfo.getPayType();
                if (payType.contains(",")) {// 两种
                    isTypePay = 3;
                    llYue.setVisibility(View.VISIBLE);
                    line.setVisibility(View.VISIBLE);
                    llWx.setVisibility(View.VISIBLE);
                    // Each setter also runs setTotalPriceChange, which performs the first price
                    // calculation.
                    setWxInfo();
                } else {
                    if (payType.equals("0")) {//微信
                        isTypePay = 0;
                        llYue.setVisibility(View.GONE);
                        line.setVisibility(View.GONE);
                        llWx.setVisibility(View.VISIBLE);
                        setWxInfo();

                    } else if (payType.equals("2")) {//余额
                        isTypePay = 2;
                        llYue.setVisibility(View.VISIBLE);
                        line.setVisibility(View.GONE);
                        llWx.setVisibility(View.GONE);
                        setYueInfo();

                    }
                }
            } else {//默认微信
                isTypePay = 0;
                llYue.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
                llWx.setVisibility(View.VISIBLE);
                setWxInfo();

            }
        }
    }

    /**
     * Requests the address with state 1. A null reply or a finishing activity is ignored. A
     * failure is only logged, which leaves name, phone and address empty, so submit asks the user
     * to add an address. The request is disposed with the activity lifecycle.
     */
    @SuppressLint("AutoDispose")
    public void getAddressList() {
        AddressStateRequest addressStateRequest = new AddressStateRequest();
        addressStateRequest.setState(1);
        ApiManager.getInstance().getAddressService().getAddressDetails(addressStateRequest)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(GiftOrderConfirmActivity.this)))
                .subscribe(new ApiObserver<AddressBean>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);

                    }

                    @Override
                    public void onData(AddressBean data) {
                        if (data == null) {
                            return;
                        }
                        if (GiftOrderConfirmActivity.this.isFinishing()) {
                            return;
                        }

                        beanInfo = data;
                        setAddressInfo(data);
                    }
                });
    }

    /*提交订单*/
    private void createOrder() {
        // Builds the purchase request from the goods id, the address and a payType derived from
        // the current icon selection, then routes the created order to WeChat payment or to status
        // polling.
        BuyGiftRequest request = new BuyGiftRequest();
        // Address fields are sent only for goods whose virtualType is not 2.
        if (giftBagInfo.getVirtualType() != 2) {
            request.detailAddress = address;
            request.name = name;
            request.phone = phone;
        }

        request.id = giftBagInfo.getId();
        // In mixed mode the icons decide payType: only balance gives 2, only WeChat gives 0, and
        // both gives 3. setWxYueInfo never leaves both icons deselected.
        if (isTypePay == 3) {//混合支付
            if (!ivUseWxMoney.isSelected() && ivUseYueMoney.isSelected()) {
                request.payType = 2;
            } else if (ivUseWxMoney.isSelected() && !ivUseYueMoney.isSelected()) {
                request.payType = 0;
            } else if (ivUseWxMoney.isSelected() && ivUseYueMoney.isSelected()) {
                request.payType = isTypePay;
            }
        } else {
            request.payType = isTypePay;
        }
        // The routing must agree with the submit branch in onViewClicked. When both icons are
        // selected, a visible tvDeduct means the balance is below the price, so WeChat pays the
        // rest; otherwise the balance covers everything and the order is only polled.
        ApiManager.getInstance().getOrderService().buyGiftGoods(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(GiftOrderConfirmActivity.this)))
                .subscribe(new ApiObserver<OrderCreateResponse>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                        showToast(errorMsg);
                    }

                    @Override
                    public void onData(OrderCreateResponse data) {
                        if (data != null) {
                            // Resets the shared retry counter so the poll that follows gets its
                            // full set of retries.
                            count = 0;
                            if (isTypePay == 0) {//微信支付
                                gotoPayMoney(data);
                            } else if (isTypePay == 3) {//混合支付
                                if (!ivUseWxMoney.isSelected() && ivUseYueMoney.isSelected()) {
                                /*余额支付*/
                                    getPayResult(data.getOrderNo());
                                } else if (ivUseWxMoney.isSelected() && !ivUseYueMoney.isSelected()) {
                                /*微信支付*/
                                    gotoPayMoney(data);
                                } else if (ivUseWxMoney.isSelected() && ivUseYueMoney.isSelected()) {
                                    if (tvDeduct.getVisibility() == View.VISIBLE) {//要调起微信支付
                                        gotoPayMoney(data);
                                    } else {
                                        getPayResult(data.getOrderNo());
                                    }
                                }
                            } else {//余额
                                getPayResult(data.getOrderNo());
                            }
                        }
                    }
                });
    }

    /*生成订单回调，调起微信支付*/
    private void createOrderSuccess(OrderCreateResponse pintuanInfo1, String tradeNo) {
        // Stores the reply and trade number before calling getWxPay, because the payment
        // parameters are read from pintuanInfo and onResume polls mOrderNo.
        pintuanInfo = pintuanInfo1;
        mOrderNo = tradeNo;
        getWxPay(tradeNo);
    }

    //微信支付
    private void gotoPayMoney(OrderCreateResponse orderBean) {
        // Asks the server for the WeChat payment parameters of the created order. On a non-null
        // reply the original orderNo, not a number from the reply, becomes the trade number. A
        // failure only shows a toast.
        PayResultRequest resultRequest = new PayResultRequest();
        resultRequest.orderNo = orderBean.getOrderNo();
        ApiManager.getInstance().getOrderService().payGiftOrder(resultRequest)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(GiftOrderConfirmActivity.this)))
                .subscribe(new ApiObserver<OrderCreateResponse>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                        showToast(errorMsg);

                    }

                    @Override
                    public void onData(OrderCreateResponse data) {
                        if (data != null) {
                            createOrderSuccess(data, orderBean.getOrderNo());
                        }
                    }
                });
    }

    /**
     * 0 means no result yet, 1 means the last poll saw the order still pending, and 2 means paid.
     * onDestroy acts only on 1.
     */
    private int isPay = 0;

    /*该礼包只能购买一次的提示*/
    private void onlyOncePay() {
        // Shows a one-button tips dialog with no listener.
        new DialogFactory().showTipsDialog(GiftOrderConfirmActivity.this, "无法购买", "该礼包只有一次购买机会，无法补差价升级", null);
    }

    /*微信支付结果判断*/
    @SuppressLint("AutoDispose")
    public void getWXPayResult(String tradeNo) {
        // Polls the order after the WeChat SDK reports success. When a status-1 reply arrives, it
        // posts a StringHolder with the trade number and opens the result page with mode 0.
        PayResultRequest resultRequest = new PayResultRequest();
        resultRequest.orderNo = tradeNo;
        ApiManager.getInstance().getOrderService().selectGiftOrder(resultRequest)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<OrderCreateResponse>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        // count is shared with getPayResult and is reset before each new poll.
                        // From 0 this gives up to three retries, one second apart. No message is
                        // shown when they run out.
                        if (count < 3) {
                            BaseApplication.Companion.getHandler().postDelayed(() -> getWXPayResult(tradeNo), 1000L);
                        }
                        count++;
                    }

                    @Override
                    public void onData(OrderCreateResponse data) {
                        // An order the server has not marked paid yet is polled again as after a failure.
                        if (data == null || data.getStatus() != 1) {
                            onFailure(null, null);
                            return;
                        }
                        /*支付成功*/
                        EventBus.getDefault().post(new StringHolder(tradeNo));
                        GiftPayResultActivity.start(GiftOrderConfirmActivity.this, 0);

                    }
                });
    }

    private int count = 0;

    //查询订单支付结果
    @SuppressLint("AutoDispose")
    public void getPayResult(String orderNo) {
        // Polls the order status. If it is still pending or the request fails while count is below
        // 3, the poll runs again one second later. Starting from 0, this makes at most four
        // queries. A failure on the last try shows its message; a last reply that is still pending
        // shows nothing.
        PayResultRequest resultRequest = new PayResultRequest();
        resultRequest.orderNo = orderNo;
        ApiManager.getInstance().getOrderService().selectGiftOrder(resultRequest)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(GiftOrderConfirmActivity.this)))
                .subscribe(new ApiObserver<OrderCreateResponse>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        if (count < 3) {
                            BaseApplication.Companion.getHandler().postDelayed(() -> getPayResult(orderNo), 1000L);
                        } else {
                            showToast(errorMsg);
                        }
                        count++;
                    }

                    @Override
                    public void onData(OrderCreateResponse data) {
                        // On status 1, the order confirmation is submitted and the screen
                        // finishes. The result page opens only for balance-only orders, or for
                        // mixed orders with the balance icon selected. A poll started from
                        // onResume for a WeChat-only order therefore just finishes.
                        if (data.getStatus() == 1) {//支付成功
                            isPay = 2;
                            ViseLog.i(isTypePay);
                            OrderActionHelper.getInstance().submitOrderConfirmation(orderNo, 1);
                            if (isTypePay == 3) {//混合支付
                                if (ivUseYueMoney.isSelected()) {//使用余额
                                    // These are the same three preference keys that getWxPay
                                    // writes before starting WeChat.
                                    PreferenceUtils.getInstance(GiftOrderConfirmActivity.this).putString("qutao_tradeNo", orderNo);
                                    PreferenceUtils.getInstance(GiftOrderConfirmActivity.this).putInt("qutao_htGoodsType", 1);
                                    PreferenceUtils.getInstance(GiftOrderConfirmActivity.this).putString("qutao_giftType", GiftJsonUtils.toJson(giftBagInfo));
                                    GiftPayResultActivity.start(GiftOrderConfirmActivity.this, 0);
                                }
                            } else if (isTypePay == 2) {//余额
                                PreferenceUtils.getInstance(GiftOrderConfirmActivity.this).putString("qutao_tradeNo", orderNo);
                                PreferenceUtils.getInstance(GiftOrderConfirmActivity.this).putInt("qutao_htGoodsType", 1);
                                PreferenceUtils.getInstance(GiftOrderConfirmActivity.this).putString("qutao_giftType", GiftJsonUtils.toJson(giftBagInfo));
                                GiftPayResultActivity.start(GiftOrderConfirmActivity.this, 0);
                            }
                            finish();

                        } else {//待支付
                            // Marks the order pending so that onDestroy reacts if the screen
                            // closes before the order is paid.
                            isPay = 1;
                            if (count < 3) {
                                BaseApplication.Companion.getHandler().postDelayed(() -> getPayResult(orderNo), 1000L);
                            }
                            count++;
                        }
                    }
                });

    }

    @Override
    public void onDestroy() {
        // Calls the two ChatDataRepository methods with null only when the last poll left isPay at
        // 1.
        super.onDestroy();
        //isPay  0未完成支付  1支付中  2支付成功
        if (isPay == 1) {//支付中
            ChatDataRepository.sendHeartbeat(null);
            ChatDataRepository.fetchAppData(null);
        }
    }

    public static void start(Context context, GiftBagGoodsInfo giftBagGoodsInfo) {
        // Wraps the gift bag as a Serializable under "giftBagInfo", which initData reads back.
        Intent intent = new Intent(context, GiftOrderConfirmActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("giftBagInfo", giftBagGoodsInfo);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /*选择微信支付*/
    public void setWxInfo() {
        // WeChat-only selection: the deduction line is hidden and reset to zero, and the price is
        // recalculated.
        ivUseWxMoney.setSelected(true);
        ivUseYueMoney.setSelected(false);
        tvDeduct.setVisibility(View.GONE);
        tvDeduct.setText("余额抵扣¥0.00");
        setTotalPriceChange();//设置商品价格变化
    }

    /*选择余额支付*/
    public void setYueInfo() {
        // Balance-only selection: the deduction line is hidden because nothing is split, and the
        // price is recalculated.
        ivUseWxMoney.setSelected(false);
        ivUseYueMoney.setSelected(true);
        tvDeduct.setVisibility(View.GONE);
        setTotalPriceChange();//对应的设置商品价格变化
    }

    /*选择混合支付*/
    public void setWxYueInfo(int type) {
        // Toggles inside mixed mode so at least one icon stays selected. Type 1 (the WeChat icon)
        // turns balance-only into both and both into balance-only. Type 2 turns WeChat-only into
        // both and both into WeChat-only. A click that would deselect the last remaining icon
        // changes nothing.
        if (type == 1) {//微信支付状态点击
            if (!ivUseWxMoney.isSelected() && ivUseYueMoney.isSelected()) {
                ivUseWxMoney.setSelected(true);
                ivUseYueMoney.setSelected(true);
            } else if (ivUseWxMoney.isSelected() && ivUseYueMoney.isSelected()) {
                ivUseWxMoney.setSelected(false);
                ivUseYueMoney.setSelected(true);
            }
        } else {//余额支付状态点击
            if (ivUseWxMoney.isSelected() && !ivUseYueMoney.isSelected()) {
                ivUseWxMoney.setSelected(true);
                ivUseYueMoney.setSelected(true);
            } else if (ivUseWxMoney.isSelected() && ivUseYueMoney.isSelected()) {
                ivUseWxMoney.setSelected(true);
                ivUseYueMoney.setSelected(false);
            }
        }
        setTotalPriceChange();//设置商品价格变化
    }

    /*设置地址显示信息*/
    public void setAddressInfo(AddressBean beanInfo) {
        // The address parts are joined with no separator. A name longer than 10 characters shows
        // its first 10 characters plus "...", so a 12-character name loses 2 characters on screen.
        // The full name is still sent in createOrder.
        if (beanInfo != null) {
            name = beanInfo.getName();
            phone = beanInfo.getPhone();
            address = beanInfo.getProvince() + beanInfo.getCity() + beanInfo.getArea() + beanInfo.getStreet() + beanInfo.getDetailAddress();

            tvSelect.setVisibility(View.GONE);
            rlInfo.setVisibility(View.VISIBLE);
            if (name.length() > 10) {
                String username = name.substring(0, 10);
                userName.setText(username + "...");
            } else {
                userName.setText(name);
            }
            tvPhone.setText(phone);
            tvAddress.setText(address);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applies the status bar setup on each resume, using the statusBar placeholder view.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).statusBarView(statusBar).init();
        MobclickAgent.onResume(this);
        // After the app returns from the background with a WeChat trade in progress, this resets
        // the retry counter and polls once more through getPayResult.
        if (isWindowFocused) {
            if (!TextUtils.isEmpty(mOrderNo)) {
                count = 0;
                getPayResult(mOrderNo);
                isWindowFocused = false;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // 应用退到后台（如跳转微信支付），回到前台时再查询支付结果
        if (!AppStateUtils.isAppOnForeground(this)) {
            isWindowFocused = true;
        }
    }

    //请求微信支付
    public void getWxPay(String tradeNo) {
        //说明要从微信中支付
        PreferenceUtils.getInstance(this).putString("qutao_tradeNo", tradeNo);
        // Saves the trade number, goods type 1 and the gift bag as JSON before leaving for WeChat.
        PreferenceUtils.getInstance(this).putInt("qutao_htGoodsType", 1);
        PreferenceUtils.getInstance(this).putString("qutao_giftType", GiftJsonUtils.toJson(giftBagInfo));
        // Each IPaymentParams getter reads pintuanInfo at call time. Success confirms the trade
        // and polls the result. Error, cancel and auth denial all call cancelOrder with code 2 for
        // the same trade.
        WeChatHelper.getInstance(this
                .getApplicationContext()).payment(new IPaymentParams() {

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
            public void onWeChatPaymentStart() {
                ViseLog.i("微信支付开始");
            }

            @Override
            public void onWeChatPaymentSuccess() {
                ViseLog.i("微信支付成功");
                /*调用确认交易接口*/
                PayviewModel.selectConsumeByNo(tradeNo, 1);

                // Resets the shared counter so the WeChat poll gets its full retries.
                count = 0;
                getWXPayResult(tradeNo);
            }

            @Override
            public void onWeChatPaymentError(Integer errorCode, String errorMsg) {
                ViseLog.i("微信支付错误");
                /*去取消交易*/
                PayviewModel.cancelOrder(tradeNo, 2);
            }

            @Override
            public void onWeChatPaymentCancel() {
                ViseLog.i("用户取消微信支付");
                /*去取消交易*/
                PayviewModel.cancelOrder(tradeNo, 2);
            }

            @Override
            public void onWeChatPaymentAuthDenied() {
                ViseLog.i("微信支付被拒绝 检查包名或签名与注册信息是否相符");
                /*去取消交易*/
                PayviewModel.cancelOrder(tradeNo, 2);
            }
        });
    }

    @OnClick({R.id.iv_use_wx_money, R.id.iv_use_yue_money, R.id.ll_address, R.id.tv_submit, R.id.iv_back})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        // Clicks on the two pay icons are not debounced. Back, address and submit go through
        // antiShakeUtil first.
        int i = view.getId();
        if (i == R.id.iv_use_wx_money) {
            //微信支付
            if (isTypePay == 3) {//混合支付
                setWxYueInfo(1);
            } else {
                setWxInfo();
            }

        } else if (i == R.id.iv_use_yue_money) {
            //余额支付
            if (isTypePay == 3) {//混合支付
                setWxYueInfo(2);
            } else {
                setYueInfo();
            }

        } else {
            if (antiShakeUtil.isFastClick(i)) {
                return;
            }
            if (i == R.id.iv_back) {
                finish();

            } else if (i == R.id.ll_address) {
                /*跳转地址编辑页*/
                Bundle bundle = new Bundle();
                // beanInfo is null when no address has loaded yet.
                bundle.putSerializable("AddressBean", beanInfo);
                openActivity(MallEditAddressActivity.class, bundle);

            } else if (i == R.id.tv_submit) {
                /*提交订单，请求调起支付*/
                {
                    /*判断余额够不够支付  如果不够调起微信支付  够的话直接支付*/
                    if ((giftBagInfo.getVirtualType() != 2) && (TextUtils.isEmpty(name)
                            || TextUtils.isEmpty(phone) || TextUtils.isEmpty(address))) {
                        showToast("请添加收货地址");
                        return;
                    }
                    // WeChat goes straight to order creation. Balance, and mixed choices that the
                    // balance fully covers, must pass the trade password check first, and
                    // validatePassword then calls createOrder.
                    if (isTypePay == 0) {
                        createOrder();
                    } else if (isTypePay == 3) {//混合支付
                        if (!ivUseWxMoney.isSelected() && ivUseYueMoney.isSelected()) {
                            //输入密码
                            toInputPassword();
                        } else if (ivUseWxMoney.isSelected() && !ivUseYueMoney.isSelected()) {
                            //调起微信支付
                            createOrder();
                        } else if (ivUseWxMoney.isSelected() && ivUseYueMoney.isSelected()) {
                            // When totalAmount is empty, a submit with both icons selected does
                            // nothing.
                            if (giftBagInfo != null && !TextUtils.isEmpty(totalAmount)) {
                                if (tvDeduct.getVisibility() == View.VISIBLE) {
                                    //调起微信支付
                                    createOrder();
                                } else {
                                    //输入密码
                                    toInputPassword();
                                }
                            }
                        }
                    } else {
                        toInputPassword();
                    }

                }
            }
        }
    }

    /*设置商品价格变化，会根据余额抵扣变化*/
    private void setTotalPriceChange() {
        // Recalculates the payable amount from the base price plus every extra fee, shows the
        // yindou row, and decides whether tvDeduct is visible. Submit and createOrder read that
        // visibility.
        if (giftBagInfo != null && !TextUtils.isEmpty(totalAmount)) {
            //印豆信息
            if (!TextUtils.isEmpty(giftBagInfo.getGiveTotal())) {
                // The row shows only when BigDecimalUtils.compare of the two-decimal value with
                // "0" returns true.
                if (BigDecimalUtils.compare(BigDecimalUtils.res(giftBagInfo.getGiveTotal(), 2), "0")) {
                    ll_yindou_info.setVisibility(View.VISIBLE);
                    tv_yindou_money.setText(BigDecimalUtils.res(giftBagInfo.getGiveTotal(), 2));
                } else {
                    ll_yindou_info.setVisibility(View.GONE);
                }
            } else {
                ll_yindou_info.setVisibility(View.GONE);
            }
            double price = 0;
            //会员商品
            if (giftBagInfo.getMemberType() != null && giftBagInfo.getMemberType() == 1) {
                // The price comes from the string field through Double.parseDouble. A non-numeric
                // value would throw here.
                price = Double.parseDouble(giftBagInfo.getMemberPrice());
            } else {
                //普通商品
                price = Double.parseDouble(giftBagInfo.getPrice());

            }

            //有附加费用
            if (giftBagInfo.getAdditionalCostStatus() == 1) {
                List<ExtraFeiInfo> goodsAdditionalCosts = giftBagInfo.getGoodsAdditionalCosts();
                if (goodsAdditionalCosts != null && goodsAdditionalCosts.size() > 0) {
                    // At most three fees are displayed, and a fourth or later fee is added to the
                    // total without a row. With a single fee, rows 2 and 3 keep whatever visibility they had
                    // before. For example, 99 plus fees of 10 and 5 gives 114.
                    int feiSize = goodsAdditionalCosts.size();
                    tv_fei_name.setText(goodsAdditionalCosts.get(0).getAdditionalCostName());
                    tv_fei.setText("¥" + goodsAdditionalCosts.get(0).getPrice());
                    price = PriceUtils.add(price, goodsAdditionalCosts.get(0).getPrice());
                    if (feiSize == 2) {
                        ll_fei2.setVisibility(View.VISIBLE);
                        ll_fei3.setVisibility(View.GONE);
                        tv_fei_name2.setText(goodsAdditionalCosts.get(1).getAdditionalCostName());
                        tv_fei2.setText("¥" + goodsAdditionalCosts.get(1).getPrice());
                        price = PriceUtils.add(price, goodsAdditionalCosts.get(1).getPrice());
                    } else if (feiSize >= 3) {
                        ll_fei2.setVisibility(View.VISIBLE);
                        tv_fei_name2.setText(goodsAdditionalCosts.get(1).getAdditionalCostName());
                        tv_fei2.setText("¥" + goodsAdditionalCosts.get(1).getPrice());
                        price = PriceUtils.add(price, goodsAdditionalCosts.get(1).getPrice());

                        ll_fei3.setVisibility(View.VISIBLE);
                        tv_fei_name3.setText(goodsAdditionalCosts.get(2).getAdditionalCostName());
                        tv_fei3.setText("¥" + goodsAdditionalCosts.get(2).getPrice());
                        price = PriceUtils.add(price, goodsAdditionalCosts.get(2).getPrice());
                        for (int f = 3; f < feiSize; f++) {
                            price = PriceUtils.add(price, goodsAdditionalCosts.get(f).getPrice());
                        }
                    }
                }
            }


            // The balance is split only when both icons are selected. For example, a price of 114
            // with a balance of 30 shows "余额抵扣¥30.0" and 84.0 to pay by WeChat. A balance of 120
            // hides the deduction and shows 114.0, because the balance alone covers the price.
            if (ivUseWxMoney.isSelected() && ivUseYueMoney.isSelected()) {
                double balance = Double.parseDouble(totalAmount);
                if (balance < price) {//总额小于商品价格 此时应该抵扣
                    tvDeduct.setVisibility(View.VISIBLE);
                    tvDeduct.setText("余额抵扣¥" + balance);
                    double payable = PriceUtils.subtract(price, balance);
                    tvPrice.setText(payable + "");
                } else {
                    tvDeduct.setVisibility(View.GONE);
                    tvPrice.setText("" + price);
                }
            } else {
                tvDeduct.setVisibility(View.GONE);
                tvPrice.setText("" + price);
            }
        }
    }

    /*输入交易密码*/
    private void toInputPassword() {
        // When no trade password is required, this method does nothing, so the balance path
        // creates no order.
        if (TradeVerifier.getInstance().requireTradePassword()) {//是否使用支付密码
            String price = "";
            // With extra fees, the dialog shows the computed total from tvPrice. Without them it
            // shows the raw member or normal price, so both amounts include the same items.
            if (giftBagInfo.getAdditionalCostStatus() == 1) {
                price = tvPrice.getText().toString().trim();
            } else {
                if (giftBagInfo.getMemberType() != null && giftBagInfo.getMemberType() == 1) {
                    price = giftBagInfo.getMemberPrice();
                } else {
                    price = giftBagInfo.getPrice();
                }
            }

            new DealPasswordDialogFragment("余额支付", price, "1", 99, 0, new DealPasswordDialogFragment.PasswordCallback() {
                @Override
                public void onPasswordComplete(String password) {
                    if (!TextUtils.isEmpty(password)) {
                        // The password is kept only until validation fails or the dialog is
                        // cancelled.
                        tradePassword = password;
                        validatePassword(tradePassword);
                    }
                }

                @Override
                public void cancel() {//取消时清空密码
                    tradePassword = "";
                }
            }).show(getSupportFragmentManager(), "DealPasswordDialogFragment");
        }
    }

    @SuppressLint({"CheckResult", "AutoDispose"})
    public void validatePassword(String password) {
        // A successful check creates the order. Error code "22222" opens the forgot/retry dialog,
        // and any other error is shown as a toast on the top activity. The stored password is
        // cleared after every failure.
        TradeCodeRequest request = new TradeCodeRequest();
        request.transactionPassword = password;
        ApiManager.getInstance().getService().validateTradeCode(request)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<Object>(false) {
                    @Override
                    public void onData(Object data) {
                        createOrder();
                    }

                    @Override
                    public void onFailure(String message, String errCode) {
                        if (errCode.equals("22222")) {
                            forgetPassword();
                        } else {
                            ToastUtils.showToastShort(AppHolder.getTopActivity(), message);
                        }
                        tradePassword = "";
                    }
                });
    }

    /*显示忘记密码   重试弹窗*/
    public void forgetPassword() {
        CommonDialog commonDialog1 = new CommonDialog();
        // Option 0 opens ModifyPasswordActivity with mode 3. Option 1 reopens the password dialog,
        // which again validates the password and then creates the order.
        commonDialog1.showAlertDialogWithTitle(this, "交易密码错误，请重试？", "忘记密码", "重试", new CommonDialog.MessageDialogListener() {
            @Override
            public void onOptionSelected(int select) {
                if (select == 0) {//忘记
                    ModifyPasswordActivity.start(GiftOrderConfirmActivity.this, 3);
                } else if (select == 1) {//重试
                    toInputPassword();
                }
            }
        });

    }

    public void gotoBuyGift(){
        // A confirm dialog whose option 1 calls createOrder directly, without asking for the trade
        // password.
        DialogFactory factory = new DialogFactory();
        factory.showConfirmDialog(GiftOrderConfirmActivity.this, "请确认购买此礼包",
                "礼包只能购买1次，无法补差价升级", "确认", new CommonDialog.MessageDialogListener() {
                    @Override
                    public void onOptionSelected(int select) {
                        if (select == 1) {//去购买
                            createOrder();
                        }
                    }
                });
    }
}
