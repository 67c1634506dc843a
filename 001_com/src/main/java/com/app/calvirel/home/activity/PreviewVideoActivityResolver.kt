package com.app.calvirel.home.activity

import androidx.activity.ComponentActivity
import ig.b
import kotlin.jvm.functions.Function0

/**
 * Supplies the view model owner, using the activity as both store owner and state registry owner.
 */
class PreviewVideoActivityResolver(private val activity: ComponentActivity) : Function0<b> {

    /**
     * Nothing is cached here, so every invoke resolves the owner again.
     */
    override fun invoke(): b = b.c.b(activity, activity)
}
