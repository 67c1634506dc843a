/*
 * Sends cancel-order and consume-lookup requests for an order number and type. Both subscribe with
 * observers whose onData is empty, so no result is published from this class, and neither
 * subscription is tied to a lifecycle.
 */
package com.app.huataolife.viewmodel

import androidx.lifecycle.ViewModel
import android.annotation.SuppressLint
import com.app.huataolife.pojo.ht.request.PayResultRequest
import com.app.huataolife.pojo.old.request.pt.PtOrderDetailRequest
import network.ApiManager
import network.RxSchedulers

class PayVM: ViewModel() {
    /**
     * 取消订单
     */
    @SuppressLint("AutoDispose")
    fun cancelOrder(orderNo:String?,orderType:Int) {
        val request = PayResultRequest()
        request.orderNo = orderNo
        request.orderType = orderType
        ApiManager.getInstance().getHtService().cancelMallOrder(request).compose(RxSchedulers.applySchedulers())
                .subscribe(CancelOrderObserver())
    }

    /**
     * Looks up the consume record for the same orderNo and orderType pair used by cancelOrder,
     * built as a PtOrderDetailRequest.
     */
    @SuppressLint("AutoDispose")
    fun selectConsumeByNo(orderNo: String?,orderType:Int) {
        val request = PtOrderDetailRequest()
        request.orderNo = orderNo
        request.orderType = orderType
        ApiManager.getInstance().getHtService().getConsumeByNo(request).compose(RxSchedulers.applySchedulers())
            .subscribe(SelectConsumeObserver())
    }
}
