package com.app.huataolife.home.activity;

/**
 * Asks again, a second later, for the payment result that PayResultPoller is polling (while the order is unpaid).
 */
public class RetryPollPending implements Runnable {
    private final PayResultPoller observer;

    public RetryPollPending(PayResultPoller observer) {
        this.observer = observer;
    }

    @Override
    public void run() {
        observer.activity.getPayResult(observer.orderNo);
    }
}
