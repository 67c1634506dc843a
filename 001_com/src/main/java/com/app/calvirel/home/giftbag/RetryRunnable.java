package com.app.huataolife.home.giftbag;

/**
 * Asks again, a second later, for the payment result that OrderCreateSubscriber is polling (after a failed query).
 */
public class RetryRunnable implements Runnable {
    private final OrderCreateSubscriber observer;

    public RetryRunnable(OrderCreateSubscriber observer) {
        this.observer = observer;
    }

    @Override
    public void run() {
        observer.activity.getPayResult(observer.orderNo);
    }
}
