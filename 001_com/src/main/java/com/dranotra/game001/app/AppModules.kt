/*
 * Builds a Koin module in which each of seven view models is created with its no-argument
 * constructor, then wraps that module in a list.
 */
package com.dranotra.game001.app

import com.app.huataolife.login.viewmodel.LoginVM
import com.app.huataolife.viewmodel.HtGoodsDetailVM
import com.app.huataolife.viewmodel.HtGoodsShoppingCartVM
import com.app.huataolife.viewmodel.HtHomeGoodsVM
import com.app.huataolife.viewmodel.PayVM
import com.app.huataolife.viewmodel.StartLiveVM
import com.app.huataolife.viewmodel.TubeVM
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Koin module declaring the app's view models.
 */
val viewModelsModule = module {
    // Koin runs each viewModel lambda when that ViewModel is first requested for an owner.
    viewModel { HtHomeGoodsVM() }
    viewModel { HtGoodsDetailVM() }
    viewModel { TubeVM() }
    viewModel { LoginVM() }
    viewModel { PayVM() }
    viewModel { HtGoodsShoppingCartVM() }
    viewModel { StartLiveVM() }
}

/**
 * Holds only viewModelsModule.
 */
val appModels = listOf(viewModelsModule)
