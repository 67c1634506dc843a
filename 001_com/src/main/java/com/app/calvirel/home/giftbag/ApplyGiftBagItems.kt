/*
 * Loads a list of gift-bag goods maps into the confirm-order activity. Each good adds an
 * id-and-quantity item and adds its price, gift total and credit deduction onto totals kept on the
 * activity. Extra costs are summed into extraPrice, a Ref the caller reads back afterwards, and
 * are shown in the binding's fee row.
 */
package com.app.huataolife.home.giftbag

import android.view.View
import com.app.huataolife.R
import com.app.huataolife.databinding.ActivityHtShaoppingCartConfirmBinding
import com.app.huataolife.pojo.ht.GiftBagGoodsInfo
import com.app.huataolife.pojo.ht.request.items
import com.app.huataolife.utils.StringUtils2
import com.google.gson.Gson
import com.elvaren.rxtools.utils.BigDecimalUtils
import com.elvaren.rxtools.utils.JsonUtil
import com.elvaren.rxtools.utils.MapUtils
import kotlin.jvm.internal.Ref

fun applyGiftBagItems(activity: HtShaoppingCartConfirmActivity<*>, goodsList: List<*>, binding: ActivityHtShaoppingCartConfirmBinding, extraPrice: Ref.ObjectRef<String>) {
    // Only the item list is reset here; the price totals below keep adding onto whatever values
    // the activity already holds.
    activity.items = ArrayList()
    for (o in goodsList) {
        // Each element must be a map; anything else fails this cast with a ClassCastException.
        val goodId: String = BigDecimalUtils.res(MapUtils.GetStringFromMap(o as MutableMap<Any?, Any?>?, "goodsId"), 0)
        val count: String = BigDecimalUtils.res(MapUtils.GetStringFromMap(o, "buyNumber"), 0)
        activity.items.add(items(goodId, count))
        // This is overwritten on every pass, so the last good's pay type is the one left on the
        // activity.
        activity.isTypePay = BigDecimalUtils.res(MapUtils.GetStringFromMap(o, "payType"), 0).toInt()
        activity.setWxYueInfo(activity.isTypePay)
        when (activity.isTypePay) {
            1 -> activity.wechat_pay = BigDecimalUtils.add(activity.wechat_pay, MapUtils.GetStringFromMap(o, "goodsPrice"), 2)
            2 -> activity.balance_pay = BigDecimalUtils.add(activity.balance_pay, MapUtils.GetStringFromMap(o, "goodsPrice"), 2)
        }
        if (StringUtils2.isEqual(BigDecimalUtils.res(MapUtils.GetStringFromMap(o, "memberType"), 0), "1")) {
            activity.goods_price = BigDecimalUtils.add(activity.goods_price, MapUtils.GetStringFromMap(o, "memberPrice"), 2)
        } else {
            activity.goods_price = BigDecimalUtils.add(activity.goods_price, MapUtils.GetStringFromMap(o, "goodsPrice"), 2)
        }
        //商品赠送总额
        activity.give_total = BigDecimalUtils.add(activity.give_total, MapUtils.GetStringFromMap(o, "giveTotal"), 2)
        // The deduction is the per-unit price times the quantity, so 3.50 × 2 gives 7.00. It is
        // added only when the credit-offset flag is 1 and the raw memberType is not "1.0".
        if (StringUtils2.isEqual(BigDecimalUtils.res(MapUtils.GetStringFromMap(o, "consumptionCreditOffset"), 0), "1") && !StringUtils2.isEqual(MapUtils.GetStringFromMap(o, "memberType"), "1.0")) {
            val itemDeduction = BigDecimalUtils.mul(MapUtils.GetStringFromMap(o, "oneDeductionPrice"), count, 2)
            activity.deduction_price = BigDecimalUtils.add(activity.deduction_price, itemDeduction, 2)
        }
        val giftBagGoodsInfo = Gson().fromJson(JsonUtil.toJson(o), GiftBagGoodsInfo::class.java)
        activity.additionalCostStatus = giftBagGoodsInfo.additionalCostStatus.toInt()
        if (activity.additionalCostStatus == 1) {
            val goodsAdditionalCost = giftBagGoodsInfo.goodsAdditionalCosts
            if (goodsAdditionalCost.size > 0) {
                binding.llSafetyInfo.visibility = View.VISIBLE
                goodsAdditionalCost.forEach {
                    // extraPrice is shared across all goods, so costs from earlier goods stay in
                    // the sum and the fee row shows the running total.
                    extraPrice.element = BigDecimalUtils.add(extraPrice.element, it.price.toString(), 2)
                }
                binding.tvFeiName.text = String.format(activity.getString(R.string.onenullString), "额外费用")
                binding.tvFei.text = String.format(activity.getString(R.string.onenullString), "¥${extraPrice.element}")
            }
        }
    }
}
