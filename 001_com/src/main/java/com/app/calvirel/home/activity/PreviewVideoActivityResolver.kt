package com.app.calvirel.home.activity

import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ViewModelOwner

/**
 * Supplies the view model owner, using the activity as both store owner and state registry owner.
 */
class PreviewVideoActivityResolver(private val activity: ComponentActivity) : Function0<ViewModelOwner> {

    /**
     * Nothing is cached here, so every invoke resolves the owner again.
     */
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(activity, activity)
}
