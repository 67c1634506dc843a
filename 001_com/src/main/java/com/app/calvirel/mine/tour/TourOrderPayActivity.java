/*
 * Shows the amount due for an existing tour order and pays it through WeChat. A submit tap asks
 * the backend for prepay data for the order number, hands that data to WeChatHelper, and reacts to
 * the payment callbacks. The order number and amount arrive as intent extras through start and are
 * read in initData. The isWeChatAuthRequested flag is shared between the payment listener and
 * onResume, so a payment that started but never reported back is cancelled when the screen returns
 * to the front. Back, cancel and failure paths call PayVM.cancelOrder, while success opens
 * TourResultActivity and posts a TourEvent that this screen also receives, which makes it finish.
 */
package com.app.huataolife.mine.tour;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.common.utils.LogUtils;
import com.app.huataolife.R;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.event.TourEvent;
import com.app.huataolife.pojo.ht.OrderCreateResponse;
import com.app.huataolife.pojo.ht.request.PayResultRequest;
import com.app.huataolife.utils.SpUtils;
import com.app.huataolife.viewmodel.PayVM;
import com.gyf.immersionbar.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;
import com.elvaren.rxtools.log.ViseLog;
import com.elvaren.rxtools.wechat.WeChatHelper;
import com.elvaren.rxtools.wechat.listener.IPaymentParams;
import com.elvaren.rxtools.wechat.listener.OnWeChatPaymentListener;

import http.ApiObserver;

import android.annotation.SuppressLint;

import network.ApiManager;
import network.RxSchedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import toast.ToastHelper;

/**
 * 旅游订单支付界面
 */
