/*
 * Observes one gift order status query. Status 1 sets the activity's isPay to 2 and refreshes
 * heartbeat and app data. A failure or any other status schedules another attempt on the
 * application handler after 1 second, while the activity's shared count is below 6.
 */
package com.app.huataolife.home.activity;

import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.pojo.ht.OrderCreateResponse;

import app.calvirel.core.ChatDataRepository;

import http.ApiObserver;

public class PayResultPoller extends ApiObserver<OrderCreateResponse> {

    public final PartnerCenterActivity2 activity;
    public final String orderNo;

    public PayResultPoller(PartnerCenterActivity2 activity, boolean showLoading, String orderNo) {
        super(showLoading);
        this.activity = activity;
        this.orderNo = orderNo;
    }

    @Override
    public void onFailure(String errorMsg, String errCode) {
        // count rises after every reply, so retries are scheduled only while it is 0 through 5: at
        // most six across the activity's lifetime.
        if (activity.count < 6) {
            // 1秒轮询一次
            BaseApplication.Companion.getHandler().postDelayed(new RetryPoll(this), 1000);
        }
        activity.count++;
    }

    @Override
    public void onData(OrderCreateResponse data) {
        // Status 1 is the only value treated as paid; any other status is retried like a failure.
        if (data.getStatus() == 1) {
            activity.isPay = 2;
            ChatDataRepository.sendHeartbeat(new PaidSuccessCallback(this));
            ChatDataRepository.fetchAppData(null);
            //支付成功
        } else {
            if (activity.count < 6) {
                 BaseApplication.Companion.getHandler().postDelayed(new RetryPollPending(this), 1000);
            }
            activity.count++;
        }
    }
}
