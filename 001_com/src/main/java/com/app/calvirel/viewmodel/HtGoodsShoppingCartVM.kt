/*
 * Holds the cart screen's state as private MutableLiveData, exposed read-only through getters, and
 * fills it from server calls. Every call except selectConsumeByNo goes through call(), which
 * applies RxSchedulers and binds the subscription to the caller's lifecycle owner. Cart edits turn
 * a cart line map into a request and reload the whole cart on success. Checkout runs
 * validatePassword and then createOrder; an order with payType 2 finishes here, and any other
 * payType goes on to gotoPayMoney, whose answer lands in the order-success LiveData.
 */
package com.app.huataolife.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.StatusText
import com.app.huataolife.UserSessionManager
import com.app.huataolife.mine.activity.MyOrderActivity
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
import com.elvaren.rxtools.utils.MapUtils
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import http.ApiObserver
import io.reactivex.Observable
import network.ApiManager
import com.app.huataolife.network.BaseResponse
import network.RxSchedulers
import org.greenrobot.eventbus.EventBus

/**
 * The cart and its checkout: the account (balance), the cart's lines, changing a line, the
 * default address, the trade password check, and the order (balance pays at once; WeChat and
 * mixed get WeChat's prepay for the screen to pay with).
 */
class HtGoodsShoppingCartVM : ViewModel() {
    /**
     * Apart from the password error message, which comes from a failure, each value is set only
     * from a successful answer, and none is ever cleared here.
     */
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

    /**
     * AutoDispose ends the subscription when the owner reaches the matching end of its lifecycle,
     * so a closed screen gets no late callbacks; the suppression covers the lint check on the
     * subscribe call.
     */
    @SuppressLint("AutoDispose")
    private fun <T> call(observable: Observable<BaseResponse<T>>, owner: LifecycleOwner, observer: ApiObserver<T>) {
        observable.compose(RxSchedulers.applySchedulers())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
            .subscribe(observer)
    }

    fun getUserAccount(owner: LifecycleOwner) {
        call(ApiManager.getInstance().getApi().getAccountInfo(RequestBaseBean()), owner, object : ApiObserver<UserAccountBean>(false) {
            override fun onData(data: UserAccountBean?) {
                // A null body leaves the previous value in place rather than posting null.
                if (data != null) _userData.value = data
            }
        })
    }

    fun selectShoppingGoods(context: Context, owner: LifecycleOwner) {
        // Without a logged-in user no request is made and the cart LiveData keeps its value.
        val user = UserSessionManager.getUserInfo(context) ?: return
        val request = SelectShoppingCartRequest()
        request.htUserId = user.id.toString()
        call(ApiManager.getInstance().getHtService().getShoppingCart(request), owner, object : ApiObserver<Any>(false) {
            override fun onData(data: Any?) {
                // The body is untyped; anything but a list is posted as an empty list, so the
                // screen shows an empty cart.
                @Suppress("UNCHECKED_CAST")
                _shoppingCartData.value = (data as? List<Any>) ?: arrayListOf()
            }
        })
    }

    /** The cart line (a map) as the request that changes it. */
    private fun lineRequest(item: Any, context: Context): AddShoppingCartRequest {
        // Cart lines arrive as maps inside the untyped list, and anything else throws
        // ClassCastException here. The price sent is the line's discountPrice.
        val map = item as MutableMap<*, *>
        val request = AddShoppingCartRequest()
        // With no user, ?.id is null and toString() makes the text "null".
        request.htUserId = UserSessionManager.getUserInfo(context)?.id.toString()
        request.goodsId = MapUtils.GetStringFromMap(map, "goodsId")
        request.goodsName = MapUtils.GetStringFromMap(map, "goodsName")
        request.goodsImage = MapUtils.GetStringFromMap(map, "goodsImage")
        request.goodsPrice = MapUtils.GetStringFromMap(map, "discountPrice")
        // Each request carries a quantity of 1; whether that adds or removes a unit depends on the
        // endpoint it is sent to.
        request.buyNumber = "1"
        return request
    }

    /**
     * Shared by add, update and delete: a failure message is passed to GT, and success fetches the
     * cart again, so the list always comes from the server rather than being edited locally.
     */
    private fun reloadAfter(context: Context, owner: LifecycleOwner) = object : ApiObserver<Any>(false) {
        override fun onFailure(msg: String?, errorCode: String?) {
            GT.toast(context, msg)
        }

        override fun onData(data: Any?) {
            selectShoppingGoods(context, owner)
        }
    }

