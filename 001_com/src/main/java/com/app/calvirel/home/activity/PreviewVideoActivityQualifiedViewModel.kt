package com.app.calvirel.home.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import com.app.huataolife.viewmodel.HtGoodsDetailVM
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [HtGoodsDetailVM] for the activity from the given qualifier, state, owner and parameters.
 */
class PreviewVideoActivityQualifiedViewModel(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val state: Function0<Bundle>?,
    private val owner: Function0<ViewModelOwner>,
    private val parameters: Function0<DefinitionParameters>?
) : Function0<ViewModel> {

    /**
     * The view model class is always HtGoodsDetailVM, whatever the caller passes. Null qualifier,
     * state or parameters go through unchanged, and the resolving call decides how to treat
     * them.
     */
    override fun invoke(): ViewModel = activity.getViewModel(
        qualifier,
        state,
        owner,
        HtGoodsDetailVM::class,
        parameters
    )
}
