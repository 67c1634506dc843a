/*
 * Defers the Koin lookup of an HtGoodsShoppingCartVM for an activity until the function is called,
 * passing along the stored qualifier, saved-state supplier, owner supplier and parameter
 * definition.
 */
package com.app.calvirel.home.giftbag

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import com.app.huataolife.viewmodel.HtGoodsShoppingCartVM
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ShoppingCartVMLambda(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : () -> ViewModel{
    /**
     * The owner supplier decides whose ViewModel store holds the returned cart ViewModel.
     */
    override fun invoke(): ViewModel {
        return activity.getViewModel(qualifier, state, owner, HtGoodsShoppingCartVM::class, parameters)
    }

}
