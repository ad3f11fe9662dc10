/*
 * Creates view models from the Dagger-built map of class keys to providers, so view model
 * dependencies come from the graph.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class DaggerViewModelFactory @Inject constructor(
    private val viewModelsMap: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // An exact key wins; otherwise the first entry whose key is a subclass is used. For
        // example, asking for ViewModel itself matches whichever entry the map yields first.
        val provider = viewModelsMap[modelClass]
            ?: viewModelsMap.entries.firstOrNull { (key, _) ->
                modelClass.isAssignableFrom(key)
            }?.value
            ?: throw IllegalArgumentException("Unknown ViewModel class $modelClass")

        // Any exception thrown while the provider builds the instance is rethrown wrapped in a
        // RuntimeException.
        return try {
            @Suppress("UNCHECKED_CAST")
            provider.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
