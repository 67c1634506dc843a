package com.elvaren.rxtools.wechat.listener;

/**
 * The fields of a WeChat Pay order, as the backend signed them.
 */
public interface IPaymentParams {
    String onAppId();

    String onPartnerId();

    String onPrepayId();

    String onNonceStr();

    String onTimeStamp();

    String onPackageValue();

    String onSign();
}
