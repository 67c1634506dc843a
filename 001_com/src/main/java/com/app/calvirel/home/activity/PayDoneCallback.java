/*
 * Callback for a user info refresh that, on any result including null, posts IndexHolder(0) on the
 * default EventBus.
 */
package com.app.huataolife.home.activity;

import androidx.annotation.Nullable;

import app.model.IndexHolder;

import com.app.huataolife.pojo.ht.UserInfo;

import org.greenrobot.eventbus.EventBus;

import callback.ApiCallbacks;

public class PayDoneCallback extends ApiCallbacks.ResultCallback<UserInfo> {
   private final PayResultCallback callback;

    public PayDoneCallback(PayResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(@Nullable UserInfo data) {
        EventBus.getDefault().post(new IndexHolder(0));
    }
}
