/*
 * Receives a WeChat payment's progress as WeChatHelper reports it: start, then at most one of
 * success, cancel, denial or error.
 */
package com.elvaren.rxtools.wechat.listener;

/**
 * The steps of a WeChat payment.
 */
public interface OnWeChatPaymentListener {
    void onWeChatPaymentStart();

    void onWeChatPaymentSuccess();

    void onWeChatPaymentCancel();

    void onWeChatPaymentAuthDenied();

    void onWeChatPaymentError(Integer errorCode, String errorMessage);
}
