/*
 * Supplies Koin a ViewModelOwner that uses the activity as both store and saved-state owner.
 */
package com.app.calvirel.home.giftbag

import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ViewModelOwner

class ActivityOwnerLambda(private val activity: ComponentActivity) : () -> ViewModelOwner{
override fun invoke(): ViewModelOwner {
    return ViewModelOwner.from(activity, activity)
}
}
