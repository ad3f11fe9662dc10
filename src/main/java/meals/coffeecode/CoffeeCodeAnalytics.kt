/*
 * Turns user actions on one screen into analytics events. The screen view goes to
 * ScreenViewTracker, and every click goes through trackClick to AnalyticsTracker. The help and
 * close clicks use a category built from SCREEN and REGISTER_TAP, while the other clicks use
 * SCREEN alone.
 */
package meals.coffeecode

import analytics.tracking2.ScreenViewTracker
import analytics.tracking2.Analytics.joinWithUnderscore
import analytics4.AnalyticsTracker
import javax.inject.Inject

class CoffeeCodeAnalytics @Inject constructor(
    private val screenViewTracker: ScreenViewTracker,
    private val tracker: AnalyticsTracker
) : ElsaRenAnalytics {
    private companion object {
        private const val SCREEN = "Acme_Coffee_Code"
        private const val REGISTER_TAP = "HowToUse"
        private const val HELP_TAP = "HelpAndSupport"
        private const val NEW_CODE = "GetNewCodeCTA"
        private const val CODE_HELP_CLOSE = "CloseCTA"
        private const val BACK_CTA = "Back"
    }

    fun onScreenViewed() {
        screenViewTracker.trackScreenView(SCREEN)
    }

    override fun trackBack() {
        trackClick(SCREEN, BACK_CTA)
    }

    override fun trackRefresh() {
        trackClick(SCREEN, REGISTER_TAP)
    }

    /**
     * Uses the nested category, so the label joins SCREEN, REGISTER_TAP and HELP_TAP in that
     * order.
     */
    override fun trackOpenHelp() {
        trackClick(joinWithUnderscore(SCREEN, REGISTER_TAP), HELP_TAP)
    }

    override fun trackNewQrCode() {
        trackClick(SCREEN, NEW_CODE)
    }

    override fun trackClose() {
        trackClick(joinWithUnderscore(SCREEN, REGISTER_TAP), CODE_HELP_CLOSE)
    }

    /**
     * The dismissed too-many-requests dialog has no event of its own in this tracker.
     */
    override fun trackDismiss() = Unit

    /**
     * Sends the category, the fixed action onClick, the category joined with the label, and
     * SCREEN; for example, trackBack sends SCREEN with SCREEN joined to BACK_CTA.
     */
    private fun trackClick(category: String, label: String) {
        tracker.sendEvent(category, "onClick", joinWithUnderscore(category, label), SCREEN)
    }
}
