/*
 * Each invocation returns a new, empty list for BaseDialog dismiss listeners.
 */
package com.app.calvirel.base

import kotlin.jvm.functions.Function0

internal object BuilderDismissListeners  : Function0<ArrayList<BaseDialog.OnDismissListener>> {

    override fun invoke(): ArrayList<BaseDialog.OnDismissListener> = arrayListOf()
}
