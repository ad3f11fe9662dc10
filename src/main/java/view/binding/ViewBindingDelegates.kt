/*
 * Gives properties declared with by viewBinding { ... } their ViewBinding from the supplied
 * factory lambda, with the delegation handled by ViewBindingPropertyDelegateProvider.
 */
package view.binding

import androidx.viewbinding.ViewBinding
import com.talmetec.library.viewbinding.delegate.internal.ViewBindingPropertyDelegateProvider
import kotlin.properties.PropertyDelegateProvider
import kotlin.properties.ReadOnlyProperty

object ViewBindingDelegates {

    fun <V : ViewBinding> viewBinding(
        viewBindingFactory: () -> V
    ): PropertyDelegateProvider<Any, ReadOnlyProperty<Any, V>> {
        return ViewBindingPropertyDelegateProvider(viewBindingFactory)
    }
}
