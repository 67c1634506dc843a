package com.app.calvirel.home.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import com.app.huataolife.viewmodel.HtGoodsDetailVM
import ig.b
import kotlin.jvm.functions.Function0
import org.koin.androidx.viewmodel.ext.android.ActivityExtKt
import org.koin.core.parameter.DefinitionParameters
import rg.a

/**
 * Resolves the [HtGoodsDetailVM] for the activity from the given qualifier, state, owner and parameters.
 */
class PreviewVideoActivityQualifiedViewModel(
    private val activity: ComponentActivity,
    private val qualifier: a?,
    private val state: Function0<Bundle?>?,
    private val owner: Function0<b>?,
    private val parameters: Function0<DefinitionParameters?>?
) : Function0<ViewModel> {

    /**
     * The view model class is always HtGoodsDetailVM, whatever the caller passes. Null qualifier,
     * state, owner or parameters go through unchanged, and the resolving call decides how to treat
     * them.
     */
    override fun invoke(): ViewModel = ActivityExtKt.b(
        activity,
        qualifier,
        state,
        owner,
        HtGoodsDetailVM::class,
        parameters
    )
}
