/*
 * Lists the events the reward screen sends to its view model. Only OnPageSelected carries data,
 * the chosen tab; the others are singleton objects.
 */
package app.reward

import app.core.mvp.UiEvent

sealed class UiAction : UiEvent {
    data class OnPageSelected(val selectedPage: UiState.Page) : UiAction()
    object Load : UiAction()
    object GetDiscountCodeClicked : UiAction()
    object Back : UiAction()
    object Refresh : UiAction()
    object Close : UiAction()
    object QualifyingProductClicked : UiAction()
    object GetHelpClicked : UiAction()
    object FullTermsClicked : UiAction()
}
