package com.app.huataolife.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.app.huataolife.UserSessionManager
import com.app.huataolife.pojo.ht.OrderCreateResponse
import com.app.huataolife.pojo.ht.UserAccountBean
import com.app.huataolife.pojo.ht.request.AddShoppingCartRequest
import com.app.huataolife.pojo.ht.request.AddressStateRequest
import com.app.huataolife.pojo.ht.request.PayResultRequest
import com.app.huataolife.pojo.ht.request.SelectShoppingCartRequest
import com.app.huataolife.pojo.ht.request.TradeCodeRequest
import com.app.huataolife.pojo.ht.request.settlementBuyRequest
import com.app.huataolife.pojo.old.AddressBean
import com.app.huataolife.pojo.old.request.RequestBaseBean
import com.app.huataolife.pojo.old.request.pt.PtOrderDetailRequest
import com.elvaren.rxtools.gsls.GT
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import http.ApiObserver
import network.ApiManager
import network.RxSchedulers

/**
 * The cart checkout's data: the account (balance), the cart rows (maps as the server sends them),
 * the default address, the order and its payment, and the trade-password check. Requests are
 * bound to the owner's lifecycle.
 */
class HtGoodsShoppingCartVM : ViewModel() {
    private val _userData = MutableLiveData<UserAccountBean>()
    private val _shoppingCartData = MutableLiveData<List<Any>>()
    private val _addressData = MutableLiveData<AddressBean>()
    private val _OrderInfo = MutableLiveData<OrderCreateResponse>()
    private val _OrderSuccessInfo = MutableLiveData<OrderCreateResponse>()
    private val _validatePasswordSuccess = MutableLiveData<Boolean>()
    private val _validatePassworderrorMsg = MutableLiveData<String>()

    fun get_userData(): LiveData<UserAccountBean> = _userData
    fun get_shoppingCartData(): LiveData<List<Any>> = _shoppingCartData
    fun get_addressData(): LiveData<AddressBean> = _addressData
    fun get_OrderInfo(): LiveData<OrderCreateResponse> = _OrderInfo
    fun get_OrderSuccessInfo(): LiveData<OrderCreateResponse> = _OrderSuccessInfo
    fun get_validatePasswordSuccess(): LiveData<Boolean> = _validatePasswordSuccess
    fun get_validatePassworderrorMsg(): LiveData<String> = _validatePassworderrorMsg

    fun getUserAccount(owner: LifecycleOwner) {
        ApiManager.getInstance().getApi().getAccountInfo(RequestBaseBean()).compose(RxSchedulers.applySchedulers())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
            .subscribe(object : ApiObserver<UserAccountBean>(false) {
                override fun onData(data: UserAccountBean?) {
                    if (data != null) {
                        UserSessionManager.setUserAccount(data)
                        _userData.value = data
                    }
                }
            })
    }

    fun selectShoppingGoods(context: Context, owner: LifecycleOwner) {
        val user = UserSessionManager.getUserInfo(context) ?: return
        val request = SelectShoppingCartRequest()
        request.htUserId = user.id.toString()
        ApiManager.getInstance().getHtService().getShoppingCart(request).compose(RxSchedulers.applySchedulers())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
            .subscribe(object : ApiObserver<Any>(false) {
                override fun onData(data: Any?) {
                    _shoppingCartData.value = (data as? List<Any>) ?: arrayListOf()
                }
            })
    }

    /** One more of the row's goods. */
    fun addcart(item: Any, context: Context, owner: LifecycleOwner) {
        changeCart(item, "1", false, context, owner)
    }

    /** One less of the row's goods: the row's number less one. */
    fun updateShoppingCart(item: Any, context: Context, owner: LifecycleOwner) {
        val number = ((item as Map<*, *>)["buyNumber"]?.toString()?.toDoubleOrNull() ?: 1.0).toInt() - 1
        changeCart(item, number.toString(), true, context, owner)
    }

