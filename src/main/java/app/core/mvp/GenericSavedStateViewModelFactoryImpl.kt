/*
 * Builds view models of one type V through a ViewModelCreator, passing in the SavedStateHandle
 * that the base saved-state factory supplies.
 */
package app.core.mvp

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

class GenericSavedStateViewModelFactoryImpl<V : ViewModel> constructor(
    private val viewModelFactory: ViewModelCreator<V>,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, savedStateHandle: SavedStateHandle): T {
        // key and modelClass are ignored, so every request gets the creator's V, cast unchecked to
        // T.
        @Suppress("UNCHECKED_CAST")
        return viewModelFactory.create(savedStateHandle) as T
    }
}
