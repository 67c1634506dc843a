/*
 * Shows a checkout screen for one gift-bag item passed in through start(), lets the user choose
 * quantity, delivery address, a consumption-credit deduction and WeChat, balance or split payment,
 * then places and pays for the order. initData fills the views and calls setConsumeMoney, which
 * always ends in exactly one call to setTotalPriceChange. Quantity changes and split-payment
 * toggles rerun that chain, while the deduction toggle calls setTotalPriceChange directly. The
 * resulting selected states of the two payment icons, plus tvDeduct's visibility, later decide how
 * the order is paid. Submitting goes either straight to createOrder or, for balance payments,
 * through the trade-password dialog and validatePassword first. After createOrder succeeds, WeChat
 * orders continue through gotoPayMoney and getWxPay, and balance orders go to payYueSuccess; both
 * paths write the order to preferences and open GiftPayResultActivity.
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

import app.model.AddressPick;
import app.model.StatusText;
import app.model.StringHolder;

import com.app.common.utils.LogUtils;
import com.app.common.utils.ToastUtils;
import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.dialog.BaseDialogFragment;
import com.app.huataolife.dialog.CommonDialogs;
import com.app.huataolife.dialog.DealPasswordDialogFragment;
import com.app.huataolife.mine.activity.ModifyPasswordActivity;
import com.app.huataolife.pojo.ht.ExtraFeiInfo;
import com.app.huataolife.pojo.ht.GiftBagGoodsInfo;
import com.app.huataolife.pojo.ht.OrderCreateResponse;
import com.app.huataolife.pojo.ht.request.AddressStateRequest;
import com.app.huataolife.pojo.ht.request.BuyGiftRequest;
import com.app.huataolife.pojo.ht.request.PayResultRequest;
import com.app.huataolife.pojo.ht.request.TradeCodeRequest;
import com.app.huataolife.pojo.old.AddressBean;
import com.app.huataolife.pojo.old.request.pt.PtOrderDetailRequest;
import com.app.huataolife.utils.AppHolder;
import com.app.huataolife.utils.GiftJsonUtils;
import com.app.huataolife.utils.ImageLoader;
import com.app.huataolife.utils.PreferenceUtils;
import com.app.huataolife.utils.PriceUtils;
import com.app.huataolife.utils.StringUtils2;
import com.app.huataolife.view.AmountView;
import com.app.huataolife.viewmodel.PayVM;
import com.gyf.immersionbar.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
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

import android.annotation.SuppressLint;

public class HtOrderConfirmActivity extends BaseActivity {
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.atv_new_price)
    RadiusAppCompatTextView new_price;
    @BindView(R.id.tv_original)
    TextView tv_original;
    @BindView(R.id.tv_old_price)
    TextView tv_old_price;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.rl_amount)
    RelativeLayout rlAmount;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rl_info)
    RelativeLayout rlInfo;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_deduct)
    TextView tvDeduct;
    @BindView(R.id.tv_consume_money)
    TextView tv_consume_money;
    @BindView(R.id.tv_fei_name)
    TextView tv_fei_name;
    @BindView(R.id.tv_fei)
    TextView tv_fei;
    @BindView(R.id.tv_fei_name2)
    TextView tv_fei_name2;
    @BindView(R.id.tv_fei2)
    TextView tv_fei2;
    @BindView(R.id.tv_fei_name3)
    TextView tv_fei_name3;
    @BindView(R.id.tv_fei3)
    TextView tv_fei3;
    @BindView(R.id.iv_use_wx_money)
    ImageView ivUseWxMoney;
    @BindView(R.id.llWx)
    RelativeLayout llWx;
    @BindView(R.id.iv_use_yue_money)
    ImageView ivUseYueMoney;
    @BindView(R.id.llYue)
    RelativeLayout llYue;

    @BindView(R.id.tv_can_use)
    TextView tvCanUse;
    @BindView(R.id.ll_money_info)
    LinearLayout ll_money_info;
    @BindView(R.id.ll_fei2)
    LinearLayout ll_fei2;
    @BindView(R.id.ll_fei3)
    LinearLayout ll_fei3;
    @BindView(R.id.ll_safety_info)
    LinearLayout ll_safety_info;
    @BindView(R.id.ll_yindou_info)
    LinearLayout ll_yindou_info;
    @BindView(R.id.tv_yindou_money)
    TextView tv_yindou_money;
    @BindView(R.id.iv_use_deduction)
    ImageView ivUseDeduction;
    @BindView(R.id.amount_view)
    AmountView amountView;

    /**
     * Read once from the intent extra in initData and used by every price, address and order step
     * after that; it is package-visible because OrderDetailCallback serializes it into
     * preferences.
     */
    GiftBagGoodsInfo giftBagInfo;
    /**
     * Last address delivered by getAddressList; handed to MallEditAddressActivity when the address
     * row is tapped, and still null if no address has loaded.
     */
    private AddressBean beanInfo;
    /**
     * WeChat payment parameters from the payMallOrder reply, stored by createOrderSuccess just
     * before getWxPay reads each field from it.
     */
    private OrderCreateResponse pintuanInfo;
    private String mOrderNo;
    /**
     * Filled only by setAddressInfo. Submit refuses a physical order while any of the three is
     * empty, and createOrder sends them only for such orders.
     */
    private String name;
    private String phone;
    private String address;
    private PayVM PayviewModel;
    /**
     * Wallet balance as text from the user account; it stays "0" when no account is present, and
     * setTotalPriceChange stops early only when it is empty.
     */
    private String totalAmount = "0";
    /**
     * Set once in initData from the goods' payType; with 3 the two icon selections, not this
     * value, decide the method actually used.
     */
    private int isTypePay = 0;// 支付方式 0：微信，2：余额，3：微信和余额，默认微信
    /**
     * Updated by the AmountView listener and used for the price, the credit check and the order's
     * buyNumber.
     */
    int mAcount = 1; //总数量
    /**
     * Parsed in setConsumeMoney only while the offset flag is 1; otherwise it keeps its last
     * value, which is 0 at first.
     */
    private double oneDeductionPrice = 0;
    /**
     * Available consumption credit, loaded on the same path and under the same condition as
     * oneDeductionPrice.
     */
    private double totalConsume = 0;
    /**
     * 1 while the credit deduction is applied; sent with the order and stored by payYueSuccess.
     * Member-type 1 goods keep it at 0 from initData.
     */
    private int consumptionCreditOffset = 0;

    /**
     * The goods travel as a Serializable extra under "giftBagInfo", the key initData reads back.
     */
    public static void start(Context context, GiftBagGoodsInfo bean) {
        Intent intent = new Intent(context, HtOrderConfirmActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("giftBagInfo", bean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_gift_order_confirm;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StatusText statusText) {
        if (statusText != null && statusText.success) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AddressPick item) {
        if (item != null && item.addressId == 2) {
            getAddressList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mallPayResult(StringHolder event) {
        if (event != null) {
            finish();
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // PayVM is used to cancel or look up WeChat orders from onResume and the payment callbacks
        // in getWxPay.
        PayviewModel = new ViewModelProvider(this).get(PayVM.class);
        rlAmount.setVisibility(View.VISIBLE);
        // Typing the quantity is turned off; changes arrive through the listener set in
        // setStockAcount.
        amountView.setEditEnabled(false);
        if (UserSessionManager.getUserAccount() != null) {
            totalAmount = UserSessionManager.getUserAccount().getTotalAmount();
            // The balance is shown as received, e.g. a total of "20.00" displays as 可用：¥20.00.
            tvCanUse.setText("可用：¥" + totalAmount);
        }
        giftBagInfo = (GiftBagGoodsInfo) getIntent().getSerializableExtra("giftBagInfo");
        // Member-type 1 goods are capped at one item; other goods use their stock as the upper
        // bound.
        if (giftBagInfo.getMemberType() == 1) {
            setStockAcount(1);
        } else {
            setStockAcount(giftBagInfo.getStock());//设置总库存
        }

        if (giftBagInfo != null) {
            title.setText(giftBagInfo.getName());
            tvType.setText(giftBagInfo.getSubtitle());
            tv_old_price.setText("¥" + giftBagInfo.getOriginalPrice());
            ImageLoader.loadImage(HtOrderConfirmActivity.this, ivImg, giftBagInfo.getImage());
            if (giftBagInfo.getMemberType() == 1) {
                tv_original.setText(StringUtils2.format(giftBagInfo.getMemberPrice()));
                tvPrice.setText(StringUtils2.format(giftBagInfo.getMemberPrice()));
            } else {
                tv_original.setText(StringUtils2.format(giftBagInfo.getPrice()));
                tvPrice.setText(StringUtils2.format(giftBagInfo.getPrice()));
            }
            // Virtual type 2 needs no delivery address, so the address row is hidden and no
            // address is fetched; any other value shows it and loads the address.
            if (giftBagInfo.getVirtualType() == 2) {
                llAddress.setVisibility(View.GONE);
            } else {
                llAddress.setVisibility(View.VISIBLE);
                getAddressList();
            }

            // payType picks the offered methods: text containing a comma offers both with WeChat
            // preselected (isTypePay 3), "0" offers WeChat only and "2" balance only. A single
            // value other than those leaves isTypePay at 0 and changes no row visibility. Empty
            // text falls to the WeChat-only branch below.
            if (!TextUtils.isEmpty(giftBagInfo.getPayType())) {
                String payTypes = giftBagInfo.getPayType();
                if (payTypes.contains(",")) {
                    isTypePay = 3;
                    llYue.setVisibility(View.VISIBLE);
                    line.setVisibility(View.VISIBLE);
                    llWx.setVisibility(View.VISIBLE);
                    setWxInfo();
                } else {
                    if (payTypes.equals("0")) { //微信
                        isTypePay = 0;
                        llYue.setVisibility(View.GONE);
                        line.setVisibility(View.GONE);
                        llWx.setVisibility(View.VISIBLE);
                        setWxInfo();
                    } else if (payTypes.equals("2")) {
                        isTypePay = 2;
                        llYue.setVisibility(View.VISIBLE);
                        line.setVisibility(View.GONE);
                        llWx.setVisibility(View.GONE);
                        setYueInfo();
                    }
                }
            } else {
                isTypePay = 0;
                llYue.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
                llWx.setVisibility(View.VISIBLE);
                setWxInfo();
            }

            // The additional-cost section is shown only when costs are switched on (status 1) and
            // the list is non-empty; the individual fee rows are filled by setTotalPriceChange.
            if (giftBagInfo.getAdditionalCostStatus() == 1) {
                List<ExtraFeiInfo> datas = giftBagInfo.getGoodsAdditionalCosts();
                if (datas != null && datas.size() > 0) {
                    ll_safety_info.setVisibility(View.VISIBLE);
                } else {
                    ll_safety_info.setVisibility(View.GONE);
                }
            } else {
                ll_safety_info.setVisibility(View.GONE);
            }
            // Only non-member goods take their offset flag from the goods, so for member goods
            // setConsumeMoney always passes a deduction of 0.
            if (giftBagInfo.getMemberType() != 1) {
                consumptionCreditOffset = giftBagInfo.getConsumptionCreditOffset();
            }
            // First price calculation, run after the offset flag and payment method are set
            // because both feed into it.
            setConsumeMoney();
        }
    }

    @OnClick({R.id.tv_submit, R.id.iv_back, R.id.iv_use_wx_money, R.id.iv_use_yue_money, R.id.ll_address, R.id.iv_use_deduction})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.iv_use_wx_money) {//微信支付方式
            // With both methods offered, tapping an icon toggles into or out of split payment
            // through setWxYueInfo; with one method it just reselects that method.
            if (isTypePay == 3) {
                setWxYueInfo(1);
            } else {
                setWxInfo();
            }
        } else if (i == R.id.iv_use_yue_money) {//余额
            if (isTypePay == 3) {
                setWxYueInfo(2);
            } else {
                setYueInfo();
            }

        } else if (i == R.id.iv_use_deduction) {//扣除消费额度
            // Switching the deduction off or on calls setTotalPriceChange directly, so the credit
            // row's visibility and amount text from setConsumeMoney are not refreshed here. It can
            // only be switched on for non-member goods whose credit covers the per-item deduction
            // times the quantity, e.g. 3 items at 5.0 need a credit of at least 15.0.
            if (consumptionCreditOffset == 1) {
                consumptionCreditOffset = 0;
                setTotalPriceChange(0);
                ivUseDeduction.setSelected(false);
            } else if (giftBagInfo.getMemberType() != 1 && totalConsume >= (oneDeductionPrice * mAcount)) {
                consumptionCreditOffset = 1;
                setTotalPriceChange(PriceUtils.multiplyByCount(oneDeductionPrice, mAcount));
                ivUseDeduction.setSelected(true);
            }
        } else {
            // Back, address and submit are debounced: a repeat tap that antiShakeUtil.isFastClick
            // flags for this id is dropped, while the toggles above are not checked.
            if (antiShakeUtil.isFastClick(view.getId())) return;
            if (view.getId() == R.id.iv_back) {
                finish();
            } else if (view.getId() == R.id.ll_address) {
                Bundle bundle = new Bundle();
                // beanInfo is passed even when it is null because no address has loaded yet.
                bundle.putSerializable("AddressBean", beanInfo);
                openActivity(MallEditAddressActivity.class, bundle);
            } else if (view.getId() == R.id.tv_submit) {
                // Physical goods, any virtual type other than 2, need all three address fields
                // before anything is sent.
                if (giftBagInfo != null && giftBagInfo.getVirtualType() != 2) {
                    if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(address)) {
                        showToast("请添加收货地址");
                        return;
                    }
                }

                // WeChat payment creates the order at once; balance payment shows the
                // trade-password dialog and creates the order only after validatePassword
                // succeeds.
                if (isTypePay == 0) {//微信支付
                    createOrder();
                } else if (isTypePay == 3) {
                    if (!ivUseWxMoney.isSelected() && ivUseYueMoney.isSelected()) {//余额
                        toInputPassword();
                    } else if (ivUseWxMoney.isSelected() && !ivUseYueMoney.isSelected()) {//微信
                        createOrder();
                    } else if (ivUseWxMoney.isSelected() && ivUseYueMoney.isSelected()) {//小于拆分微信一部分，余额
                        // In split mode nothing happens if giftBagInfo is null or the balance text
                        // is empty.
                        if (giftBagInfo != null && !TextUtils.isEmpty(totalAmount)) {
                            // A visible tvDeduct means the balance did not cover the total and
                            // WeChat pays the rest, so the order is created directly. When it is
                            // hidden, the balance covers everything and the password is required
                            // first. This depends on setTotalPriceChange having run with the
                            // current selections.
                            if (tvDeduct.getVisibility() == View.VISIBLE) {//微信支付
                                createOrder();
                            } else {
                                toInputPassword();
                            }
                        }
                    }
                } else {//余额支付
                    toInputPassword();
                }
            }
        }
    }

    /**
     * Works out the credit deduction and passes it to setTotalPriceChange. Every branch makes
     * exactly one such call, with 0 whenever the deduction cannot apply (offset off, empty or zero
     * per-item amount, no account, empty credit, or credit too small).
     */
    private void setConsumeMoney() {
        String oneAmount = giftBagInfo.getOneDeductionPrice();

        if (consumptionCreditOffset == 1) {
            if (!TextUtils.isEmpty(oneAmount)) {
                // Non-numeric text throws NumberFormatException here, and nothing in this method
                // catches it.
                oneDeductionPrice = Double.parseDouble(oneAmount);
                if (oneDeductionPrice == 0) {
                    ll_money_info.setVisibility(View.GONE);
                    setTotalPriceChange(0);
                } else {
                    if (UserSessionManager.getUserAccount() != null) {
                        String consume = UserSessionManager.getUserAccount().getTotalConsumeGold();
                        if (!TextUtils.isEmpty(consume)) {
                            totalConsume = Double.parseDouble(consume);
                            // The deduction icon is marked selected as soon as a credit value is
                            // read, before the check below decides whether the deduction applies.
                            ivUseDeduction.setSelected(true);
                            // Example: a credit of 12.0 with 5.0 per item and 2 items passes the
                            // check (12.0 ≥ 10.0), shows the row with the multiplyByCount result
                            // and deducts it. With 3 items, 15.0 exceeds 12.0, so the row is
                            // hidden and 0 is passed.
                            if (totalConsume >= (oneDeductionPrice * mAcount)) {
                                ll_money_info.setVisibility(View.VISIBLE);
                                tv_consume_money.setText("-" + PriceUtils.multiplyByCount(oneDeductionPrice, mAcount));
                                if (consumptionCreditOffset == 1) {
                                    setTotalPriceChange(PriceUtils.multiplyByCount(oneDeductionPrice, mAcount));
                                } else {
                                    setTotalPriceChange(0);
                                }
                            } else {
                                ll_money_info.setVisibility(View.GONE);
                                setTotalPriceChange(0);
                            }
                        } else {
                            ll_money_info.setVisibility(View.GONE);
                            setTotalPriceChange(0);
                        }
                    } else {
                        ll_money_info.setVisibility(View.GONE);
                        setTotalPriceChange(0);
                    }
                }
            } else {
                ll_money_info.setVisibility(View.GONE);
                setTotalPriceChange(0);
            }
        } else {
            // With the offset off, the row is still shown if a per-item amount was loaded earlier,
            // so the user can switch the deduction on, but no deduction is passed.
            if (oneDeductionPrice == 0) {
                ll_money_info.setVisibility(View.GONE);
            } else {
                ll_money_info.setVisibility(View.VISIBLE);
            }
            setTotalPriceChange(0);
        }
    }

    /**
     * 设置总库存和限购
     */
    private void setStockAcount(int acount) {
        // The cap is passed together with memberType. The listener replaces any earlier one and
        // reruns setConsumeMoney, so every quantity change reprices the order.
        amountView.setStock(acount, giftBagInfo.getMemberType());
        amountView.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChanged(View view, int amount) {
                mAcount = amount;
                setConsumeMoney();
            }
        });
    }

    /**
     * deduction is the amount to subtract. The total is unit price × mAcount, plus each additional
     * cost once per order (not per item), minus deduction. With both methods selected, the balance is
     * applied first.
     */
    private void setTotalPriceChange(double deduction) {
        // The item-count label is updated even when pricing stops early below.
        tvNum.setText("共" + mAcount + "件");
        if (giftBagInfo == null || TextUtils.isEmpty(totalAmount)) {
            return;
        }
        if (!TextUtils.isEmpty(giftBagInfo.getGiveTotal())) {
            // The bonus row is shown only when BigDecimalUtils.compare returns true for the
            // two-place giveTotal against "0"; the same two-place text is displayed.
            if (BigDecimalUtils.compare(BigDecimalUtils.res(giftBagInfo.getGiveTotal(), 2), "0")) {
                ll_yindou_info.setVisibility(View.VISIBLE);
                tv_yindou_money.setText(BigDecimalUtils.res(giftBagInfo.getGiveTotal(), 2));
            } else {
                ll_yindou_info.setVisibility(View.GONE);
            }
        } else {
            ll_yindou_info.setVisibility(View.GONE);
        }

        double realPay = 0;
        // Member-type 1 goods are priced at memberPrice and all others at price. Both are parsed
        // from text, so a non-numeric price throws here.
        if (giftBagInfo.getMemberType() == 1) {
            realPay = PriceUtils.multiplyByCount(Double.parseDouble(giftBagInfo.getMemberPrice()), mAcount);
        } else {
            realPay = PriceUtils.multiplyByCount(Double.parseDouble(giftBagInfo.getPrice()), mAcount);
        }

        // The member badge appears only for type 1; any other value, including null, shows the
        // plain unit price.
        if (giftBagInfo.getMemberType() != null) {
            if (giftBagInfo.getMemberType() == 1) {
                new_price.setVisibility(View.VISIBLE);
                tv_original.setText(StringUtils2.format(giftBagInfo.getMemberPrice()));
            } else {
                new_price.setVisibility(View.INVISIBLE);
                tv_original.setText(StringUtils2.format(giftBagInfo.getPrice()));
            }
        } else {
            new_price.setVisibility(View.INVISIBLE);
            tv_original.setText(StringUtils2.format(giftBagInfo.getPrice()));
        }

        if (giftBagInfo.getAdditionalCostStatus() == 1) {
            List<ExtraFeiInfo> datas = giftBagInfo.getGoodsAdditionalCosts();
            if (datas != null && datas.size() > 0) {
                // A single fee fills only the first row and leaves rows 2 and 3 as they were.
                int size = datas.size();
                tv_fei_name.setText(datas.get(0).getAdditionalCostName());
                tv_fei.setText("¥" + datas.get(0).getPrice());
                realPay = PriceUtils.addAmount(realPay, datas.get(0).getPrice());
                // Rows 2 and 3 are switched on for lists of two or more entries; a fourth or later
                // fee is added to the total without a row.
                if (size == 2) {
                    ll_fei2.setVisibility(View.VISIBLE);
                    ll_fei3.setVisibility(View.GONE);
                    tv_fei_name2.setText(datas.get(1).getAdditionalCostName());
                    tv_fei2.setText("¥" + datas.get(1).getPrice());
                    realPay = PriceUtils.addAmount(realPay, datas.get(1).getPrice());
                } else if (size >= 3) {
                    ll_fei2.setVisibility(View.VISIBLE);
                    tv_fei_name2.setText(datas.get(1).getAdditionalCostName());
                    tv_fei2.setText("¥" + datas.get(1).getPrice());
                    realPay = PriceUtils.addAmount(realPay, datas.get(1).getPrice());
                    ll_fei3.setVisibility(View.VISIBLE);
                    tv_fei_name3.setText(datas.get(2).getAdditionalCostName());
                    tv_fei3.setText("¥" + datas.get(2).getPrice());
                    realPay = PriceUtils.addAmount(realPay, datas.get(2).getPrice());
                    for (int f = 3; f < size; f++) {
                        realPay = PriceUtils.addAmount(realPay, datas.get(f).getPrice());
                    }
                }
            }
        }


        // The credit deduction comes off the full total before any balance split. Example: 10.00 ×
        // 3 = 30, fees of 2 and 1.5 give 33.5, and a deduction of 5 leaves 28.5.
        realPay = PriceUtils.subtractAmount(realPay, deduction);
        // Splitting applies only when both icons are selected. If the balance is at least realPay,
        // it pays everything and tvDeduct stays hidden. Otherwise tvDeduct shows the balance and
        // realPay drops to the WeChat remainder: continuing the example, a balance of 20 shows
        // 余额抵扣¥20.0 and a price of 8.5. Submit and createOrder read tvDeduct's visibility
        // afterwards to choose the payment path.
        if (ivUseWxMoney.isSelected() && ivUseYueMoney.isSelected()) {
            double totalMoney = Double.parseDouble(totalAmount);
            if (totalMoney >= realPay) {
                tvDeduct.setVisibility(View.GONE);
                // String.valueOf prints the double as Java formats it, so 28.5 shows as "28.5",
                // not with two decimals.
                tvPrice.setText(String.valueOf(realPay));
            } else {//拆分微信支付
                tvDeduct.setVisibility(View.VISIBLE);
                tvDeduct.setText("余额抵扣¥" + totalMoney);
                realPay = PriceUtils.subtractAmount(realPay, totalMoney);
                tvPrice.setText(realPay + "");
            }
        } else {
            tvDeduct.setVisibility(View.GONE);
            tvPrice.setText(String.valueOf(realPay));
        }
    }

    /**
     * 余额支付密码验证
     */
    @SuppressLint({"CheckResult", "AutoDispose"})
    public void validatePassword(final String transactionPassword) {
        TradeCodeRequest tradeCodeRequest = new TradeCodeRequest();
        tradeCodeRequest.transactionPassword=transactionPassword;
        network.ApiManager.getInstance().orderApi().validateTradeCode(tradeCodeRequest).compose(RxSchedulers.applySchedulers()).subscribe(new ApiObserver<Object>(false) {
            @Override
            public void onFailure(String errorMsg, String code) {
                // A failure with code "22222" opens the forgot/retry dialog instead of a toast.
                // Every failure clears the stored password.
                if (code.equals("22222")) {
                    forgetPassword();
                } else {
                    ToastUtils.showToastShort(AppHolder.getTopActivity(), errorMsg);
                }
                tradePassword = "";
            }

            @Override
            public void onData(@Nullable Object data) {
                createOrder();
            }
        });
    }

    /**
     * Holds the last entered password between the dialog callback and validatePassword; cleared on
     * cancel and on any validation failure.
     */
    private String tradePassword;

    /**
     * 核实余额，跳转支付密码
     */
    private void toInputPassword() {
        // When TradeVerifier reports that no password is required, this method does nothing at
        // all, and no order is created from here.
        if (TradeVerifier.getInstance().requireTradePassword()) {
            // The dialog gets the per-item deduction, not multiplied by quantity, whenever the
            // credit covers the whole quantity (e.g. credit 12, 5 per item, 2 items passes 5.0),
            // otherwise 0. It also gets the sum of all additional costs when they are switched on.
            double deductAmont = totalConsume >= (mAcount * oneDeductionPrice) ? oneDeductionPrice : 0;
            double safetyAmont = 0;
            if (giftBagInfo.getAdditionalCostStatus() == 1) {
                List<ExtraFeiInfo> datafee = giftBagInfo.getGoodsAdditionalCosts();
                for (int i = 0; i < datafee.size(); i++) {
                    safetyAmont = safetyAmont + datafee.get(i).getPrice();
                }
            }

            BaseDialogFragment dialogFragment;
            // Arguments in order: title, unit price text chosen by member type, quantity as text,
            // the two amounts above, stock, 0 and the offset flag.
            dialogFragment = new DealPasswordDialogFragment("余额支付", giftBagInfo.getMemberType() == 1 ? giftBagInfo.getMemberPrice() : giftBagInfo.getPrice(),
                    String.valueOf(mAcount),deductAmont,safetyAmont,giftBagInfo.getStock(),0,consumptionCreditOffset, new DealPasswordDialogFragment.PasswordCallback() {
                @Override
                public void onPasswordComplete(String inputPassword) {
                    // An empty entry is ignored and leaves the dialog's result unused.
                    if (!TextUtils.isEmpty(inputPassword)) {
                        tradePassword = inputPassword;
                        validatePassword(tradePassword);
                    }
                }

                @Override
                public void cancel() {
                    tradePassword = "";
                }
            });
            dialogFragment.show(getSupportFragmentManager(), "SendPasswordDialogFragment");
        }
    }

    public void forgetPassword() {
        CommonDialogs dialogs = new CommonDialogs();
        // Option 0 opens ModifyPasswordActivity with 3, and option 1 shows the password dialog
        // again through toInputPassword.
        dialogs.showAlertDialogWithTitle(HtOrderConfirmActivity.this, "交易密码错误，请重试？", "忘记密码", "重试", new CommonDialogs.OnOptionSelectListener() {
            @Override
            public void onOptionSelected(int option) {
                if (option == 0) {
                    ModifyPasswordActivity.start(HtOrderConfirmActivity.this, 3);
                } else if (option == 1) {
                    toInputPassword();
                }
            }
        });
    }

    /**
     * 获取地址
     */
    @SuppressLint("AutoDispose")
    public void getAddressList() {
        // Requests address details with state 1. A non-null reply that arrives before the activity
        // finishes becomes beanInfo and fills the views; failures are only logged and leave the
        // address views unchanged.
        AddressStateRequest addressStateRequest = new AddressStateRequest();
        addressStateRequest.setState(1);
        ApiManager.getInstance().addressApi().getAddressDetails(addressStateRequest).compose(RxSchedulers.applySchedulers()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(HtOrderConfirmActivity.this))).subscribe(new ApiObserver<AddressBean>(false) {
            @Override
            public void onFailure(String errorMsg, String errCode) {
                LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
            }

            @Override
            public void onData(@Nullable AddressBean moduleBean) {
                if (moduleBean != null && !HtOrderConfirmActivity.this.isFinishing()) {
                    beanInfo = moduleBean;
                    setAddressInfo(moduleBean);
                }
            }
        });
    }


    public void setAddressInfo(AddressBean bean) {
        if (bean != null) {
            name = bean.getName();
            phone = bean.getPhone();
            // The five address parts are joined with no separator, and the same string is sent as
            // detailAddress.
            address = bean.getProvince() + bean.getCity() + bean.getArea() + bean.getStreet() + bean.getDetailAddress();
            tvSelect.setVisibility(View.GONE);
            rlInfo.setVisibility(View.VISIBLE);
            // Names longer than 10 characters show their first 10 characters plus "...", e.g. a
            // 12-character name loses its last two. The full name is still kept for the order.
            if (name.length() > 10) {
                String shortName = name.substring(0, 10);
                userName.setText(shortName + "...");
            } else {
                userName.setText(name);
            }
            tvPhone.setText(phone);
            tvAddress.setText(address);
        }
    }

    /**
     * 创建订单
     */
    private void createOrder() {
        BuyGiftRequest buyGiftRequest = new BuyGiftRequest();
        if (giftBagInfo != null) {
            buyGiftRequest.id = giftBagInfo.getId();
            // Address fields are sent only for physical goods, which matches the submit-time
            // check.
            if (giftBagInfo.getVirtualType() != 2) {
                buyGiftRequest.detailAddress = address;
                buyGiftRequest.name = name;
                buyGiftRequest.phone = phone;
            }
        }

        // Single-method goods send isTypePay as it is. In split mode, balance-only sends 2,
        // WeChat-only sends 0 and both selected sends 3, even when the balance covers the whole
        // total.
        if (isTypePay == 3) {//多支付
            if (!ivUseWxMoney.isSelected() && ivUseYueMoney.isSelected()) {
                buyGiftRequest.payType = 2;
            } else if (ivUseWxMoney.isSelected() && !ivUseYueMoney.isSelected()) {
                buyGiftRequest.payType = 0;
            } else if (ivUseWxMoney.isSelected() && ivUseYueMoney.isSelected()) {
                buyGiftRequest.payType = isTypePay;
            }
        } else {
            buyGiftRequest.payType = isTypePay;
        }
        buyGiftRequest.buyNumber = mAcount;
        buyGiftRequest.consumptionCreditOffset = consumptionCreditOffset;
        network.ApiManager.getInstance().orderApi().buyMallGoods(buyGiftRequest).compose(RxSchedulers.applySchedulers()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe(new ApiObserver<OrderCreateResponse>(false) {
            @Override
            public void onFailure(String errorMsg, String errCode) {
                LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                showToast(errorMsg);
            }

            @Override
            public void onData(@Nullable OrderCreateResponse moduleBean) {
                // The reply is routed by the same rules as the submit button: WeChat, or split
                // with a visible tvDeduct, goes to gotoPayMoney, and the balance cases go to
                // payYueSuccess. A null reply does nothing.
                if (moduleBean != null) {
                    if (isTypePay == 0) {
                        gotoPayMoney(moduleBean);//微信支付
                    } else if (isTypePay == 3) {
                        if (!ivUseWxMoney.isSelected() && ivUseYueMoney.isSelected()) {//余额
                            payYueSuccess(moduleBean.getOrderNo());
                        } else if (ivUseWxMoney.isSelected() && !ivUseYueMoney.isSelected()) {//微信
                            gotoPayMoney(moduleBean);
                        } else if (ivUseWxMoney.isSelected() && ivUseYueMoney.isSelected()) {//小于拆分微信一部分，余额
                            if (tvDeduct.getVisibility() == View.VISIBLE) {//微信支付
                                gotoPayMoney(moduleBean);
                            } else {
                                payYueSuccess(moduleBean.getOrderNo());
                            }
                        }
                    } else {
                        payYueSuccess(moduleBean.getOrderNo());
                    }
                }
            }
        });
    }

    /**
     * 创建订单成功提交支付
     */
    private void gotoPayMoney(OrderCreateResponse moduleBean) {
        // Asks payMallOrder for WeChat payment parameters for the new order number; only a
        // non-null reply continues to createOrderSuccess.
        PayResultRequest payResultRequest = new PayResultRequest();
        payResultRequest.orderNo = moduleBean.getOrderNo();
        network.ApiManager.getInstance().orderApi().payMallOrder(payResultRequest).compose(RxSchedulers.applySchedulers()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe(new ApiObserver<OrderCreateResponse>(false) {
            @Override
            public void onFailure(String errorMsg, String errCode) {
                LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                showToast(errorMsg);
            }

            @Override
            public void onData(@Nullable OrderCreateResponse payInfo) {
                if (payInfo != null) {
                    createOrderSuccess(payInfo, moduleBean.getOrderNo());
                }
            }
        });
    }

    private void createOrderSuccess(OrderCreateResponse orderCreateResponse, String orderNo) {
        // pintuanInfo must be set before getWxPay runs, because every IPaymentParams callback
        // reads from it.
        pintuanInfo = orderCreateResponse;
        mOrderNo = orderNo;
        getWxPay(orderNo);
    }

    /**
     * 余额支付成功
     */
    private void payYueSuccess(String tradeNo) {
        // Confirms the order with type 2, then stores the order number, goods type 2, quantity,
        // serialized goods and offset flag under the qutao_ keys. It then opens
        // GiftPayResultActivity with 0 and closes this screen.
        OrderActionHelper.getInstance().submitOrderConfirmation(tradeNo,2);
        PreferenceUtils.getInstance(this).putString("qutao_tradeNo", tradeNo);
        PreferenceUtils.getInstance(this).putInt("qutao_htGoodsType", 2);
        PreferenceUtils.getInstance(this).putInt("qutao_htGoodsNum", mAcount);
        PreferenceUtils.getInstance(this).putString("qutao_giftType", GiftJsonUtils.toJson(giftBagInfo));
        PreferenceUtils.getInstance(this).putInt("qutao_htConsumptionCreditOffset", consumptionCreditOffset);
        GiftPayResultActivity.start(this, 0);
        finish();
    }

    public void setWxInfo() {
        // Selects WeChat alone and resets the split text. Unlike setWxYueInfo, it does not rerun
        // setConsumeMoney, so the shown total is not recomputed.
        ivUseWxMoney.setSelected(true);
        ivUseYueMoney.setSelected(false);
        tvDeduct.setVisibility(View.GONE);
        tvDeduct.setText("余额抵扣¥0.00");
    }

    public void setYueInfo() {
        // Selects balance alone and hides the split text, also without recomputing the total.
        ivUseWxMoney.setSelected(false);
        ivUseYueMoney.setSelected(true);
        tvDeduct.setVisibility(View.GONE);
    }

    public void setWxYueInfo(int type) {//1 微信 2余额
        // Type 1 (WeChat icon) turns balance-only into both and both into balance-only. Type 2
        // turns WeChat-only into both and both into WeChat-only. Tapping the only selected method
        // changes nothing, so one method always stays selected. The total is then recomputed,
        // which sets tvDeduct for the new selection.
        if (type == 1) {
            if (!ivUseWxMoney.isSelected() && ivUseYueMoney.isSelected()) {
                ivUseWxMoney.setSelected(true);
                ivUseYueMoney.setSelected(true);
            } else if (ivUseWxMoney.isSelected() && ivUseYueMoney.isSelected()) {
                ivUseWxMoney.setSelected(false);
                ivUseYueMoney.setSelected(true);
            }
            setConsumeMoney();
        } else {
            if (ivUseWxMoney.isSelected() && !ivUseYueMoney.isSelected()) {
                ivUseWxMoney.setSelected(true);
                ivUseYueMoney.setSelected(true);
            } else if (ivUseWxMoney.isSelected() && ivUseYueMoney.isSelected()) {
                ivUseWxMoney.setSelected(true);
                ivUseYueMoney.setSelected(false);
            }
            setConsumeMoney();
        }
    }

    public boolean isWindowFocused = false;

    @Override
    public void onResume() {
        super.onResume();
        // Applies the dark status-bar font and the statusBar placeholder view each time the screen
        // resumes.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).statusBarView(statusBar).init();
        // Umeng page session start, paired with MobclickAgent.onPause below.
        MobclickAgent.onResume(this);
        //判断是否需要取消微信支付
        if (isWeChatAuthRequested) {
            isWeChatAuthRequested = false;
            ViseLog.i("微信取消支付");
            PayviewModel.cancelOrder(PreferenceUtils.getInstance(this).getString("qutao_tradeNo"), 2);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Set to 2 by OrderDetailCallback once an order lookup succeeds.
     */
    int isPay = 0;

    /**
     * 获取订单结果
     */
    @SuppressLint({"AutoDispose"})
    public void getPayResult(String orderNo) {
        // Looks up the order with type 2. OrderDetailCallback handles the reply and, on failure,
        // calls this method again one second later.
        PtOrderDetailRequest detailRequest = new PtOrderDetailRequest();
        detailRequest.orderNo = orderNo;
        detailRequest.orderType = 2;
        ApiManager.getInstance().orderApi().getMallOrderByNo(detailRequest).compose(RxSchedulers.applySchedulers()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe(new OrderDetailCallback(this, false, orderNo));
    }

    /**
     * True between onWeChatPaymentStart and any payment result callback; onResume reads it to
     * decide whether to cancel.
     */
    private boolean isWeChatAuthRequested = false;
    /**
     * Failure counter for getPayResult retries. It is shared on this instance; OrderDetailCallback
     * stops retrying once it reaches 3 and then resets it.
     */
    int count = 0;

    /**
     * 微信支付方法
     */
    public void getWxPay(String transaction) {
        // The order is saved before WeChat is launched so onResume can cancel it by the stored
        // number. The same keys as payYueSuccess are filled, except the offset flag.
        PreferenceUtils.getInstance(this).putString("qutao_tradeNo", transaction);
        PreferenceUtils.getInstance(this).putInt("qutao_htGoodsType", 2);
        PreferenceUtils.getInstance(this).putInt("qutao_htGoodsNum", mAcount);
        PreferenceUtils.getInstance(this).putString("qutao_giftType", GiftJsonUtils.toJson(giftBagInfo));
        WeChatHelper.getInstance(getApplicationContext()).payment(new IPaymentParams() {
            @Override
            public String onAppId() {
                // Each payment field is read from pintuanInfo, which createOrderSuccess set just
                // before this call.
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
                // Denial, cancellation and error each clear the flag and cancel this order with
                // type 2 through PayVM.
                isWeChatAuthRequested = false;
                ViseLog.i("微信支付被拒绝 检查包名或签名与注册信息是否相符");
                PayviewModel.cancelOrder(transaction, 2);
            }

            @Override
            public void onWeChatPaymentCancel() {
                isWeChatAuthRequested = false;
                ViseLog.i("用户取消微信支付");
                PayviewModel.cancelOrder(transaction, 2);
            }

            @Override
            public void onWeChatPaymentError(Integer errorCode, String errorMessage) {
                isWeChatAuthRequested = false;
                ViseLog.i("微信支付错误");
                PayviewModel.cancelOrder(transaction, 2);
            }

            @Override
            public void onWeChatPaymentStart() {
                isWeChatAuthRequested = true;
                ViseLog.i("微信支付开始");
            }

            @Override
            public void onWeChatPaymentSuccess() {
                // On success the flag is cleared, the order is looked up through
                // selectConsumeByNo, and a StringHolder is posted, which mallPayResult above also
                // handles by finishing this screen. The result screen is then opened.
                isWeChatAuthRequested = false;
                ViseLog.i("微信支付成功");
                PayviewModel.selectConsumeByNo(transaction, 2);
                EventBus.getDefault().post(new StringHolder(transaction));
                GiftPayResultActivity.start(HtOrderConfirmActivity.this, 0);
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onStop() {
        super.onStop();
    }
}
