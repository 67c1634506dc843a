package com.elvaren.rxtools.permissions

/**
 * The answer to a permission request: the permissions granted (all: every one asked for) and
 * those denied (doNotAskAgain: denied for good).
 */
interface OnPermissionCallback {
    fun onGranted(permissions: MutableList<String>?, all: Boolean)

    fun onDenied(permissions: MutableList<String>?, doNotAskAgain: Boolean) {}
}
