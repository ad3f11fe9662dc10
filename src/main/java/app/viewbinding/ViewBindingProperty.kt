/*
 * A read-only delegate that builds the ViewBinding on its first read and caches it until clear()
 * runs. Both getValue and clear must run on the main thread, so the cache needs no
 * synchronization.
 */
package app.viewbinding

import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ViewBindingProperty<T : ViewBinding>(
    private val viewBindingFactory: () -> T
) : ReadOnlyProperty<Any, T> {
    private var cachedBinding: T? = null

    fun clear() {
        assertMainThread()
        cachedBinding = null
    }

    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        assertMainThread()
        var binding = cachedBinding
        if (binding == null) {
            binding = viewBindingFactory()
            cachedBinding = binding
        }
        return binding
    }
}
