/*
 * Callback run with a UserInfo result after a paid order is confirmed; it posts an IndexHolder(0)
 * event on the default EventBus and keeps the poller reference it was created with.
 */
package com.app.huataolife.home.activity;

import app.model.IndexHolder;

import com.app.huataolife.pojo.ht.UserInfo;

import org.greenrobot.eventbus.EventBus;

import callback.ApiCallbacks;

public class PaidSuccessCallback extends ApiCallbacks.ResultCallback<UserInfo> {
    private final PayResultPoller poller;
    public PaidSuccessCallback(PayResultPoller poller) {

        this.poller = poller;
    }

    @Override
    public void onResult(UserInfo value) {
        EventBus.getDefault().post(new IndexHolder(0));
    }

}
