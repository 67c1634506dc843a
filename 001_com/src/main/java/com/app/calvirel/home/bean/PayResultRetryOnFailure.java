package com.app.huataolife.home.bean;

/**
 * Asks again, a second later, for the payment result that PayResultObserver is polling (after a failed query).
 */
public class PayResultRetryOnFailure implements Runnable {
    private final PayResultObserver observer;

    public PayResultRetryOnFailure(PayResultObserver observer) {
        this.observer = observer;
    }

    @Override
    public void run() {
        observer.activity.getPayResult(observer.orderNo);
    }
}
