/*
 * Picks the row layout for each gift-bag goods item in a multi-type list adapter. Items whose
 * goodsBelong is 5 get type 2 (business-school layout), and all others get type 0.
 */
package com.app.huataolife.home.adapter

import com.app.huataolife.R
import com.app.huataolife.pojo.ht.GiftBagGoodsInfo
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate

/**
 * 劵包里面的商品类型
 */
class GiftBagGoodsTypeDelegate : BaseMultiTypeDelegate<GiftBagGoodsInfo>() {
    init {
        addItemType(0, R.layout.item_goods_gift_bag3)
        addItemType(1, R.layout.litem_hoem_live)//直播
        addItemType(2, R.layout.item_home_businessschool)//商学院
    }

    override fun getItemType(data: List<GiftBagGoodsInfo>, position: Int): Int {
        val goodsInfo = data[position]

        val goodsBelong = goodsInfo.goodsBelong//商品归属
        // A null goodsBelong and any value other than 5 both give 0. For example, 3 gives 0 and 5
        // gives 2.
        return if (goodsBelong == null) {
            0
        } else {
            if (goodsBelong == 5) {
                2
            } else {
                0
            }
        }
    }
}
