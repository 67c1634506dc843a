/*
 * Recomputes the amounts and labels on the cart confirmation screen. bindCartTotals starts two
 * independent coroutines in scope. The first redraws the item list through updateItemsView. The
 * second works on the activity's string price fields in a fixed order: it adds extraAmount,
 * subtracts the credit deduction, copies the result into price, then subtracts balance and
 * split-payment portions from goods_price, writing each stage to binding. All money values are
 * decimal strings combined through BigDecimalUtils at scale 2, and this code does not fix the
 * order of the two launches.
 */
package com.app.huataolife.home.giftbag

import android.view.View
import com.app.huataolife.R
import com.app.huataolife.databinding.ActivityHtShaoppingCartConfirmBinding
import com.app.huataolife.utils.StringUtils2
import com.elvaren.rxtools.log.ViseLog
import com.elvaren.rxtools.utils.BigDecimalUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * 更新总价
 * @param activity 所属Activity
 * @param scope 协程作用域
 * @param list 商品数据
 * @param binding UI
 * @param extraAmount 加到商品小计上的附加金额
 */
fun bindCartTotals(
    activity: HtShaoppingCartConfirmActivity<*>,
    scope: CoroutineScope,
    list: List<Any>,
    binding: ActivityHtShaoppingCartConfirmBinding,
    extraAmount: Ref.ObjectRef<*>
) {
    //更新列表
    scope.launch {
        // This runs in its own coroutine, so the list redraw is not ordered against the totals
        // computation below.
        updateItemsView(activity, list, binding, extraAmount)
    }
    //更新总价
    scope.launch {
        //总价
        activity.goods_price = BigDecimalUtils.add(
            activity.goods_price,
            extraAmount.element as String,
            2
        )
        // By this point goods_price already includes extraAmount, whose element must be a String
        // or the cast throws; for example "90.00" plus "10.00" gives "100.00". The count label
        // uses list.size, so three entries show as 共3件.
        binding.tvNum.text = String.format(activity.getString(R.string.onenullString), "共" + list.size + "件")
        //计算抵扣积分
        if (BigDecimalUtils.compare(activity.deduction_price, "0") && BigDecimalUtils.compare(
                activity.totalConsume, "0"
            )
        ) {
            // setConsumeMoney runs before consumptionCreditOffset is read here. Only an offset of
            // 1 can reduce goods_price.
            activity.setConsumeMoney()
            if (activity.consumptionCreditOffset == 1) {
                //抵扣金额不大于总消费额时从小计中扣除
                if (!BigDecimalUtils.compare(activity.deduction_price, activity.totalConsume))
                    // Scale 2 keeps cents, so 100.00 minus a deduction of 15.5 gives 84.50.
                    activity.goods_price =
                        BigDecimalUtils.sub(activity.goods_price, activity.deduction_price, 2)
            }
        } else {
            // Resetting the flag here means a zero credit amount does not leave an earlier offset
            // switched on.
            activity.consumptionCreditOffset = 0
        }

        // price is copied after the credit deduction but before any balance deduction. tvPrice at
        // the end shows this value, and the later steps change only goods_price.
        activity.price = activity.goods_price
        //计算商品小计
        if (!StringUtils2.isEqual(activity.balance_pay, "0")
            && !StringUtils2.isEmpty(activity.balance_pay)
            && !StringUtils2.isEqual(activity.totalAmount, "0")
        ) {
            // The balance row appears only when balance_pay is neither "0" nor empty and
            // totalAmount is not "0". tvDeduct also needs ivUseYueMoney to be clickable.
            binding.balancePay.visibility = View.VISIBLE
            if (binding.ivUseYueMoney.isClickable) binding.tvDeduct.visibility = View.VISIBLE
            else binding.tvDeduct.visibility = View.GONE
            //判断商品价格是否大于余额
            if (BigDecimalUtils.compare(activity.price, activity.totalAmount)) {
                // Selecting the WeChat option here feeds the split-payment check further down,
                // which needs both ivUseWxMoney and ivUseYueMoney selected.
                activity.mbingding.llWx.visibility = View.VISIBLE
                activity.mbingding.ivUseWxMoney.isSelected = true
            }
            if (!BigDecimalUtils.compare(activity.goods_price, activity.totalAmount)) {
                //用户钱多 宝贝便宜
                binding.balancePay.text =
                    String.format(activity.getString(R.string.onenullString), "-" + activity.goods_price)
                binding.tvDeduct.text = String.format(
                    activity.getString(R.string.onenullString),
                    "余额抵扣\u00a5" + activity.goods_price
                )
                // On this branch the labels show the full subtotal first, and then the remaining
                // amount is set to zero.
                activity.goods_price = "0.00"

                ViseLog.v(1)
            } else {
                if (BigDecimalUtils.compare(activity.balance_pay, activity.totalAmount)) {
                    ViseLog.v(5)
                    // This branch deducts totalAmount, so 100.00 minus 30 leaves 70.00.
                    activity.goods_price =
                        BigDecimalUtils.sub(activity.goods_price, activity.totalAmount, 2)
                    binding.balancePay.text =
                        String.format(activity.getString(R.string.onenullString), "-" + activity.totalAmount)
                    binding.tvDeduct.text =
                        String.format(
                            activity.getString(R.string.onenullString),
                            "余额抵扣\u00a5" + activity.totalAmount
                        )
                } else {
                    // This branch deducts balance_pay instead, so 100.00 minus 20 leaves 80.00.
                    activity.goods_price =
                        BigDecimalUtils.sub(activity.goods_price, activity.balance_pay, 2)
                    binding.balancePay.text =
                        String.format(activity.getString(R.string.onenullString), "-" + activity.balance_pay)
                    binding.tvDeduct.text =
                        String.format(
                            activity.getString(R.string.onenullString),
                            "余额抵扣\u00a5" + activity.balance_pay
                        )
                    ViseLog.v(2)
                }
            }
        }
        //计算分割价格的问题
        if (!StringUtils2.isEqual(activity.totalAmount, "0") && activity.mbingding.ivUseWxMoney.isSelected && activity.mbingding.ivUseYueMoney.isSelected) {
            // This block runs only when totalAmount is not "0" and both payment options are
            // selected, possibly by the WeChat selection made above.
            binding.balancePay.visibility = View.VISIBLE
            if (binding.ivUseYueMoney.isClickable) binding.tvDeduct.visibility = View.VISIBLE
            else binding.tvDeduct.visibility = View.GONE
            // This is what is left of totalAmount after balance_pay. With totalAmount 50 and
            // balance_pay 20 it is 30.00, and a "0" or empty balance_pay leaves the whole
            // totalAmount.
            var yu_betweenPrice_OfBalancePrice = String()
            yu_betweenPrice_OfBalancePrice =
                if (!StringUtils2.isEqual(activity.balance_pay, "0") && !StringUtils2.isEmpty(activity.balance_pay)) {
                    BigDecimalUtils.sub(activity.totalAmount, activity.balance_pay, 2)
                } else activity.totalAmount
            if (!BigDecimalUtils.compare(
                    activity.goods_price,
                    yu_betweenPrice_OfBalancePrice
                )
            ) {
                if (!StringUtils2.isEqual(activity.goods_price, "0.00")) {
                    //金额小计不等于0
                    binding.balancePay.text =
                        String.format(activity.getString(R.string.onenullString), "-" + activity.goods_price)
                    binding.tvDeduct.text =
                        String.format(
                            activity.getString(R.string.onenullString),
                            "余额抵扣\u00a5" + activity.goods_price
                        )
                    activity.goods_price = BigDecimalUtils.sub(
                        activity.goods_price,
                        yu_betweenPrice_OfBalancePrice
                        , 2
                    )
                    // A result that falls below zero is clamped to "0.00"; for example 20.00 minus
                    // 30.00 gives -10.00, which becomes 0.00.
                    if (BigDecimalUtils.compare("0", activity.goods_price)) {
                        activity.goods_price = "0.00"
                    }
                    ViseLog.v(3)
                } else {
                    //金额小计等于0
                    binding.balancePay.text =
                        String.format(activity.getString(R.string.onenullString), "-" + activity.price)
                    // Because goods_price is "0.00" on this branch, the labels use price, the
                    // value copied before the balance steps.
                    binding.tvDeduct.text =
                        String.format(activity.getString(R.string.onenullString), "余额抵扣\u00a5" + activity.price)
                    //减去了余额
                    activity.goods_price = BigDecimalUtils.sub(
                        activity.goods_price,
                        yu_betweenPrice_OfBalancePrice
                        , 2
                    )
                    if (BigDecimalUtils.compare("0", activity.goods_price)) {
                        activity.goods_price = "0.00"
                    }
                    ViseLog.v(6)
                }
            } else {
                if (!StringUtils2.isEqual(activity.totalAmount, "0")) {
                    binding.balancePay.text =
                        String.format(activity.getString(R.string.onenullString), "-" + activity.totalAmount)
                    binding.tvDeduct.text =
                        String.format(activity.getString(R.string.onenullString), "余额抵扣\u00a5" + activity.totalAmount)
                    // No clamp to "0.00" follows this subtraction, unlike the two branches above.
                    activity.goods_price = BigDecimalUtils.sub(
                        activity.goods_price,
                        yu_betweenPrice_OfBalancePrice, 2
                    )
                    ViseLog.v(4)
                }
            }
        }

        //显示实付金额
        binding.tvPrice.text = String.format(activity.getString(R.string.onenullString), activity.price)
        //赠送财富
        if (!StringUtils2.isEmpty(activity.give_total))
            // Only the exact strings "0" and "0.00" hide the row. Any other non-empty value, such
            // as "0.000", is shown as it is.
            if (activity.give_total == "0" || activity.give_total == "0.00") {
                binding.llYindouInfo.visibility = View.GONE
            } else {
                binding.llYindouInfo.visibility = View.VISIBLE
                binding.tvYindouMoney.text = activity.give_total
            }
        else binding.llYindouInfo.visibility = View.GONE
    }
}
