/*
 * Builds one view model type from a given SavedStateHandle.
 */
package app.core.mvp

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

interface ViewModelCreator<V : ViewModel> {
    fun create(savedStateHandle: SavedStateHandle): V
}
