/*
 * Events the product grid reports to its handler through one callback.
 */
package app.di12

import app.core.mvp.UiEvent

sealed class ProductGridEvent : UiEvent {
    data class ProductClicked(val position: Int) : ProductGridEvent()
    object SeeAllClicked : ProductGridEvent()
    object ErrorDismissed : ProductGridEvent()
}
