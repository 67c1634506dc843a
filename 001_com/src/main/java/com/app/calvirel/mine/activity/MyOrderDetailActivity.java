/*
 * Shows one mall order's details and the actions allowed on it. start() packs goodsId, orderSn and
 * orderType into the intent, and initData reads them and calls getOrderDetail.
 * setMallOrderDetailInfo renders the fetched HtOrderDetailInfo into the bound views and stores it
 * in detailInfo. The click handlers and confirmReceiptGoods read that field. A RefreshEvent3 from
 * EventBus and a successful receipt confirmation both fetch the detail again, so the screen is
 * redrawn in place.
 */
package com.app.huataolife.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import app.action.OrderActionHelper;
import app.model.RefreshEvent3;

import butterknife.BindView;
import butterknife.OnClick;

import android.annotation.SuppressLint;

import com.app.huataolife.R;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.home.giftbag.GiftGoodsDetailActivity;
import com.app.huataolife.home.giftbag.HtGoodsDetailActivity;
import com.app.huataolife.pojo.ht.ExtraFeiInfo;
import com.app.huataolife.pojo.ht.HtOrderDetailInfo;
import com.app.huataolife.pojo.old.request.pt.PtOrderDetailRequest;
import com.app.huataolife.utils.AppUtils2;
import com.app.huataolife.utils.ImageLoader;
import com.app.huataolife.utils.PriceUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.umeng.analytics.MobclickAgent;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.elvaren.rxtools.utils.BigDecimalUtils;

import http.ApiObserver;

import java.util.List;

import network.ApiManager;
import network.RxSchedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商城订单
 */
