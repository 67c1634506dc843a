package com.app.huataolife.login.viewmodel

import androidx.lifecycle.ViewModel

/**
 * The login screens' view model in Koin's module; the screens make their calls themselves, so it
 * holds nothing yet.
 */
class LoginVM : ViewModel()
