package com.elvaren.rxtools.binding.viewbind

import android.app.Activity
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * `by ActivityViewBinding(XBinding::class.java, this)`: inflates the binding on first use and
 * makes its root the screen's content.
 */
class ActivityViewBinding<T : ViewBinding>(private val clazz: Class<T>, private val activity: Activity) :
    ReadOnlyProperty<Any, T> {

    private var binding: T? = null

    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        binding?.let { return it }
        @Suppress("UNCHECKED_CAST")
        val b = clazz.getMethod("inflate", android.view.LayoutInflater::class.java)
            .invoke(null, activity.layoutInflater) as T
        activity.setContentView(b.root)
        binding = b
        return b
    }
}