public class MyOrderDetailActivity extends BaseActivity{

    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.iv_icon)
    RoundedImageView ivIcon;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.subTitle)
    TextView subTitle;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_original)
    TextView tvOriginal;
    @BindView(R.id.tv_buy_price)
    TextView tvOldPrice;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.ll_pay_wx)
    LinearLayout ll_pay_wx;
    @BindView(R.id.tv_wx_money)
    TextView tv_wx_money;
    @BindView(R.id.ll_pay_yue)
    LinearLayout ll_pay_yue;
    @BindView(R.id.tv_yue_money)
    TextView tv_yue_money;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_refund_apply)
    TextView tvRefundApply;
    @BindView(R.id.tv_refund_status)
    TextView tvRefundStatus;
    @BindView(R.id.tv_confirm_receive_good)
    TextView tvConfirmReceiveGood;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_to_logistics)
    TextView tvToLogistics;
    @BindView(R.id.tv_fei_name)
    TextView tv_fei_name;
    @BindView(R.id.tv_fei_name2)
    TextView tv_fei_name2;
    @BindView(R.id.tv_fei_name3)
    TextView tv_fei_name3;
    @BindView(R.id.tv_fei)
    TextView tv_fei;
    @BindView(R.id.tv_fei2)
    TextView tv_fei2;
    @BindView(R.id.tv_fei3)
    TextView tv_fei3;
    @BindView(R.id.tv_copy_num)
    TextView tvCopyNum;
    @BindView(R.id.ll_fei2)
    LinearLayout ll_fei2;
    @BindView(R.id.ll_fei3)
    LinearLayout ll_fei3;
    @BindView(R.id.ll_yindou_info)
    LinearLayout ll_yindou_info;
    @BindView(R.id.tv_yindou_money)
    TextView tv_yindou_money;
    @BindView(R.id.ll_money_info)
    LinearLayout ll_money_info;
    @BindView(R.id.tv_consume_name)
    TextView tv_consume_name;
    @BindView(R.id.tv_consume_money)
    TextView tv_consume_money;
    @BindView(R.id.ll_safety_info)
    LinearLayout ll_safety_info;

    /**
     * Null until the first successful fetch, so every click handler that reads it checks for null
     * first; each later fetch replaces it.
     */
    private HtOrderDetailInfo detailInfo;//订单详情
    private String goodsId;
    private String orderSn;
    /**
     * Read from the intent (0 when absent) and sent with the detail and receipt requests; the view
     * logic instead branches on detailInfo.getOrderType() from the server.
     */
    private int orderType;

    /**
     * The keys written here must match those read in initData; the two strings and the int go into
     * one Bundle attached as the intent's extras.
     */
    public static void start(Context activity, String goodsId, String orderSn, int orderType) {
        Intent intent = new Intent(activity, MyOrderDetailActivity.class);
        Bundle b = new Bundle();
        b.putString("goodsId", goodsId);
        b.putString("orderSn", orderSn);
        b.putInt("orderType", orderType);
        intent.putExtras(b);
        activity.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Reading through getExtras() relies on the intent carrying extras, which start() always
        // provides; the int is read with getIntExtra, so a missing orderType becomes 0.
        goodsId = this.getIntent().getExtras().getString("goodsId");
        orderSn = this.getIntent().getExtras().getString("orderSn");
        orderType = this.getIntent().getIntExtra("orderType",0);
        // The fetch starts as soon as the extras are read, and the result fills views bound from
        // the layout returned by initView.
        getOrderDetail();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_order_detail;
    }

    /**
     * 获取订单详情
     */
    @SuppressLint("AutoDispose")
    public void getOrderDetail() {
        // Builds the request from the three values captured in initData, so a refresh re-queries
        // the same order.
        PtOrderDetailRequest ptOrderDetailRequest = new PtOrderDetailRequest();
        ptOrderDetailRequest.goodsId = goodsId;
        ptOrderDetailRequest.orderNo = orderSn;
        ptOrderDetailRequest.orderType = orderType;
        ApiManager
                .getInstance()
                .getService()
                .getMallOrderByNo(ptOrderDetailRequest)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(MyOrderDetailActivity.this)))
                .subscribe(new ApiObserver<HtOrderDetailInfo>(false) {
                    // Failures show a toast. The screen keeps whatever was last shown, and on the
                    // first load the views stay at their layout defaults.
                    @Override
                    public void onFailure(String errInfo, String errCode) {
                        showToast(errInfo);
                    }

                    @Override
                    public void onData(HtOrderDetailInfo data) {
                        // A null body or a finishing activity skips rendering, so detailInfo and
                        // the views keep their previous contents.
                        if (data == null){
                            return;
                        }
                        if (isFinishing()){
                            return;
                        }
                        setMallOrderDetailInfo(data);
                    }
                });
    }

    /**
     * 订单详情设置
     */
    private void setMallOrderDetailInfo(HtOrderDetailInfo detailInfo2) {
        // Stored before rendering so later clicks act on the latest data. allAdditionalCosts
        // starts at 0 and ends up as the sum of every extra fee, which is added to the order price
        // shown in tvMoney.
        this.detailInfo = detailInfo2;
        double allAdditionalCosts = 0;

        // 虚拟商品 (virtualType == 2) 不显示收货地址
        if (detailInfo.getVirtualType() != 2) {
            userName.setText(detailInfo.getConsigneeName());
            tvPhone.setText(detailInfo.getConsigneePhone());
            tvAddress.setText(detailInfo.getConsigneeAddress());
            llAddress.setVisibility(View.VISIBLE);
        } else {
            llAddress.setVisibility(View.GONE);
        }

        ImageLoader.loadImage(MyOrderDetailActivity.this, ivIcon, detailInfo.getGoodsImage());
        title.setText(detailInfo.getMainHeading());
        subTitle.setText(detailInfo.getSubHeading());

        //额外费用
        if (detailInfo.getAdditionalCostStatus() == 1) {
            // Rows exist for at most three fees. The first entry always fills tv_fei, and a list
            // size of 2 or more reveals the second and third rows.
            List<ExtraFeiInfo> extraFeiInfoList = detailInfo.getGoodsAdditionalCosts();
            // A null or empty fee list hides the whole fee section, just as when
            // getAdditionalCostStatus() is not 1.
            if (extraFeiInfoList != null && extraFeiInfoList.size() > 0) {
                int safetySize = extraFeiInfoList.size();
                tv_fei_name.setText(extraFeiInfoList.get(0).getAdditionalCostName());
                tv_fei.setText("¥" + extraFeiInfoList.get(0).getPrice());
                // Each fee is added here; a fourth or later fee is added to the total without a
                // row.
                allAdditionalCosts = PriceUtils.add(allAdditionalCosts, extraFeiInfoList.get(0).getPrice());
                // With exactly one fee neither branch runs, so ll_fei2 and ll_fei3 keep their
                // layout-default or previously set visibility.
                if (safetySize == 2) {
                    ll_fei2.setVisibility(View.VISIBLE);
                    ll_fei3.setVisibility(View.GONE);

                    tv_fei_name2.setText(extraFeiInfoList.get(1).getAdditionalCostName());
                    tv_fei2.setText("¥" + extraFeiInfoList.get(1).getPrice());
                    allAdditionalCosts = PriceUtils.add(allAdditionalCosts, extraFeiInfoList.get(1).getPrice());
                } else if (safetySize >= 3) {
                    ll_fei2.setVisibility(View.VISIBLE);
                    tv_fei_name2.setText(extraFeiInfoList.get(1).getAdditionalCostName());
                    tv_fei2.setText("¥" + extraFeiInfoList.get(1).getPrice());
                    allAdditionalCosts = PriceUtils.add(allAdditionalCosts, extraFeiInfoList.get(1).getPrice());

                    ll_fei3.setVisibility(View.VISIBLE);
                    tv_fei_name3.setText(extraFeiInfoList.get(2).getAdditionalCostName());
                    tv_fei3.setText("¥" + extraFeiInfoList.get(2).getPrice());
                    allAdditionalCosts = PriceUtils.add(allAdditionalCosts, extraFeiInfoList.get(2).getPrice());
                    // Example: fees 5, 3, 2 and 1 show rows 5, 3 and 2, and the loop adds the 1,
                    // so allAdditionalCosts is 11.
                    for (int f = 3; f < safetySize; f++) {
                        allAdditionalCosts = PriceUtils.add(allAdditionalCosts, extraFeiInfoList.get(f).getPrice());
                    }
                }
                ll_safety_info.setVisibility(View.VISIBLE);
            } else {
                ll_safety_info.setVisibility(View.GONE);
            }
        } else {
            ll_safety_info.setVisibility(View.GONE);
        }

        // For orderType 1 the quantity is hidden and the money row shows consume gold with a "+"
        // prefix. Otherwise the row shows a deduction, and the gift row (ll_yindou_info) is only
        // evaluated in the else branch.
        if (detailInfo.getOrderType() == 1) {
            tvNum.setVisibility(View.GONE);
            tv_consume_name.setText("消费金");
            if (detailInfo.getGiveConsumeGoldStatus() == 1) {
                ll_money_info.setVisibility(View.VISIBLE);
                tv_consume_money.setText("+" + detailInfo.getConsumeGold());
            } else {
                ll_money_info.setVisibility(View.GONE);
            }

            // Total = fees + order price; e.g. order price "99" with fees 10 gives 109 before
            // formatMoney. A null or non-numeric order price makes Double.parseDouble throw.
            double allMoney = PriceUtils.add(allAdditionalCosts, Double.parseDouble(detailInfo.getOrderPrice()));
            tvMoney.setText(PriceUtils.formatMoney(allMoney));
        } else {
            tvNum.setVisibility(View.VISIBLE);
            tvNum.setText("x" + detailInfo.getBuyNumber());
            tv_consume_name.setText("抵扣金额");
            // An empty or zero deduction hides the row. Any other value is parsed and shown
            // through double-to-string, so "5.50" appears as "-5.5".
            if (!TextUtils.isEmpty(detailInfo.getDeductionPrice())) {
                double dPrice = Double.parseDouble(detailInfo.getDeductionPrice());
                if (dPrice == 0) {
                    ll_money_info.setVisibility(View.GONE);
                } else {
                    ll_money_info.setVisibility(View.VISIBLE);
                    tv_consume_money.setText("-" + dPrice);
                }
            } else {
                ll_money_info.setVisibility(View.GONE);
            }

            double orderPrice1 = Double.parseDouble(detailInfo.getOrderPrice());
            double allMoney = PriceUtils.add(allAdditionalCosts, orderPrice1);
            tvMoney.setText(PriceUtils.formatMoney(allMoney));
            if (!TextUtils.isEmpty(detailInfo.getGiveTotal())) {
                // The gift row is shown only when BigDecimalUtils.compare returns true for the
                // res(…, 2) value against "0". The same res value is displayed with a leading "
                // +".
                if (BigDecimalUtils.compare(BigDecimalUtils.res(detailInfo.getGiveTotal(), 2), "0")) {
                    ll_yindou_info.setVisibility(View.VISIBLE);
                    tv_yindou_money.setText(" +" + BigDecimalUtils.res(detailInfo.getGiveTotal(), 2));
                } else {
                    ll_yindou_info.setVisibility(View.GONE);
                }
            } else {
                ll_yindou_info.setVisibility(View.GONE);
            }
        }

        // Status 4 hides the whole action bar without touching the individual buttons; every other
        // status recomputes the bar from the button visibilities at the end.
        if (detailInfo.getOrderStatus() == 4) {
            tvState.setText("退款成功");
            llBottom.setVisibility(View.GONE);
        } else {
            llBottom.setVisibility(View.VISIBLE);
            // Status 1 never offers receipt confirmation or a refund request. tvToLogistics is
            // shown only for non-virtual goods, and tvRefundStatus only for refund state 6 (red
            // "refused") or 5 (red "confirmed").
            if (detailInfo.getOrderStatus() == 1) {
                tvState.setText("交易成功");
                if (detailInfo.getVirtualType() != 2) {
                    tvToLogistics.setVisibility(View.VISIBLE);
                } else {
                    tvToLogistics.setVisibility(View.GONE);
                }
                tvConfirmReceiveGood.setVisibility(View.GONE);
                tvRefundStatus.setVisibility(View.GONE);
                tvRefundApply.setVisibility(View.GONE);
                if (detailInfo.getState() == 6) {
                    tvRefundApply.setVisibility(View.GONE);
                    tvRefundStatus.setVisibility(View.VISIBLE);
                    tvRefundStatus.setText("拒绝退款");
                    tvRefundStatus.setTextColor(ContextCompat.getColor(MyOrderDetailActivity.this, R.color.color_D43030));
                } else if (detailInfo.getState() == 5) {
                    tvRefundApply.setVisibility(View.GONE);
                    tvRefundStatus.setVisibility(View.VISIBLE);
                    tvRefundStatus.setText("确认退款");
                    tvRefundStatus.setTextColor(ContextCompat.getColor(MyOrderDetailActivity.this, R.color.color_D43030));
                }
            }else if (detailInfo.getOrderStatus() == 3 || detailInfo.getOrderStatus() == 2) {
                if (detailInfo.getOrderStatus() == 3) {
                    tvState.setText("待收货");
                    if (detailInfo.getVirtualType() != 2) {
                        tvToLogistics.setVisibility(View.VISIBLE);
                        tvConfirmReceiveGood.setVisibility(View.VISIBLE);
                    } else {
                        tvToLogistics.setVisibility(View.GONE);
                        tvConfirmReceiveGood.setVisibility(View.GONE);
                    }
                } else if (detailInfo.getOrderStatus() == 2) {
                    tvState.setText("待发货");
                    tvToLogistics.setVisibility(View.GONE);
                    tvConfirmReceiveGood.setVisibility(View.GONE);
                }
                // Orders of type 1 never show refund controls while awaiting shipment or delivery.
                if (detailInfo.getOrderType()==1){
                    tvRefundApply.setVisibility(View.GONE);
                    tvRefundStatus.setVisibility(View.GONE);
                }else {
                    // Refund state chooses the label and colour: 4 and 7 show progress text in
                    // neutral or main colour, 6 and 5 show red outcomes. Any other state offers
                    // tvRefundApply instead.
                    if (detailInfo.getState() == 4) {
                        tvRefundApply.setVisibility(View.GONE);
                        tvRefundStatus.setVisibility(View.VISIBLE);
                        tvRefundStatus.setText("申请退款中...");
                        tvRefundStatus.setTextColor(ContextCompat.getColor(MyOrderDetailActivity.this, R.color.color_303133));
                    } else if (detailInfo.getState() == 7) {
                        tvRefundApply.setVisibility(View.GONE);
                        tvRefundStatus.setVisibility(View.VISIBLE);
                        tvRefundStatus.setText("退款中...");
                        tvRefundStatus.setTextColor(ContextCompat.getColor(MyOrderDetailActivity.this, R.color.main_color));
                    } else if (detailInfo.getState() == 6) {
                        tvRefundApply.setVisibility(View.GONE);
                        tvRefundStatus.setVisibility(View.VISIBLE);
                        tvRefundStatus.setText("拒绝退款");
                        tvRefundStatus.setTextColor(ContextCompat.getColor(MyOrderDetailActivity.this, R.color.color_D43030));
                    } else if (detailInfo.getState() == 5) {
                        tvRefundApply.setVisibility(View.GONE);
                        tvRefundStatus.setVisibility(View.VISIBLE);
                        tvRefundStatus.setText("确认退款");
                        tvRefundStatus.setTextColor(ContextCompat.getColor(MyOrderDetailActivity.this, R.color.color_D43030));
                    } else {
                        tvRefundApply.setVisibility(View.VISIBLE);
                        tvRefundStatus.setVisibility(View.GONE);
                    }
                }
            }
            // Hides the bar when none of its four buttons is visible. For statuses other than 1, 2
            // and 3 the buttons keep whatever visibility they had, and this check uses those
            // values.
            if (tvConfirmReceiveGood.getVisibility() == View.GONE && tvToLogistics.getVisibility() == View.GONE
                    && tvRefundApply.getVisibility() == View.GONE && tvRefundStatus.getVisibility() == View.GONE) {
                llBottom.setVisibility(View.GONE);
            } else {
                llBottom.setVisibility(View.VISIBLE);
            }
        }

        // tvOriginal receives the order price, and tvOldPrice (tv_buy_price) receives the original
        // price with a "¥" prefix.
        tvOriginal.setText(PriceUtils.formatPrice(detailInfo.getOrderPrice()));
        tvOldPrice.setText("¥" + PriceUtils.formatPrice(detailInfo.getOriginalPrice()));
        tvOrderNum.setText(detailInfo.getOrderId());
        // payType is compared as a string and must not be null. "0" shows only ll_pay_wx, "2"
        // shows only ll_pay_yue, and "1" leaves both rows unchanged. Any other value shows both
        // rows with both amounts.
        if (detailInfo.getPayType().equals("0")) {
            ll_pay_wx.setVisibility(View.VISIBLE);
            ll_pay_yue.setVisibility(View.GONE);
            tv_wx_money.setText(detailInfo.getPayAmount());
        } else if (detailInfo.getPayType().equals("1")) {

        } else if (detailInfo.getPayType().equals("2")) {
            ll_pay_wx.setVisibility(View.GONE);
            ll_pay_yue.setVisibility(View.VISIBLE);
            tv_yue_money.setText(detailInfo.getBalancePayAmount());
        } else {
            ll_pay_wx.setVisibility(View.VISIBLE);
            ll_pay_yue.setVisibility(View.VISIBLE);
            tv_wx_money.setText(detailInfo.getPayAmount());
            tv_yue_money.setText(detailInfo.getBalancePayAmount());
        }
        tvCreateTime.setText(detailInfo.getOrderTime());
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Every non-null RefreshEvent3 triggers a full re-fetch on the main thread, which redraws the
     * screen through setMallOrderDetailInfo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshEvent3 event) {
        if (event != null) {
            getOrderDetail();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // MobclickAgent onPause and onResume are paired with the lifecycle so Umeng analytics can
        // time the page session.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The white status bar style is reapplied on every resume, not just once at creation.
        setStatusBarWhite(R.color.main_color);
        MobclickAgent.onResume(this);
    }

    /**
     * 确认收货
     */
    @SuppressLint("AutoDispose")
    public void confirmReceiptGoods() {
        // The order number comes from the loaded detail's getOrderId(), not orderSn. If nothing
        // has loaded yet, the request is sent without an order number or type.
        PtOrderDetailRequest ptOrderDetailRequest = new PtOrderDetailRequest();
        if (detailInfo != null) {
            ptOrderDetailRequest.orderNo = detailInfo.getOrderId();//订单号
            ptOrderDetailRequest.orderType = orderType;
        }
        ApiManager
                .getInstance()
                .getService()
                .confirmMallOrderReceipt(ptOrderDetailRequest)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(MyOrderDetailActivity.this)))
                .subscribe(new ApiObserver<Object>(false) {
                    @Override
                    public void onFailure(String errInfo, String errCode) {
                        showToast(errInfo);
                    }

                    @Override
                    public void onData(Object data) {
                        // A successful confirmation re-fetches the order so the status and buttons
                        // reflect the new state.
                        getOrderDetail();
                    }
                });
    }

    @OnClick({R.id.iv_back, R.id.tv_refund_apply, R.id.tv_confirm_receive_good, R.id.tv_to_logistics,
            R.id.tv_copy_num, R.id.rl_to_detail})
    public void onViewClicked(View view) {
        // Taps for which antiShakeUtil.isFastClick reports true for this view id are dropped
        // before any action runs.
        if (antiShakeUtil.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_refund_apply://退款
                if (detailInfo != null) {
                    // Refund confirmation is handed to OrderActionHelper with the server's order
                    // id and order type, not the intent values.
                    OrderActionHelper.getInstance().confirmMoneyRefund(MyOrderDetailActivity.this, detailInfo.getOrderId(), detailInfo.getOrderType());
                }
                break;
            case R.id.tv_confirm_receive_good:
                if (detailInfo != null) {
                    // The confirm-receipt button goes through OrderActionHelper's choice dialog
                    // rather than calling confirmReceiptGoods directly.
                    OrderActionHelper.getInstance().showOrderActionChoice(MyOrderDetailActivity.this,
                            detailInfo.getOrderId(), detailInfo.getGoodsImage(), 0, detailInfo.getOrderType());
                }
                break;
            case R.id.tv_to_logistics://查看物流
                if (detailInfo != null) {
                    LogisticsDetailActivity.start(MyOrderDetailActivity.this, detailInfo.getOrderId(), detailInfo.getGoodsImage(),detailInfo.getOrderType());
                }
                break;
            case R.id.tv_copy_num://复制订单号
                // Copies the displayed order number, so a tap before the detail has loaded finds
                // empty text and does nothing.
                String content = tvOrderNum.getText().toString().trim();
                if (!TextUtils.isEmpty(content)) {
                    AppUtils2.copyToClipboard(MyOrderDetailActivity.this, content);
                    showToast("复制成功");
                }
                break;
            case R.id.rl_to_detail:
                if (detailInfo != null) {
                    // Order type 2 opens HtGoodsDetailActivity; every other type, including 1,
                    // opens GiftGoodsDetailActivity with the same goods id.
                    if (detailInfo.getOrderType() == 2) {
                        HtGoodsDetailActivity.start(MyOrderDetailActivity.this, detailInfo.getGoodsId());
                    } else {
                        GiftGoodsDetailActivity.start(MyOrderDetailActivity.this, detailInfo.getGoodsId());
                    }
                }
                break;
        }
    }
}
