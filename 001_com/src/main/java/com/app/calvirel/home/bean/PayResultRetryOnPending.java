package com.app.huataolife.home.bean;

/**
 * Asks again, a second later, for the payment result that PayResultObserver is polling (while the order is unpaid).
 */
public class PayResultRetryOnPending implements Runnable {
    private final PayResultObserver observer;

    public PayResultRetryOnPending(PayResultObserver observer) {
        this.observer = observer;
    }

    @Override
    public void run() {
        observer.activity.getPayResult(observer.orderNo);
    }
}
