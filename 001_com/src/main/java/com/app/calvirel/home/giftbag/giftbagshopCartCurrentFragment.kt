package com.app.huataolife.home.giftbag

/**
 * The cart's payment choice, read by the checkout screen to show its payment rows: 0 WeChat
 * only, 1 balance only, 3 (and 99) WeChat selected with the balance offered.
 */
object giftbagshopCartCurrentFragment {
    @JvmField
    var selectItem: Int = 3
}
