/*
 * A property delegate that keeps one binding per fragment view. Before the view exists it inflates
 * a layout, and inflates again whenever the view lifecycle owner changes. Once the view exists it
 * reuses that binding if the view is the inflated root, otherwise it binds the view through the
 * generated static bind method.
 */
package com.elvaren.rxtools.binding.viewbind

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * `by FragmentViewBinding(XBinding::class.java, this)`: binds the fragment's view on use; used
 * before the fragment has a view (in onCreateView), it inflates the layout that becomes the view.
 */
class FragmentViewBinding<T : ViewBinding>(private val clazz: Class<T>, private val fragment: Fragment) :
    ReadOnlyProperty<Any, T> {

    /**
     * Holds the binding last returned, together with what it was made for, so each call can tell
     * whether it is still current.
     */
    private var binding: T? = null
    private var boundView: View? = null
    /**
     * The view lifecycle owner current when the layout was inflated; null when none was available.
     */
    private var boundOwner: Any? = null

    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        val view = fragment.view
        if (view == null) {
            // viewLifecycleOwner throws while the fragment has no view lifecycle; runCatching
            // turns that into null.
            val owner = runCatching { fragment.viewLifecycleOwner }.getOrNull()
            // A new owner means a new view is being created, so the layout is inflated afresh
            // instead of reusing the old root.
            if (binding == null || owner !== boundOwner) {
                boundOwner = owner
                @Suppress("UNCHECKED_CAST")
                binding = clazz.getMethod("inflate", LayoutInflater::class.java).invoke(null, fragment.layoutInflater) as T
                boundView = binding!!.root
            }
            return binding!!
        }
        // If the fragment's view is the root inflated above, the same binding is kept; a different
        // view gets a new bind.
        if (binding == null || boundView !== view) {
            @Suppress("UNCHECKED_CAST")
            binding = clazz.getMethod("bind", View::class.java).invoke(null, view) as T
            boundView = view
        }
        return binding!!
    }
}
