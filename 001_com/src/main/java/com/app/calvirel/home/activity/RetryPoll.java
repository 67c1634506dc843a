package com.app.huataolife.home.activity;

/**
 * Asks again, a second later, for the payment result that PayResultPoller is polling (after a failed query).
 */
public class RetryPoll implements Runnable {
    private final PayResultPoller observer;

    public RetryPoll(PayResultPoller observer) {
        this.observer = observer;
    }

    @Override
    public void run() {
        observer.activity.getPayResult(observer.orderNo);
    }
}
