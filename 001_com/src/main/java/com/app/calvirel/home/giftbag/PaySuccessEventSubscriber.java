/*
 * A callback that OrderCreateSubscriber passes to sendHeartbeat once a pay-result query succeeds.
 * Whatever user info is returned, it posts IndexHolder(0) on the default EventBus.
 */
package com.app.huataolife.home.giftbag;

import app.model.IndexHolder;

import com.app.huataolife.pojo.ht.UserInfo;

import org.greenrobot.eventbus.EventBus;

import callback.ApiCallbacks;

/**
 * 支付结束
 */
public class PaySuccessEventSubscriber extends ApiCallbacks.ResultCallback<UserInfo> {
    public final OrderCreateSubscriber outer;

    public PaySuccessEventSubscriber(OrderCreateSubscriber orderCreateSubscriber) {
        outer=orderCreateSubscriber;
    }

    @Override
    public void onResult(UserInfo data) {
        EventBus.getDefault().post(new IndexHolder(0));
    }
}
