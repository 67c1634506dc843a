/*
 * Adapts an order-creation response to the IPaymentParams interface, passing each WeChat payment
 * field straight from the response.
 */
package com.app.huataolife.home.giftbag

import com.app.huataolife.pojo.ht.OrderCreateResponse
import com.elvaren.rxtools.wechat.listener.IPaymentParams

/**
 * Each getter reads the wrapped response on every call, so no value is cached here.
 */
class OrderPaymentParams(private val response: OrderCreateResponse) : IPaymentParams {
    override fun onAppId() = response.appid
    override fun onNonceStr() = response.nonceStr
    override fun onPackageValue() = response.packageVal
    override fun onPartnerId() = response.partnerId
    override fun onPrepayId() = response.prepayId
    override fun onSign() = response.sign
    override fun onTimeStamp() = response.timestamp
}
