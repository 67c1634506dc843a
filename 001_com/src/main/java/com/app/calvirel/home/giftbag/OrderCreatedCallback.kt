/*
 * Handles the response of an order creation as a function object. It stores the returned order
 * number in the shared ref and then, for status 0 or 1, routes by payType. Types 0 and 3 go to the
 * payment flow. Type 2 queries consumption by order number, posts a StatusText on EventBus, opens
 * MyOrderActivity and finishes the screen.
 */
package com.app.huataolife.home.giftbag

import android.content.Intent
import app.model.StatusText
import com.app.huataolife.mine.activity.MyOrderActivity
import com.app.huataolife.pojo.ht.OrderCreateResponse
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

class OrderCreatedCallback(
    private val orderNo: Ref.ObjectRef<String>,
    private val activity: HtShaoppingCartConfirmActivity<*>
) : (OrderCreateResponse) -> Unit {

    override operator fun invoke(response: OrderCreateResponse) {
        // This is written before the status check, so the caller's ref holds the number even when
        // no branch below runs.
        orderNo.element = response.orderNo
        if (response.status == 1 || response.status == 0) {
            when (response.payType) {
                0 -> {
                    activity.viewMode.gotoPayMoney(response, activity.applicationContext, activity)

                }
                2 -> {
                    activity.viewMode.selectConsumeByNo(
                        response.orderNo,
                        response.payType
                    )
                    EventBus.getDefault().post(StatusText(true, response.orderNo))
                    activity.startActivity(
                        Intent(
                            activity,
                            MyOrderActivity::class.java
                        )
                    )
                    activity.finish()

                }
                3 -> {
                    activity.viewMode.gotoPayMoney(response, activity.applicationContext, activity)
                }
            }
        }
    }

}
