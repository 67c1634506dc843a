/*
 * Handles each payment status reply for one order number and writes the outcome onto the
 * PartnerCenterActivity3 that issued the query. Status 1 sets isPay to 2 and refreshes user info
 * and app data. Any other status, or a failure, schedules getPayResult again one second later
 * while count is below 6.
 */
package com.app.huataolife.home.activity;

import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.pojo.ht.OrderCreateResponse;

import app.calvirel.core.ChatDataRepository;

import http.ApiObserver;

public class PayResultCallback extends ApiObserver<OrderCreateResponse> {
    private final String orderNo;
    private final PartnerCenterActivity3 activity;

    public PayResultCallback(PartnerCenterActivity3 activity, boolean showToast, String orderNo) {
        super(showToast);
        this.activity = activity;
        this.orderNo = orderNo;
    }

    @Override
    public void onData(OrderCreateResponse response) {
        if (response.getStatus() == 1) {
            activity.isPay = 2;
            ChatDataRepository.sendHeartbeat(new PayDoneCallback(PayResultCallback.this));
            ChatDataRepository.fetchAppData(null);
        } else {
            // query the pay result again after a second, at most six times
            if (activity.count < 6) {
                BaseApplication.Companion.getHandler().postDelayed(() -> activity.getPayResult(orderNo), 1000L);
            }
            activity.count++;
        }
    }

    @Override
    public void onFailure(String errorMsg, String errCode) {
        // Failures raise the same count as unpaid replies. With count starting at 0, the seventh
        // unpaid or failed reply schedules nothing, and count is not reset between orders.
        if (activity.count < 6) {
            BaseApplication.Companion.getHandler().postDelayed(() -> activity.getPayResult(orderNo), 1000L);
        }
        activity.count++;
    }
}
