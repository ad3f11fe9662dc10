package viewmodel.extras

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

/**
 * Builder for [ViewModelProvider.Factory] whose purpose is to initialize a set of objects from given [Initializer].
 */
class InitializerBuilder {

    /**
     * Order matters: in the built factory, a later initializer for the same class replaces an
     * earlier one.
     */
    private val initializers: MutableList<Initializer<*>> = ArrayList()

    /**
     * Add another initializer to the list.
     *
     * @param initializer a [Initializer] to add to the builder
     */
    fun <T : ViewModel> addInitializer(clazz: KClass<T>, initializer: (CreationExtras) -> T) {
        // Stored as a Java Class to match the Class the factory receives.
        initializers.add(Initializer(clazz.java, initializer))
    }

    /**
     * Build a [ViewModelProvider.Factory] from an existing list of [Initializer]
     */
    fun build(): ViewModelProvider.Factory = InitializerViewModelFactory(* initializers.toTypedArray())
}
