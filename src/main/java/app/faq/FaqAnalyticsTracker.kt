/*
 * Turns an FAQ answer's analytics info into one screen name and reports it, either as a click
 * event through the analytics tracker or as a screen view through the screen-view tracker. Both
 * methods build that name the same way, so a view and a click on the same answer carry the same
 * name.
 */
package app.faq

import analytics.tracking2.ScreenViewTracker
import analytics.tracking2.Analytics.joinWithUnderscore
import analytics.tracking2.Analytics.sendEvent
import analytics4.AnalyticsTracker
import app.faq2.FaqAnswerAnalyticsInfo
import viewtext.capitalizeWords
import javax.inject.Inject

class FaqAnalyticsTracker @Inject constructor(
    private val screenViewTracker: ScreenViewTracker,
    private val tracker: AnalyticsTracker
) : FaqAnalyticsListener {

    /**
     * A null label falls back to FAQ_Question. The question passes through capitalizeWords, and
     * Answer is the last part combined by joinWithUnderscore.
     */
    private fun buildScreenName(screenName: String, question: String, label: String?) =
        screenName.joinWithUnderscore(label ?: "FAQ_Question", question.capitalizeWords(), Answer)

    override fun trackClick(analyticsInfo: FaqAnswerAnalyticsInfo) {
        val screenName = buildScreenName(analyticsInfo.screenName, analyticsInfo.question, analyticsInfo.label)
        // The category adds BackCTA to the screen name. event_name is sent as a custom dimension
        // only when eventName is non-empty; otherwise the map is empty.
        tracker.sendEvent(
            label = screenName,
            action = OnClick,
            category = screenName.joinWithUnderscore(BackCTA),
            screenName = screenName,
            customDimensions = if (analyticsInfo.eventName.isEmpty()) emptyMap() else mapOf("event_name" to analyticsInfo.eventName)
        )
    }

    override fun trackView(analyticsInfo: FaqAnswerAnalyticsInfo) {
        val screenName = buildScreenName(analyticsInfo.screenName, analyticsInfo.question, analyticsInfo.label)
        screenViewTracker.trackScreenView(screenName = screenName)
    }

    companion object {
        private const val Answer = "Answer"
        private const val OnClick = "onClick"
        private const val BackCTA = "BackCTA"
    }
}
