/*
 * Handles the add-to-cart response: it toasts the server message on success and on failure, and
 * only on success asks the detail view model to reload the shopping cart with the same context and
 * owner.
 */
package com.app.huataolife.viewmodel

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.app.huataolife.network.BaseResponse
import com.elvaren.rxtools.gsls.GT
import http.ApiObserver

class AddCartObserver(private val context: Context,private val vm: HtGoodsDetailVM,private val owner: LifecycleOwner) : ApiObserver<Any>(false){

    override fun onNext(baseData: BaseResponse<Any>) {
        super.onNext(baseData)
        if (baseData.success) {
            GT.toast(context, baseData.message)
            vm.selectShoppingCart(context,owner)
        } else {
            GT.toast(context, baseData.message)
        }
    }
    override fun onData(data: Any?) {

    }
}
