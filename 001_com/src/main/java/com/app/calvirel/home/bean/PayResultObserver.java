/*
 * Handles each pay-result query for BeanGoodsDetailActivity. Status 1 marks the payment done and
 * refreshes account data. A failure or any other status schedules a follow-up task one second
 * later, and both paths share the activity's count, so at most six follow-ups are scheduled.
 */
package com.app.huataolife.home.bean;

import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.pojo.ht.OrderCreateResponse;

import app.calvirel.core.ChatDataRepository;

import http.ApiObserver;

public class PayResultObserver extends ApiObserver<OrderCreateResponse> {
    final BeanGoodsDetailActivity activity;
    final String orderNo;

    public PayResultObserver(BeanGoodsDetailActivity activity, boolean isLoading, String orderNo) {
        super(isLoading);
        this.activity = activity;
        this.orderNo = orderNo;
    }

    @Override
    public void onFailure(String errorMsg, String errCode) {
        // Counts 0 through 5 schedule a task. The increment always runs, so after the sixth
        // unanswered attempt count is 6 and no more tasks are posted.
        if (activity.count < 6) {
            BaseApplication.Companion.getHandler().postDelayed(new PayResultRetryOnFailure(this), 1000);
        }
        activity.count++;
    }

    @Override
    public void onData(OrderCreateResponse data) {
        int status = data.getStatus();
        if (status == 1) {//支付完成
            // Setting 2 keeps onDestroy from repeating this refresh.
            activity.isPay = 2;
            PaidUserInfoCallback userInfoCallback = new PaidUserInfoCallback(this);
            ChatDataRepository.sendHeartbeat(userInfoCallback);
            ChatDataRepository.fetchAppData(null);
        } else {
            if (activity.count < 6) {
                BaseApplication.Companion.getHandler().postDelayed(new PayResultRetryOnPending(this), 1000);
            }
            activity.count++;
        }
    }

}
