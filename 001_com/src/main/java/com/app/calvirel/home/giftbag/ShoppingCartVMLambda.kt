package com.app.calvirel.home.giftbag

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import com.app.huataolife.viewmodel.HtGoodsShoppingCartVM
import ig.b_2
import org.koin.androidx.viewmodel.ext.android.b
import org.koin.core.parameter.ParametersDefinition
import rg.a_2

class ShoppingCartVMLambda(
    private val activity: ComponentActivity,
    private val qualifier: a_2?,
    private val state: (() -> Bundle)?,
    private val owner: () -> b_2,
    private val parameters: ParametersDefinition?
) : () -> ViewModel{
    /**
     * Nullable qualifier, state and parameters pass straight through; HtGoodsShoppingCartVM::class
     * is fixed, so no other view model can be requested here.
     */
    override fun invoke(): ViewModel {
        return activity.b(qualifier, state, owner, HtGoodsShoppingCartVM::class, parameters)
    }

}