public class TourOrderPayActivity extends BaseActivity {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.iv_use_wx_money)
    ImageView ivUseWxMoney;
    @BindView(R.id.iv_use_yue_money)
    ImageView ivUseYueMoney;
    @BindView(R.id.llYue)
    RelativeLayout llYue;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.llWx)
    RelativeLayout llWx;
    /**
     * Shows totalAmount exactly as the string extra was passed, with no formatting applied.
     */
    @BindView(R.id.tv_original)
    TextView tvOriginal;
    private String totalAmount;
    /**
     * Read once from the launching intent in initData. It is sent to preOrderTravelCard and to
     * every cancelOrder call.
     */
    private String orderNo;
    /**
     * Obtained from ViewModelProvider in initData, so it must not be used before initData runs.
     * The payment callbacks, onBackPressed, onResume and the back icon all go through it.
     */
    private PayVM PayviewModel;
    /**
     * True only from onWeChatPaymentStart until a success, cancel, deny or error callback, or until
     * onResume cancels the order.
     * onResume reads it to tell whether a started payment never reported back.
     */
    private boolean isWeChatAuthRequested = false; // 标记是否已发起微信支付

    /**
     * Requests prepay parameters for orderNo. Only a non-null response continues to getWxPay, and
     * a failure just logs and toasts the server message. The subscription is tied to this
     * activity's lifecycle through AutoDispose.
     */
    private void gotoPayMoney() {
        PayResultRequest request = new PayResultRequest();
        request.orderNo=orderNo;
        ApiManager.getInstance().getApiService().preOrderTravelCard(request).compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<OrderCreateResponse>(false) {

                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                        showToast(errorMsg);
                    }

                    @Override
                    public void onData(OrderCreateResponse data) {
                        // A null body ends the flow silently, with no toast and no cancel.
                        if (data != null) {
                            getWxPay(data,orderNo);
                        }
                    }
                });
    }


    /**
     * Both values travel as String extras under the keys initData reads, so the keys here and
     * there must stay in step.
     */
    public static void start(Context context, String totalAmount,String orderNo) {
        Intent starter = new Intent(context, TourOrderPayActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("totalAmount", totalAmount);
        bundle.putString("orderNo", orderNo);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    /**
     * Bridges the backend response to WeChatHelper. Each IPaymentParams getter returns the
     * matching field of data unchanged. The listener maps each outcome to the flag, to
     * cancelOrder, or to the success screen.
     */
    public void getWxPay(OrderCreateResponse data, String orderNo) {
        // Stores the order number and a goods type of 4 under fixed preference keys before the
        // payment is launched.
        SpUtils.getInstance(this).putString("qutao_tradeNo", orderNo);
        SpUtils.getInstance(this).putInt("qutao_htGoodsType", 4);
        WeChatHelper.getInstance(getApplicationContext()).payment(new IPaymentParams() {
            @Override
            public String onAppId() {
                return data.getAppid();
            }

            @Override
            public String onNonceStr() {
                return data.getNonceStr();
            }

            @Override
            public String onPackageValue() {
                return data.getPackageVal();
            }

            @Override
            public String onPartnerId() {
                return data.getPartnerId();
            }

            @Override
            public String onPrepayId() {
                return data.getPrepayId();
            }

            @Override
            public String onSign() {
                return data.getSign();
            }

            @Override
            public String onTimeStamp() {
                return data.getTimestamp();
            }
        }, new OnWeChatPaymentListener() {
            // Denied, cancel and error all end the same way: the flag is cleared and the order is
            // cancelled with code 3.
            @Override
            public void onWeChatPaymentAuthDenied() {
                isWeChatAuthRequested = false; // 微信支付被拒绝，标记为未请求
                ViseLog.i("微信支付被拒绝 检查包名或签名与注册信息是否相符");
                //取消支付
                PayviewModel.cancelOrder(orderNo, 3);
            }

            @Override
            public void onWeChatPaymentCancel() {
                isWeChatAuthRequested = false; // 微信支付被用户取消，标记为未请求
                ViseLog.i("用户取消微信支付");
                //取消支付
                PayviewModel.cancelOrder(orderNo, 3);
            }

            @Override
            public void onWeChatPaymentError(Integer errorCode, String errorMsg) {
                isWeChatAuthRequested = false; // 微信支付发生错误，标记为未请求
                ViseLog.i("微信支付错误");
                //取消支付
                PayviewModel.cancelOrder(orderNo, 3);
            }

            @Override
            public void onWeChatPaymentStart() {
                isWeChatAuthRequested = true; // 微信支付请求已发起，标记为已请求
                ViseLog.i("微信支付开始");
            }

            @Override
            public void onWeChatPaymentSuccess() {
                isWeChatAuthRequested = false; // 微信支付成功，标记为未请求
                ViseLog.i("微信支付成功");
                // The result screen is started before the event is posted. mallPayResult then
                // finishes this activity, so it does not stay underneath the result screen.
                TourResultActivity.start(TourOrderPayActivity.this);
                EventBus.getDefault().post(new TourEvent());
            }
        });
    }


    @Override
    public boolean useEventBus() {
        return true;
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_tour_order_pay;

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        PayviewModel = new ViewModelProvider(this).get(PayVM.class);
        totalAmount = getIntent().getStringExtra("totalAmount");
        orderNo = getIntent().getStringExtra("orderNo");
        tvOriginal.setText(totalAmount);
        // WeChat is marked as the selected method up front; the two method icons do nothing when
        // tapped.
        setWxInfo();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mallPayResult(TourEvent event) {
        if (event != null) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        //取消支付
        PayviewModel.cancelOrder(orderNo, 3);
        ToastHelper.show(getApplicationContext(), "取消支付");
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Draws content under the status bar with dark icons and uses statusBar as the spacer
        // view.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false)
                .statusBarView(statusBar).init();
        MobclickAgent.onResume(this);
        if (isWeChatAuthRequested) {
            isWeChatAuthRequested = false;
            ViseLog.i("微信取消支付");
            //已发起微信支付但未收到回调，取消支付
            PayviewModel.cancelOrder(orderNo, 2);
        }
    }


    @OnClick({R.id.iv_use_wx_money, R.id.iv_use_yue_money, R.id.tv_submit, R.id.iv_back})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        // The payment-method icons are matched first and ignored, so they bypass the fast-click
        // check. Every other id must pass isFastClick before anything happens.
        switch (view.getId()) {
            case R.id.iv_use_wx_money:
            case R.id.iv_use_yue_money:
                break;
            default:
                // A repeated tap that isFastClick flags returns at once, so a double tap on submit
                // does not request two prepay orders.
                if (antiShakeUtil.isFastClick(view.getId())) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.tv_submit:
                        gotoPayMoney();
                        break;
                    case R.id.iv_back:
                        //取消支付
                        PayviewModel.cancelOrder(orderNo, 3);
                        ToastHelper.show(getApplicationContext(), "取消支付");
                        finish();
                        break;
                }
                break;
        }
    }

    /**
     * Only the selection state of the two icons changes; WeChat remains the single payment path.
     */
    public void setWxInfo() {
        ivUseWxMoney.setSelected(true);
        ivUseYueMoney.setSelected(false);
    }
}
