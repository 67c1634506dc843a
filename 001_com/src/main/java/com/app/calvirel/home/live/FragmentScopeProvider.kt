package com.app.huataolife.home.live

import androidx.fragment.app.Fragment

/**
 * 提供viewmodel的默认所有者
 */
class FragmentScopeProvider(
    private val thisViewModel: Fragment
) : () -> ig.b_2 {
    /**
     * The same fragment is passed as both arguments.
     */
    override fun invoke(): ig.b_2 = ig.b_2.c.b(thisViewModel, thisViewModel)
}
