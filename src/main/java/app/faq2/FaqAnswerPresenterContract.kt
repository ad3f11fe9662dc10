/*
 * Declares the presenter entry point that binds a view's events to answer analytics.
 */
package app.faq2

import app.core.mvp.ViewAttachable

interface FaqAnswerPresenterContract : ViewAttachable<FaqAnswerView> {
    fun trackAnswer(view: FaqAnswerView, analyticsInfo: FaqAnswerAnalyticsInfo)
}
