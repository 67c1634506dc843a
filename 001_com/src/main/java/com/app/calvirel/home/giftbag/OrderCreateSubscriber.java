package com.app.huataolife.home.giftbag;

import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.pojo.ht.OrderCreateResponse;

import app.calvirel.core.ChatDataRepository;

import http.ApiObserver;

/**
 * 支付结果查询监听
 */

public class OrderCreateSubscriber extends ApiObserver<OrderCreateResponse> {
    public final GiftGoodsDetailActivity activity;
    public final String orderNo;

    public OrderCreateSubscriber(GiftGoodsDetailActivity activity, boolean mShow, String orderNo) {
        super(mShow);
        this.activity=activity;
        this.orderNo=orderNo;
    }

    @Override
    public void onFailure(String errorMsg, String errCode) {
        // With a fresh count an order is retried up to 3 times, 1 s apart; the count is reset
        // once the retries are used up, so the next check retries again.
        if (activity.count < 3) {
            activity.count++;
            BaseApplication.Companion.getHandler().postDelayed(new RetryRunnable(this), 1000);
        } else {
            activity.count = 0;
        }
    }

    @Override
    public void onData(OrderCreateResponse data) {
        // Setting 2 makes onDestroy skip its refresh, since it is done here.
        activity.isPay = 2;
        ChatDataRepository.sendHeartbeat(new PaySuccessEventSubscriber(this));
        ChatDataRepository.fetchAppData(null);
    }

}
