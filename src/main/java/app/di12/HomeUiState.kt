/*
 * Holds the home screen's products, an optional show-more tile and optional error text, plus an
 * empty starting value.
 */
package app.di12

import app.alnotix.Product
import app.core.mvp.UiState

data class HomeUiState(
  val showMoreItem: Product.ShowMoreItem?,
  val products: List<Product>,
  val errorMessage: String?,
) : UiState {
  companion object {
    val empty = HomeUiState(
      showMoreItem = null,
      products = emptyList(),
      errorMessage = null
    )
  }
}
