package meals.coffeecode

import analytics.tracking2.ScreenViewTracker
import analytics.tracking2.Analytics.joinWithUnderscore
import analytics4.AnalyticsTracker
import javax.inject.Inject

class CoffeeCodeAnalytics @Inject constructor(
    private val screenViewTracker: ScreenViewTracker,
    private val tracker: AnalyticsTracker
) : CoffeeCodeEvents {
    /**
     * Tap names are joined to the category to form event labels. REGISTER_TAP is also joined to
     * SCREEN to make the how-to-use category.
     */
    private companion object {
        private const val SCREEN = "Acme_Coffee_Code"
        private const val REGISTER_TAP = "HowToUse"
        private const val HELP_TAP = "HelpAndSupport"
        private const val NEW_CODE = "GetNewCodeCTA"
        private const val CODE_HELP_CLOSE = "CloseCTA"
        private const val BACK_CTA = "Back"
    }

    override fun onScreenViewed() {
        screenViewTracker.trackScreenView(SCREEN)
    }

    override fun onBackClicked() {
        trackClick(SCREEN, BACK_CTA)
    }

    override fun onHowToUseClicked() {
        trackClick(SCREEN, REGISTER_TAP)
    }

    /**
     * Logged under the how-to-use category, not under SCREEN. The final argument stays SCREEN.
     */
    override fun onHelpAndSupportClicked() {
        trackClick(joinWithUnderscore(SCREEN, REGISTER_TAP), HELP_TAP)
    }

    override fun onGetNewCodeClicked() {
        trackClick(SCREEN, NEW_CODE)
    }

    override fun onHowToUseCloseClicked() {
        trackClick(joinWithUnderscore(SCREEN, REGISTER_TAP), CODE_HELP_CLOSE)
    }

    /**
     * The category varies by caller, but the last argument is always SCREEN. This lets help taps
     * be grouped back to this screen.
     */
    private fun trackClick(category: String, label: String) {
        tracker.sendEvent(category, "onClick", joinWithUnderscore(category, label), SCREEN)
    }
}
