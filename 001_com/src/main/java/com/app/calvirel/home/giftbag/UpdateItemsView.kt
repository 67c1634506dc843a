/*
 * Replaces the checkout adapter's data with a mutable copy of the given lines and scrolls the list
 * back to its first row.
 */
package com.app.huataolife.home.giftbag

import com.app.huataolife.databinding.ActivityHtShaoppingCartConfirmBinding
import kotlin.jvm.internal.Ref

/**
 * 更新商品列表: the checkout's list shows the cart's lines.
 */
fun updateItemsView(
    activity: HtShaoppingCartConfirmActivity<*>,
    list: List<Any>,
    binding: ActivityHtShaoppingCartConfirmBinding,
    extraAmount: Ref.ObjectRef<*>
) {
    activity.adapter.setNewInstance(list.toMutableList())
    binding.rvShoppingCartList.scrollToPosition(0)
}
