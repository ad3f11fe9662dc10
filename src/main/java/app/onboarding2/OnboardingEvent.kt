/*
 * User actions from the onboarding pager; page-bearing events carry the zero-based page index.
 */
package app.onboarding2

sealed class OnboardingEvent {
    /**
     * Emitted when a page becomes the visible one.
     */
    data class PageSelected(val pageIndex: Int): OnboardingEvent()
    data class NextClick(val pageIndex: Int): OnboardingEvent()
    data class SkipAllClicked(val pageIndex: Int): OnboardingEvent()
    data class BackClick(val pageIndex: Int): OnboardingEvent()
    object DismissClick: OnboardingEvent()
    object FinishClick: OnboardingEvent()
}
