/*
 * Screen state for the product list. Its defaults give an empty, error-free state that is not
 * loading.
 */
package app.alnotix

import app.core.mvp.UiState

data class ProductsState(
    val products: List<Product> = emptyList(),
    val error: ProductsError? = null,
    val isLoading: Boolean = false,
) : UiState {
    /**
     * Prints UiState and Error labels in place of the class names.
     */
    override fun toString(): String =
        "UiState(products=$products, error=$error, isLoading=$isLoading)"

    data class ProductsError(val message: String) {
        override fun toString(): String = "Error(message=$message)"
    }
}
