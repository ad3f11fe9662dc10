/*
 * Tracks the compare screen through three trackers. Each tab switch sends a Swrve event and an
 * onClick event to the analytics tracker, and screen views go to the screen-view tracker. Both
 * analytics paths use one prefixed screen name.
 */
package compare.tracking

import analytics.tracking2.ScreenViewTracker
import analytics.tracking2.Analytics.joinWithUnderscore
import analytics4.AnalyticsTracker
import app.di.modules.SwrveEventTracker
import compare.home.UiState
import javax.inject.Inject

class CompareTrackerImpl @Inject constructor(
    private val tealiumEventsTracker: AnalyticsTracker,
    private val screenViewTracker: ScreenViewTracker,
    private val swrveTracker: SwrveEventTracker,
) : CompareTracker {

    companion object {
        private const val SCREEN_NAME = "Compare"
        /**
         * Resolves to "ExampleClient_Compare" and serves as the screen name, the category and the
         * label prefix alike.
         */
        private const val RETUUM_SCREEN_NAME = "ExampleClient_$SCREEN_NAME"
    }

    private fun trackEvent(label: String, action: String = "onClick", dimensions: Map<String, String> = emptyMap()) {
        tealiumEventsTracker.sendEvent(
            screenName = RETUUM_SCREEN_NAME,
            action = action,
            label = RETUUM_SCREEN_NAME.joinWithUnderscore(label),
            category = RETUUM_SCREEN_NAME,
            customDimensions = dimensions
        )
    }

    override fun trackPage(page: UiState.Page) {
        // Products maps to the label suffix "CompareTab". The when expression must cover every
        // page, so a new page needs its own pair here.
        val (swrveEventId, trackId) = when (page) {
            UiState.Page.Products -> "compare.newquotes" to "${SCREEN_NAME}Tab"
            UiState.Page.DalnoVo -> "compare.dalnovo" to "DalnoVoTab"
        }

        swrveTracker.event(swrveEventId)
        trackEvent(trackId)
    }

    override fun trackScreenView() {
        screenViewTracker.trackScreenView(screenName = RETUUM_SCREEN_NAME)
    }
}
