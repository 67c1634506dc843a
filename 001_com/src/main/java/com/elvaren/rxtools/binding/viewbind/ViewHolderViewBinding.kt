/*
 * Lazily binds a ViewHolder's item view on first access and caches the binding in the delegate.
 */
package com.elvaren.rxtools.binding.viewbind

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * `by ViewHolderViewBinding(XBinding::class.java)` in a ViewHolder: binds the row's view once.
 */
class ViewHolderViewBinding<T : ViewBinding>(private val clazz: Class<T>) :
    ReadOnlyProperty<RecyclerView.ViewHolder, T> {

    /**
     * One delegate instance exists per holder, so each holder keeps its own binding.
     */
    private var binding: T? = null

    override fun getValue(thisRef: RecyclerView.ViewHolder, property: KProperty<*>): T {
        // Every access after the first returns the cached binding without reflection.
        binding?.let { return it }
        @Suppress("UNCHECKED_CAST")
        val b = clazz.getMethod("bind", View::class.java).invoke(null, thisRef.itemView) as T
        binding = b
        return b
    }
}
