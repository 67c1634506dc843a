/*
 * Shows one exchange order, fetched by the order number passed in the intent.
 * setMallOrderDetailInfo maps the order's send status and refund status to the state text, the
 * logistics rows and the refund controls. The buttons copy numbers, open the goods detail page, or
 * hand the order to OrderActionHelper for the logistics choice or a refund. Any RefreshEvent3 on
 * the event bus fetches the order again. detailInfo is set only after a fetch succeeds, so until
 * then the handlers that need it ignore taps.
 */
package com.app.huataolife.home.bean;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import android.annotation.SuppressLint;

import app.model.RefreshEvent3;

import com.app.huataolife.R;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.pojo.ht.HtBeanOrderDetailInfo;
import com.app.huataolife.pojo.ht.request.PayResultRequest;
import com.app.huataolife.utils.AppUtils2;
import com.app.huataolife.utils.ImageLoader;
import com.app.huataolife.utils.PriceUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.umeng.analytics.MobclickAgent;

import network.ApiManager;
import network.RxSchedulers;

import app.action.OrderActionHelper;

import http.ApiObserver;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

/**
 * 订单详情
 */

public class BeanOrderDetailActivity extends BaseActivity {

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_icon)
    RoundedImageView ivIcon;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.subTitle)
    TextView subTitle;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_to_logistics)
    TextView tvToLogistics;
    @BindView(R.id.ll_logistics_info)
    LinearLayout llLogisticsInfo;
    @BindView(R.id.tv_confirm_receive_good)
    TextView tvConfirmReceiveGood;
    @BindView(R.id.tv_bean)
    TextView tvBean;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_refund_apply)
    TextView tvRefundApply;
    @BindView(R.id.tv_logistics_order)
    TextView tvLogisticsOrder;
    @BindView(R.id.tv_refund_status)
    TextView tvRefundStatus;

    /**
     * Null until the first successful fetch; the click handlers check it first.
     */
    private HtBeanOrderDetailInfo detailInfo;

    /**
     * Read from the intent in initData and sent as the request's orderNo.
     */
    private String orderSn;

    /**
     * Caches the order for the click handlers, then sets visibility for every status combination
     * that is handled; the price and number fields are filled the same way in each branch.
     */
    private void setMallOrderDetailInfo(HtBeanOrderDetailInfo htMallOrderInfo) {

        detailInfo = htMallOrderInfo;
        userName.setText(htMallOrderInfo.getName());
        tvPhone.setText(htMallOrderInfo.getPhone());
        tvAddress.setText(htMallOrderInfo.getDetailAddress());

        ImageLoader.loadImage(this, ivIcon, htMallOrderInfo.getExchangeGoodImage());
        title.setText(htMallOrderInfo.getExchangeGoodName());
        llBottom.setVisibility(View.VISIBLE);

        // Send status 2 hides the logistics link, shows the confirm button and the logistics row,
        // and hides the refund apply button whatever the refund status is.
        if (htMallOrderInfo.getSendStatus() == 2) {
            tvState.setText("已完成");
            tvToLogistics.setVisibility(View.GONE);
            tvConfirmReceiveGood.setVisibility(View.VISIBLE);
            llLogisticsInfo.setVisibility(View.VISIBLE);
            // Logistics company and number are joined with no separator.
            tvLogisticsOrder.setText(htMallOrderInfo.getLogisticsCompany() + htMallOrderInfo.getLogisticsNumber());

            //退款
            tvRefundApply.setVisibility(View.GONE);
            tvRefundStatus.setVisibility(View.GONE);

            // Refund status 2 replaces the state text; status 3 shows the refund label; any other
            // value leaves both refund views hidden.
            if (htMallOrderInfo.getRefundStatus() == 2) {
                tvState.setText("退款成功");
            } else if (htMallOrderInfo.getRefundStatus() == 3) {
                tvRefundStatus.setText("拒绝退款");
                tvRefundStatus.setVisibility(View.VISIBLE);
            }


        } else {

            // For send status other than 2, a refund status of 0 shows the apply button; any other
            // value shows the refund label instead. Values 1 to 3 get their own text, and any
            // other value keeps the label's current text.
            if (htMallOrderInfo.getRefundStatus() == 0) {
                tvRefundApply.setVisibility(View.VISIBLE);
                tvRefundStatus.setVisibility(View.GONE);
            } else {
                tvRefundApply.setVisibility(View.GONE);
                tvRefundStatus.setVisibility(View.VISIBLE);
                if (htMallOrderInfo.getRefundStatus() == 1) {
                    tvRefundStatus.setText("申请退款中...");
                } else if (htMallOrderInfo.getRefundStatus() == 2) {
                    tvRefundStatus.setText("确认退款");
                } else if (htMallOrderInfo.getRefundStatus() == 3) {
                    tvRefundStatus.setText("拒绝退款");
                }

            }


            // Only send status 1 and 0 are handled here; any other value leaves the state text and
            // logistics views as they were.
            if (htMallOrderInfo.getSendStatus() == 1) {
                tvState.setText("待收货");
                tvToLogistics.setVisibility(View.VISIBLE);
                tvConfirmReceiveGood.setVisibility(View.VISIBLE);
                llLogisticsInfo.setVisibility(View.VISIBLE);
                tvLogisticsOrder.setText(htMallOrderInfo.getLogisticsCompany() + htMallOrderInfo.getLogisticsNumber());
            } else if (htMallOrderInfo.getSendStatus() == 0) {
                tvState.setText("待发货");
                tvToLogistics.setVisibility(View.GONE);
                tvConfirmReceiveGood.setVisibility(View.GONE);
                llLogisticsInfo.setVisibility(View.GONE);
            }


        }

        // Both labels show getTotalPrice formatted by PriceUtils.formatPrice.
        tvBean.setText(PriceUtils.formatPrice(htMallOrderInfo.getTotalPrice()));
        tvMoney.setText(PriceUtils.formatPrice(htMallOrderInfo.getTotalPrice()));
        tvOrderNum.setText(htMallOrderInfo.getOrderNo());
        tvCreateTime.setText(htMallOrderInfo.getCreateTime());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshEvent3 event) {
        // Any non-null RefreshEvent3 fetches the order again, whatever it carries.
        if (event != null) {

            getOrderDetail();

        }
    }

    /**
     * Always puts a Bundle with "orderSn", which initData relies on.
     */
    public static void start(Context context, String orderSn) {
        Intent intent = new Intent(context, BeanOrderDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("orderSn", orderSn);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @SuppressLint("AutoDispose")
    public void getOrderDetail() {
        PayResultRequest request = new PayResultRequest();
        request.orderNo = orderSn;

        ApiManager.getInstance().getOrderApi().getExchangeOrderByNo(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<HtBeanOrderDetailInfo>(false) {

                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        // A failure changes nothing on screen, so data from an earlier fetch stays
                        // visible.
                        isFinishing();
                    }


                    @Override
                    public void onData(HtBeanOrderDetailInfo data) {

                        // The isFinishing check stops a late response from writing to views after
                        // the screen has been closed.
                        if (data != null && !isFinishing()) {
                            setMallOrderDetailInfo(data);
                        }
                    }
                });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // getExtras() must be non-null; a launch that bypasses start without extras throws here.
        orderSn = getIntent().getExtras().getString("orderSn");
        getOrderDetail();

    }

    @Override
    public void onResume() {
        super.onResume();
        // The status bar color is set again on every resume.
        setStatusBarWhite(R.color.main_color);
        // 在页面生命周期走
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // 在页面生命周期走
        MobclickAgent.onPause(this);
    }

    @Override
    public void setStatusBarWhite() {
        super.setStatusBarWhite();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bean_order_detail;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @OnClick({R.id.iv_back, R.id.tv_confirm_receive_good, R.id.tv_to_logistics, R.id.tv_copy_num, R.id.tv_order_copy, R.id.rl_to_detail, R.id.tv_refund_apply})
    public void onViewClicked(View view) {
        // Taps repeated quickly on the same view id are dropped.
        if (antiShakeUtil.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {

            case R.id.rl_to_detail: {

                if (detailInfo != null) {
                    BeanGoodsDetailActivity.start(this, detailInfo.getExchangeGoodId());
                }
            }
            break;
            case R.id.tv_confirm_receive_good: {
                if (detailInfo != null) {
                    BeanGoodsDetailActivity.start(this, detailInfo.getExchangeGoodId());
                }

            }
            break;
            case R.id.tv_to_logistics: {//查看物流
                if (detailInfo != null) {
                    OrderActionHelper.getInstance().showOrderActionChoice(this, detailInfo.getOrderNo(), detailInfo.getExchangeGoodImage(), 1, 0);
                }
            }
            break;

            case R.id.tv_order_copy: {//复制物流
                // Copies only when a logistics number is present; otherwise the tap does nothing.
                if (detailInfo != null && !TextUtils.isEmpty(detailInfo.getLogisticsNumber())) {
                    AppUtils2.copyText(this, detailInfo.getLogisticsNumber());
                    showToast("复制成功");
                }
            }
            break;
            case R.id.tv_copy_num: {//复制订单号
                // Copies from the label rather than detailInfo, so it does nothing until a fetch
                // has filled tvOrderNum.
                String orderNum = tvOrderNum.getText().toString().trim();
                if (!TextUtils.isEmpty(orderNum)) {
                    AppUtils2.copyText(this, orderNum);
                    showToast("复制成功");
                }
            }
            break;

            case R.id.tv_refund_apply: {
                if (detailInfo != null) {
                    // Passes only the order number on; the refund flow itself runs inside
                    // OrderActionHelper.
                    OrderActionHelper.getInstance().confirmBeanRefund(this, detailInfo.getOrderNo());
                }
            }
            break;


            case R.id.iv_back:
                finish();
                break;
        }
    }

}
