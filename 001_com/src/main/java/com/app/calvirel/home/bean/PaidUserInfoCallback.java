/*
 * Callback that posts an IndexHolder(0) event on the default EventBus once a user-info result
 * arrives; PayResultObserver passes itself in after a confirmed payment.
 */
package com.app.huataolife.home.bean;

import app.model.IndexHolder;

import com.app.huataolife.pojo.ht.UserInfo;

import org.greenrobot.eventbus.EventBus;

import callback.ApiCallbacks;

public class PaidUserInfoCallback extends ApiCallbacks.ResultCallback<UserInfo> {
    private final PayResultObserver observer;

    public PaidUserInfoCallback(PayResultObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onResult(UserInfo data) {
        EventBus.getDefault().post(new IndexHolder(0));
    }
}
