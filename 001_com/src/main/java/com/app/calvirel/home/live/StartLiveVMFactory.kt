package com.app.huataolife.home.live

import androidx.fragment.app.Fragment
import com.app.huataolife.viewmodel.StartLiveVM
import org.koin.androidx.viewmodel.ext.android.getViewModel
import rg.a_2

/**
 * 获取直播的viewmodel
 */
class StartLiveVMFactory(
    private val thisViewModel: Fragment,
    private val qualifier: a_2?,
    private val state: () -> ig.c_2,
    private val owner: () -> ig.b_2,
    private val parameters: () -> jg.a_2?,

    ) : () -> StartLiveVM {
    /**
     * Each call resolves StartLiveVM through Koin for this fragment, with the given qualifier,
     * state, owner and parameters.
     */
    override fun invoke(): StartLiveVM =
        thisViewModel.getViewModel(
            qualifier,
            state,
            owner,
            StartLiveVM::class,
            parameters
        )
}
