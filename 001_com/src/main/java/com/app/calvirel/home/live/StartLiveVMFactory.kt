/*
 * Produces the StartLiveVM for a fragment by handing the stored qualifier, state, owner and
 * parameter lambdas to Koin's getViewModel. Each invocation calls getViewModel again.
 */
package com.app.huataolife.home.live

import androidx.fragment.app.Fragment
import com.app.huataolife.viewmodel.StartLiveVM
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

/**
 * 获取直播的viewmodel
 */
class StartLiveVMFactory(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: () -> android.os.Bundle,
    private val owner: () -> ViewModelOwner,
    private val parameters: () -> DefinitionParameters,

    ) : () -> StartLiveVM {
    /**
     * The lambdas are passed uncalled, so Koin evaluates state, owner and parameters only when it
     * resolves the view model.
     */
    override fun invoke(): StartLiveVM =
        fragment.getViewModel(
            qualifier,
            state,
            owner,
            StartLiveVM::class,
            parameters
        )
}