    private fun changeCart(item: Any, buyNumber: String, update: Boolean, context: Context, owner: LifecycleOwner) {
        val row = item as Map<*, *>
        val request = AddShoppingCartRequest()
        request.htUserId = UserSessionManager.getUserInfo(context).id.toString()
        request.goodsId = row["goodsId"]?.toString()?.substringBefore(".")
        request.goodsName = row["goodsName"]?.toString()
        request.goodsImage = row["goodsImage"]?.toString()
        request.goodsPrice = row["discountPrice"]?.toString()
        request.buyNumber = buyNumber
        val api = ApiManager.getInstance().getHtService()
        (if (update) api.updateShoppingCart(request) else api.addShoppingCart(request)).compose(RxSchedulers.applySchedulers())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
            .subscribe(object : ApiObserver<Any>(false) {
                override fun onFailure(errorMsg: String?, errCode: String?) {
                    GT.toast(context, errorMsg)
                }

                override fun onData(data: Any?) {
                    selectShoppingGoods(context, owner)
                }
            })
    }

    /** The default delivery address. */
    fun getAddressList(owner: LifecycleOwner) {
        val request = AddressStateRequest()
        request.setState(1)
        ApiManager.getInstance().getAddressService().getAddressDetails(request).compose(RxSchedulers.applySchedulers())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
            .subscribe(object : ApiObserver<AddressBean>(false) {
                override fun onData(data: AddressBean?) {
                    if (data != null) {
                        _addressData.value = data
                    }
                }
            })
    }

    fun createOrder(request: settlementBuyRequest, context: Context, owner: LifecycleOwner) {
        ApiManager.getInstance().getHtService().settlementBuyMallGoods(request).compose(RxSchedulers.applySchedulers())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
            .subscribe(object : ApiObserver<OrderCreateResponse>(false) {
                override fun onFailure(errorMsg: String?, errCode: String?) {
                    GT.toast(context, errorMsg)
                }

                override fun onData(data: OrderCreateResponse?) {
                    if (data != null) {
                        _OrderInfo.value = data
                    }
                }
            })
    }

    /** Asks the server for the WeChat payment of a created order. */
    fun gotoPayMoney(response: OrderCreateResponse, context: Context, owner: LifecycleOwner) {
        val request = PayResultRequest()
        request.orderNo = response.orderNo
        ApiManager.getInstance().orderApi().payMallOrder(request).compose(RxSchedulers.applySchedulers())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
            .subscribe(object : ApiObserver<OrderCreateResponse>(false) {
                override fun onFailure(errorMsg: String?, errCode: String?) {
                    GT.toast(context, errorMsg)
                }

                override fun onData(data: OrderCreateResponse?) {
                    if (data != null) {
                        _OrderSuccessInfo.value = data
                    }
                }
            })
    }

    @SuppressLint("AutoDispose")
    fun selectConsumeByNo(orderNo: String?, orderType: Int) {
        val request = PtOrderDetailRequest()
        request.orderNo = orderNo
        request.orderType = orderType
        ApiManager.getInstance().getHtService().getConsumeByNo(request).compose(RxSchedulers.applySchedulers())
            .subscribe(SelectConsumeObserver())
    }

    /** A wrong password (code 22222) goes to the error LiveData; other failures are shown. */
    fun validatePassword(context: Context, password: String, owner: LifecycleOwner) {
        val request = TradeCodeRequest()
        request.transactionPassword = password
        ApiManager.getInstance().orderApi().validateTradeCode(request).compose(RxSchedulers.applySchedulers())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
            .subscribe(object : ApiObserver<Any>(false) {
                override fun onFailure(errorMsg: String?, errCode: String?) {
                    if (errCode == "22222") {
                        _validatePassworderrorMsg.value = errorMsg
                    } else {
                        GT.toast(context, errorMsg)
                    }
                }

                override fun onData(data: Any?) {
                    _validatePasswordSuccess.value = true
                }
            })
    }
}
