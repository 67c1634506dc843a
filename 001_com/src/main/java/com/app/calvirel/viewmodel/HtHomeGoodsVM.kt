/*
 * Fetches a page of home-screen gift-bag goods for a classify id and publishes it to one of two
 * list LiveData fields, or the error message to _error. The request is tied to the caller's
 * LifecycleOwner through AutoDispose.
 */
package com.app.huataolife.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import android.annotation.SuppressLint
import com.app.huataolife.pojo.ht.GiftBagGoodsInfo
import com.app.huataolife.pojo.ht.GiftBagGoodsResponse
import com.app.huataolife.pojo.ht.request.GiftBagGoodsRequest
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import http.ApiObserver
import network.ApiManager
import network.RxSchedulers

class HtHomeGoodsVM : ViewModel() {
    var _giftBagGoodsData = MutableLiveData<List<GiftBagGoodsInfo>>()
    var _giftBagGoodsFoodData = MutableLiveData<List<GiftBagGoodsInfo>>()

    var _error = MutableLiveData<String>()


    /**商品大礼包
     * 首页商品列表
     * */
    @SuppressLint("AutoDispose")
    fun getRecommendItem(refresh: Boolean, page: Int, pageSize: Int, classifyId: Long, owner: LifecycleOwner){
        // The page number, page size and classify id go into the request as given.
        val request = GiftBagGoodsRequest()
        request.pageNum = page
        request.pageSize = pageSize
        request.setClassifyId(classifyId)
        ApiManager.getInstance().getHtService().getHomeGoodsList(request).compose(RxSchedulers.applySchedulers())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
            .subscribe(object : ApiObserver<GiftBagGoodsResponse>(false) {
                override fun onFailure(errorMsg: String, errCode: String) {
                    _error.value = errorMsg
                }

                override fun onData(data: GiftBagGoodsResponse?) {
                    if (data != null) {
                        // With refresh the list goes to _giftBagGoodsData, otherwise to
                        // _giftBagGoodsFoodData; both branches first post an empty list to
                        // _giftBagGoodsFoodData, so a refresh leaves it empty. For example,
                        // refresh false with page 2: _giftBagGoodsFoodData observers get an empty
                        // list, then the page 2 list. A null response posts nothing.
                        if (refresh) {
                            _giftBagGoodsFoodData.value = arrayListOf()
                            _giftBagGoodsData.value = data.list
                        } else {
                            _giftBagGoodsFoodData.value = arrayListOf()
                            _giftBagGoodsFoodData.value = data.list
                        }
                    }
                }
            })
    }
}
