/*
 * User actions the page selector screen sends: picking a tab page, closing, retrying, dismissing
 * the banner and navigating up.
 */
package app.pageselector

import app.core.mvp.UiEvent

sealed class PageSelectorEvent : UiEvent {
    data class OnPageSelected(val selectedPage: PageSelectorUiState.SelectorPage) : PageSelectorEvent()
    object OnClose :PageSelectorEvent()
    object OnRetry : PageSelectorEvent()
    object OnBannerDismiss : PageSelectorEvent()
    object OnNavigateUp: PageSelectorEvent()
}
