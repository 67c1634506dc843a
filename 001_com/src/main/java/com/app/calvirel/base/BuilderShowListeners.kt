/*
 * Returns a separate empty list of BaseDialog show listeners on every call.
 */
package com.app.calvirel.base

import kotlin.jvm.functions.Function0

internal object BuilderShowListeners  : Function0<ArrayList<BaseDialog.OnShowListener>> {

    override fun invoke(): ArrayList<BaseDialog.OnShowListener> = arrayListOf()
}
