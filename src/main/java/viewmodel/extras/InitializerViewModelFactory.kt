package viewmodel.extras

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * [ViewModelProvider.Factory] implementation that delegates the view model creation to the mapped functions [Initializer].
 *
 * @param initializers [Initializer] mapped to the view model for which they will construct the instance
 */
class InitializerViewModelFactory(private vararg val initializers: Initializer<*>) :
    ViewModelProvider.Factory {

    /**
     * Creates a new instance of view model provided by the initializer that is mapped to the accepted [modelClass].
     *
     * @throws IllegalArgumentException if no initializer is set for [modelClass].
     *
     * @param modelClass A [Class] whose instance is requested
     * @param extras An extension of [CreationExtras] to be passed to the [Initializer]
     * @return the view model created by the initializer
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Only initializers registered for exactly this class are used; the last one wins.
        var instance: ViewModel? = null
        for (initializer in initializers) {
            // Only exact class equality matches; a subclass or superclass of modelClass never
            // does.
            if (initializer.modelClass == modelClass) {
                // Every matching initializer is invoked, in order; the instances built by earlier
                // matches are dropped.
                instance = initializer.initializer.invoke(extras) as? ViewModel
            }
        }
        // Reached only when no initializer matched, because initializers return a non-null T.
        if (instance == null) {
            throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
        }
        // The runtime check cannot cover T; the match on modelClass is what ties the instance to
        // T.
        @Suppress("UNCHECKED_CAST")
        return instance as T
    }
}
