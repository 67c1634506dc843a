package com.app.calvirel.home.giftbag

import androidx.activity.ComponentActivity
import ig.b_2

class ActivityOwnerLambda2(private val activity: ComponentActivity) : () -> b_2{
/**
 * The same activity is passed as both arguments, filling both roles.
 */
override fun invoke(): b_2 {
    return b_2.b(activity, activity)
}
}
