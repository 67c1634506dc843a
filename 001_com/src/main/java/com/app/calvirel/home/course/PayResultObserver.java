/*
 * Handles the result of one order-status query for CourseOrderConfirmActivity. Failures are
 * retried through the activity's shared counter, and success hands off to the result screen.
 */
package com.app.huataolife.home.course;

import app.calvirel.core.ChatDataRepository;
import app.model.StringHolder;

import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.home.giftbag.GiftPayResultActivity;
import http.ApiObserver;
import com.app.huataolife.pojo.ht.CourseBuyListInfo;
import com.app.huataolife.utils.GiftJsonUtils;
import com.app.huataolife.utils.SpUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 支付结果监听
 *
 */
public class PayResultObserver extends ApiObserver<CourseBuyListInfo> {

    private final CourseOrderConfirmActivity activity;
    private final String orderNo;


    public PayResultObserver(CourseOrderConfirmActivity activity, boolean isShowDialog, String orderNo) {
        super(isShowDialog);
        this.activity = activity;
        this.orderNo = orderNo;
    }

    @Override
    public void onFailure(String errorMsg, String errorCode) {
        // 最多重试三次，每次间隔一秒
        if (activity.count < 3) {
            // count starts at 0, so the query can fail three times with a retry after each, and
            // the fourth failure shows the error and resets count to 0, so at most four queries
            // are made.
            activity.count++;
            // The delay uses the application handler, so the retry still fires after the activity
            // has closed.
            BaseApplication.Companion.getHandler().postDelayed(new RetryTask(this), 1000L);
        } else {
            activity.showToast(errorMsg);
            activity.count = 0;
        }
    }

    /**
     * Static, so it keeps only the observer, which in turn holds the activity and order number
     * needed to query again.
     */
    private static class RetryTask implements Runnable {

        private final PayResultObserver observer;

        private RetryTask(PayResultObserver observer) {
            this.observer = observer;
        }

        @Override
        public void run() {
            observer.activity.getPayResult(observer.orderNo);
        }
    }


    @Override
    public void onData(CourseBuyListInfo result) {
        // Posting the event makes the activity finish through its subscriber; the preferences and
        // result screen are then set up so the result screen has the order and course.
        EventBus.getDefault().post(new StringHolder(orderNo));
        SpUtils.getInstance(activity).putString("qutao_tradeNo", orderNo);
        SpUtils.getInstance(activity).putInt("qutao_htGoodsType", 3);
        SpUtils.getInstance(activity).putString("qutao_giftType", GiftJsonUtils.toJson(activity.giftBagInfo));
        GiftPayResultActivity.start(activity, 0);
        ChatDataRepository.fetchUserAccount(null);
        activity.finish();
    }
}
