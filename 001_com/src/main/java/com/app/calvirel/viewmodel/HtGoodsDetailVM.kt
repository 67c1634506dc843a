/*
 * Loads gift-bag goods details, an STS video token and the user's shopping cart, and adds one item
 * to that cart, publishing results through MutableLiveData fields that a view observes. Each
 * request goes through ApiManager, is scheduled by RxSchedulers.applySchedulers() and is tied to
 * the caller's LifecycleOwner through AutoDispose, so the subscription is disposed with that
 * lifecycle. A successful addcart hands off to AddCartObserver, which calls selectShoppingCart
 * again so the cart LiveData refreshes after the add.
 */
package com.app.huataolife.viewmodel

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.app.huataolife.UserSessionManager
import com.app.huataolife.pojo.ht.GiftBagGoodsInfo
import com.app.huataolife.pojo.ht.StsVideoInfo
import com.app.huataolife.pojo.ht.request.AddShoppingCartRequest
import com.app.huataolife.pojo.ht.request.GiftGoodsDetailRequest
import com.app.huataolife.pojo.ht.request.SelectShoppingCartRequest
import com.app.huataolife.pojo.old.request.RequestBaseBean
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.elvaren.rxtools.gsls.GT
import http.ApiObserver
import network.ApiManager
import network.RxSchedulers

class HtGoodsDetailVM: ViewModel() {

    /**-------------------商品大礼包-----------------**/
    var _giftBagGoodsData = MutableLiveData<GiftBagGoodsInfo>()
    var _giftBagError = MutableLiveData<String>()
    /**
     * Requests details for the goods id; a failure posts the message to _giftBagError, and a
     * success posts the info, which may be null, to _giftBagGoodsData.
     */
    fun getDetailData(itemId: Long, owner: LifecycleOwner){
        val request = GiftGoodsDetailRequest()
        request.goodId = itemId
        ApiManager.getInstance().getHtService().getMallGoodsDetails(request).compose(RxSchedulers.applySchedulers())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
            .subscribe(object : ApiObserver<GiftBagGoodsInfo>(false) {
                override fun onFailure(errorMsg: String?, errCode: String?) {
                    super.onFailure(errorMsg, errCode)
                    _giftBagError.value = errorMsg
                }

                override fun onData(info: GiftBagGoodsInfo?) {
                    _giftBagGoodsData.value = info
                }
            })
    }

    var _stsVideoInfo = MutableLiveData<StsVideoInfo>()
    /**
     * Fetches an STS token for video playback or upload; a null payload leaves _stsVideoInfo as it
     * was.
     */
    fun getStsToken(owner: LifecycleOwner) {
        val request = RequestBaseBean()
        ApiManager.getInstance().getBaseService().getStsToken(request).compose(RxSchedulers.applySchedulers())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
            .subscribe(object : ApiObserver<StsVideoInfo>(false) {
                // Failure only shows a toast with the message prefixed by SecurityToken and posts
                // nothing to LiveData.
                override fun onFailure(errorMsg: String, errCode: String) {
                    GT.toast("SecurityToken" + errorMsg)
                }
                override fun onData(info: StsVideoInfo?) {
                    if (info != null) {
                        _stsVideoInfo.value = info
                    }
                }

            })
    }

    /**--------------------------购物车 接口-----------------------------**/
    var _ShoppingCartData = MutableLiveData<List<Any>>()
    fun selectShoppingCart(context: Context,owner: LifecycleOwner) {
        // No request is made when no user info is stored for this context, so the cart LiveData
        // keeps its last value.
        if (UserSessionManager.getUserInfo(context) != null){
            val request = SelectShoppingCartRequest()
            request.htUserId = UserSessionManager.getUserInfo(context).id.toString()
            ApiManager.getInstance().getHtService().getShoppingCart(request).compose(RxSchedulers.applySchedulers())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(object : ApiObserver<Any>(false) {
                    override fun onData(data: Any?) {
                        if (data != null) {
                            // Posting an empty list first gives active observers two emissions, an
                            // empty list and then the cart data; the cast expects a list payload
                            // and throws ClassCastException for any other type.
                            _ShoppingCartData.value = arrayListOf()
                            _ShoppingCartData.value = data as MutableList<Any>?
                        }
                    }
                })
        }
    }
    /**
     * Adds a quantity of 1 for itemId, copying name, image and price from bean.
     */
    fun addcart(bean: GiftBagGoodsInfo, itemId:Long, context: Context, owner: LifecycleOwner){
        // Returns without a request when the login and invite check fails, before the user id is
        // read.
        if (!UserSessionManager.checkLoginAndInvite(context)) return
        val request = AddShoppingCartRequest()
        request.htUserId = UserSessionManager.getUserInfo(context).id.toString()
        request.goodsId = itemId.toString()
        request.buyNumber = "1"
        request.goodsName = bean.name
        request.goodsImage = bean.image
        request.goodsPrice = bean.price
        ApiManager.getInstance().getHtService().addShoppingCart(request).compose(RxSchedulers.applySchedulers())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
            .subscribe(AddCartObserver(context,this,owner))
    }

}
