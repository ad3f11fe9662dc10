package com.talmetec.money.feature.onboarding.ui

/**
 * What the onboarding sends, each with the page it happened on.
 */
sealed class ViewEvent {
    data class PageSelected(val page: Int) : ViewEvent()
    data class PageSwiped(val page: Int) : ViewEvent()
    data class ExitClicked(val page: Int) : ViewEvent()
}
