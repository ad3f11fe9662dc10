/*
 * UI events: a product clicked at a list index, or dismissal.
 */
package app.alnotix

import app.core.mvp.UiEvent

sealed class ProductsEvent : UiEvent {
    data class ProductClicked(val index: Int, val product: Product) : ProductsEvent()
    object Dismiss : ProductsEvent()
}
