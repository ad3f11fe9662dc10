/*
 * Callbacks that report clicks on, and views of, an FAQ answer.
 */
package app.faq

import app.faq2.FaqAnswerAnalyticsInfo

interface FaqAnalyticsListener {
    fun trackClick(analyticsInfo: FaqAnswerAnalyticsInfo)
    fun trackView(analyticsInfo: FaqAnswerAnalyticsInfo)
}
