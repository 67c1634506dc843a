/*
 * Builds one runtime permission request. permission calls collect names in order, and request
 * hands them to PermissionUtils against the fragment's activity, translating its answers into
 * OnPermissionCallback calls.
 */
package com.elvaren.rxtools.permissions

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import android.content.pm.PackageManager
import com.app.huataolife.utils.PermissionUtils

/**
 * Asks for runtime permissions from a fragment: `with(fragment).permission(a).permission(b).request(callback)`.
 */
class RxPermissions private constructor(private val fragment: Fragment) {

    private val permissions = ArrayList<String>()

    fun permission(permission: String): RxPermissions {
        permissions.add(permission)
        return this
    }

    fun request(callback: OnPermissionCallback) {
        // requireActivity throws when the fragment is not attached, so request must run while it
        // is.
        val context = fragment.requireActivity()
        PermissionUtils.requestPermissions(context, permissions.toTypedArray(), object : PermissionUtils.PermissionCallback {
            override fun onGranted() {
                // On a full grant the callback gets a copy of every name asked for, with all true.
                callback.onGranted(ArrayList(permissions), true)
            }

            override fun onDenied(vararg denied: String) {
                report(denied.toList(), false)
            }

            override fun onNeverAsk(vararg denied: String) {
                report(denied.toList(), true)
            }

            private fun report(denied: List<String>, forever: Boolean) {
                // Each requested permission is checked again, so a partial result lists only the
                // ones held now.
                val granted = permissions.filter {
                    ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
                }
                // A partial grant is reported before the denial, with all false; onGranted is
                // skipped when nothing was granted.
                if (granted.isNotEmpty()) callback.onGranted(ArrayList(granted), false)
                callback.onDenied(ArrayList(denied), forever)
            }
        })
    }

    companion object {
        @JvmStatic
        fun with(fragment: Fragment): RxPermissions = RxPermissions(fragment)
    }
}
