package com.app.huataolife.viewmodel

import androidx.lifecycle.ViewModel

/**
 * The live tab's view model in Koin's module; LiveFragment opens the live pages itself, so it
 * holds nothing yet.
 */
class StartLiveVM : ViewModel()