    /** One more of the line's goods. */
    fun addcart(item: Any, context: Context, owner: LifecycleOwner) {
        call(ApiManager.getInstance().getHtService().addShoppingCart(lineRequest(item, context)), owner, reloadAfter(context, owner))
    }

    /** One less of the line's goods. */
    fun updateShoppingCart(item: Any, context: Context, owner: LifecycleOwner) {
        call(ApiManager.getInstance().getHtService().updateShoppingCart(lineRequest(item, context)), owner, reloadAfter(context, owner))
    }

    fun deleteShoppingCart(item: Any, context: Context, owner: LifecycleOwner) {
        call(ApiManager.getInstance().getHtService().deleteShoppingCart(lineRequest(item, context)), owner, reloadAfter(context, owner))
    }

    /** The default address; nothing when there is none yet. */
    fun getAddressList(owner: LifecycleOwner) {
        val request = AddressStateRequest()
        request.setState(1)
        call(ApiManager.getInstance().getAddressApi().getAddressDetails(request), owner, object : ApiObserver<AddressBean>(false) {
            override fun onData(data: AddressBean?) {
                if (data != null) _addressData.value = data
            }
        })
    }

    /** "22222" is a wrong password (the screen offers reset or retry); other failures are shown. */
    fun validatePassword(context: Context, password: String, owner: LifecycleOwner) {
        val request = TradeCodeRequest()
        request.transactionPassword = password
        call(ApiManager.getInstance().getService().validateTradeCode(request), owner, object : ApiObserver<Any>(false) {
            override fun onFailure(msg: String?, errorCode: String?) {
                if (errorCode == "22222") {
                    _validatePassworderrorMsg.value = msg
                } else {
                    GT.toast(context, msg)
                }
            }

            override fun onData(data: Any?) {
                // Only success posts true; a failed check never posts false.
                _validatePasswordSuccess.value = true
            }
        })
    }

    /**
     * Creates the order. payType 2 was paid from the balance at once: the shop screens close and
     * the order list opens. WeChat (0) and mixed (3) go on to WeChat's prepay.
     */
    fun createOrder(request: settlementBuyRequest, context: Context, owner: LifecycleOwner) {
        call(ApiManager.getInstance().getHtService().settlementBuyMallGoods(request), owner, object : ApiObserver<OrderCreateResponse>(false) {
            override fun onFailure(msg: String?, errorCode: String?) {
                GT.toast(context, msg)
            }

            override fun onData(data: OrderCreateResponse?) {
                if (data == null) return
                // Posted before the branch, so the screen gets the order on both the balance path
                // and the pay path.
                _OrderInfo.value = data
                if (data.payType == 2) {
                    // The steps run in this order: the server is notified, then the StatusText
                    // event goes out, then the order list starts.
                    selectConsumeByNo(data.orderNo, data.payType)
                    EventBus.getDefault().post(StatusText(true, data.orderNo))
                    // FLAG_ACTIVITY_NEW_TASK lets the start work when context isn't an Activity,
                    // such as the application context.
                    context.startActivity(Intent(context, MyOrderActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                } else {
                    // Every payType other than 2 is sent on here, not only 0 and 3.
                    gotoPayMoney(data, context, owner)
                }
            }
        })
    }

    /** WeChat's prepay for the order, for the screen to pay with. */
    fun gotoPayMoney(response: OrderCreateResponse, context: Context, owner: LifecycleOwner) {
        val request = PayResultRequest()
        // Only the order number is sent; the answer is posted for the screen to complete the
        // payment.
        request.orderNo = response.orderNo
        call(ApiManager.getInstance().getHtService().payMallOrder(request), owner, object : ApiObserver<OrderCreateResponse>(false) {
            override fun onFailure(msg: String?, errorCode: String?) {
                GT.toast(context, msg)
            }

            override fun onData(data: OrderCreateResponse?) {
                if (data != null) _OrderSuccessInfo.value = data
            }
        })
    }

    /** Tells the server the order's consumption is settled; the answer isn't used. */
    @SuppressLint("AutoDispose")
    fun selectConsumeByNo(orderNo: String?, payType: Int) {
        val request = PtOrderDetailRequest()
        request.orderNo = orderNo
        request.orderType = payType
        // Unlike call(), this subscription isn't tied to a lifecycle owner and nothing here
        // disposes it, so it runs on after the screen closes; the SuppressLint above covers that.
        ApiManager.getInstance().getHtService().getConsumeByNo(request).compose(RxSchedulers.applySchedulers())
            .subscribe(SelectConsumeObserver())
    }
}
