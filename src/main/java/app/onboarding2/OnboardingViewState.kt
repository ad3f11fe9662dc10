/*
 * Pager states: the start position, advance one page, or go back one.
 */
package app.onboarding2

sealed class OnboardingViewState {
    object Initial: OnboardingViewState()
    object Next: OnboardingViewState()
    object Previous: OnboardingViewState()
}
