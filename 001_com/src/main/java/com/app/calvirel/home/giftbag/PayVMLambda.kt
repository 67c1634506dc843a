/*
 * Defers the Koin lookup of a PayVM for an activity until the function is called, holding the
 * qualifier, saved-state supplier, owner supplier and parameters to pass on.
 */
package com.app.calvirel.home.giftbag

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import com.app.huataolife.viewmodel.PayVM
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class PayVMLambda(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : () -> ViewModel{
    /**
     * The owner supplier decides whose ViewModel store holds the PayVM instance.
     */
    override fun invoke(): ViewModel {
        return activity.getViewModel(qualifier, state, owner, PayVM::class, parameters)
    }

}
