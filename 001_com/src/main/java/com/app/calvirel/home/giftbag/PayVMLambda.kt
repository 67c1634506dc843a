package com.app.calvirel.home.giftbag

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import com.app.huataolife.viewmodel.PayVM
import ig.b_2
import org.koin.androidx.viewmodel.ext.android.b
import org.koin.core.parameter.ParametersDefinition
import rg.a_2

class PayVMLambda(
    private val activity: ComponentActivity,
    private val qualifier: a_2?,
    private val state: (() -> Bundle)?,
    private val owner: () -> b_2,
    private val parameters: ParametersDefinition?
) : () -> ViewModel{
    /**
     * Qualifier, state and parameters are forwarded unchanged, and the class is fixed, so this
     * only ever requests PayVM.
     */
    override fun invoke(): ViewModel {
        return activity.b(qualifier, state, owner, PayVM::class, parameters)
    }

}
