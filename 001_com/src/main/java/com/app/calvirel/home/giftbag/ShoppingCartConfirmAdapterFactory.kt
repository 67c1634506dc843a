/*
 * A singleton function object whose every call creates a new
 * HtShoppingCartConfirmListGroupAdapter.
 */
package com.app.huataolife.home.giftbag

import com.app.huataolife.home.adapter.HtShoppingCartConfirmListGroupAdapter

internal object ShoppingCartConfirmAdapterFactory :
    () -> HtShoppingCartConfirmListGroupAdapter {

    override fun invoke() = HtShoppingCartConfirmListGroupAdapter()
}
