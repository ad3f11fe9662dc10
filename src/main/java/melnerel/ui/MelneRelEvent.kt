package melnerel.ui

import app.core.mvp.UiEvent

/**
 * Sealed, so an exhaustive when over these events must handle every subtype.
 */
sealed class MelneRelEvent : UiEvent {
    object Dismissed : MelneRelEvent()
    object Cancelled : MelneRelEvent()
    data class SearchTextChanged(val searchText: String) : MelneRelEvent()
    data class RestaurantSelected(val id: String, val name: String) : MelneRelEvent()
}
