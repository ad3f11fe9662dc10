/*
 * Cross-sell UI events; a card click carries its product and URL.
 */
package app.injection.views

import app.core.mvp.UiEvent
import app.enquiry.HomeProduct

sealed class CrossSellEvent : UiEvent {
    data class CardClicked(val homeProduct: HomeProduct, val clickUrl: String) : CrossSellEvent()
}
