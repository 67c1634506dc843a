package com.app.calvirel.home.giftbag

import androidx.activity.ComponentActivity
import ig.b_2

/**
 * The same activity is passed as both arguments, filling both roles.
 */
class ActivityOwnerLambda(private val activity: ComponentActivity) : () -> b_2{
override fun invoke(): b_2 {
    return b_2.b(activity, activity)
}
}
