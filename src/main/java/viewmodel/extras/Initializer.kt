/*
 * Pairs a ViewModel class with the function that builds it from CreationExtras.
 */
package viewmodel.extras

import androidx.lifecycle.ViewModel

class Initializer<T : ViewModel>(modelClass: Class<T>, initializer: (CreationExtras) -> T) {
    val modelClass: Class<T> = modelClass

    val initializer: (CreationExtras) -> T = initializer
}
