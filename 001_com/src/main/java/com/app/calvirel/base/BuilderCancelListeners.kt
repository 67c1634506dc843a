/*
 * Supplies a fresh, empty list of BaseDialog cancel listeners per invocation.
 */
package com.app.calvirel.base

import kotlin.jvm.functions.Function0

internal object BuilderCancelListeners  : Function0<ArrayList<BaseDialog.OnCancelListener>> {

    override fun invoke(): ArrayList<BaseDialog.OnCancelListener> = arrayListOf()
}
