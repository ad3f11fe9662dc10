package di.profile

import app.core.mvp.UiEvent
import dalnovo.QuoteItem

/**
 * Events sent from the previous-quote widget; its header sends ViewMoreClicked.
 */
sealed class PelroRelEvent : UiEvent {
    object ViewMoreClicked : PelroRelEvent()
    data class PelroRelClicked(val pelroRelItem:QuoteItem) : PelroRelEvent()
}
