/*
 * Builds a Koin view model owner from one fragment, which acts as both store owner and saved-state
 * owner.
 */
package com.app.huataolife.home.live

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

/**
 * 提供viewmodel的默认所有者
 */
class FragmentScopeProvider(
    private val fragment: Fragment
) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(fragment, fragment)
}
