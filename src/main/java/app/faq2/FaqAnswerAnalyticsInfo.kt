/*
 * Carries the screen, question, event name and optional label used by answer analytics calls.
 */
package app.faq2

data class FaqAnswerAnalyticsInfo(
    val screenName: String,
    val question: String,
    val eventName: String,
    val label: String?
)
