/*
 * Closed set of events: an idle marker and a page selection.
 */
package compare.home

sealed class UiEvent : app.core.mvp.UiEvent {
    object Idle : UiEvent()
    data class OnPageSelected(val page: UiState.Page) : UiEvent()
}
