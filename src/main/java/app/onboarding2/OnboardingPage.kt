/*
 * The four onboarding pages, in the order the pager shows them.
 */
package app.onboarding2

enum class OnboardingPage {
    PAGE_1, PAGE_2, PAGE_3, PAGE_4
}
