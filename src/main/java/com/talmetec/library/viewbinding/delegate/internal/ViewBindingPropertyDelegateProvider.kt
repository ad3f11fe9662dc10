/*
 * Hands out a ViewBindingProperty built from the given factory and, when the owner is a Fragment,
 * ties clearing that property to the fragment's lifecycle. provideDelegate runs once per delegated
 * property, and owners that are not fragments get the property with nothing clearing it.
 */
package com.talmetec.library.viewbinding.delegate.internal

import androidx.viewbinding.ViewBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import kotlin.properties.PropertyDelegateProvider
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import app.viewbinding.assertMainThread
import app.viewbinding.ViewBindingProperty

internal class ViewBindingPropertyDelegateProvider<T : ViewBinding>(
    private val viewBindingFactory: () -> T
) : PropertyDelegateProvider<Any, ReadOnlyProperty<Any, T>> {

    override fun provideDelegate(
        thisRef: Any,
        property: KProperty<*>
    ): ReadOnlyProperty<Any, T> {
        // Fails fast off the main thread, where lifecycle observers must be added.
        assertMainThread()

        val viewBindingReadOnlyProperty = ViewBindingProperty(viewBindingFactory)

        when (thisRef) {
            is Fragment -> takeIntoFragmentLifecycle(thisRef, viewBindingReadOnlyProperty)
        }

        return viewBindingReadOnlyProperty
    }

    // Clears the binding when the fragment manager reports the fragment, and again on destroy.
    private fun takeIntoFragmentLifecycle(
        fragment: Fragment,
        viewBindingReadOnlyProperty: ViewBindingProperty<T>
    ) {
        val observer = object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewDestroyed(
                fragmentManager: FragmentManager,
                otherFragment: Fragment
            ) {
                // The callback hears about every fragment of that manager, so only this fragment's
                // view triggers clearing.
                if (otherFragment == fragment) {
                    viewBindingReadOnlyProperty.clear()
                }
                super.onFragmentViewDestroyed(fragmentManager, otherFragment)
            }
        }

        fragment.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
            fun onCreateEvent() {
                // Deferred to ON_CREATE because provideDelegate runs while the fragment is being
                // built, and parentFragmentManager would throw before the fragment is attached;
                // passing false leaves nested child fragments unreported.
                fragment.parentFragmentManager.registerFragmentLifecycleCallbacks(observer, false)
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroyEvent() {
                // Unhooking both observers here leaves nothing holding the fragment after it is
                // destroyed.
                fragment.parentFragmentManager.unregisterFragmentLifecycleCallbacks(observer)
                fragment.lifecycle.removeObserver(this)
                viewBindingReadOnlyProperty.clear()
            }
        })
    }

}
