/*
 * Turns answer screen events into analytics calls. trackAnswer subscribes to the view's event
 * stream. It sends FeedbackClicked to trackView. It sends DismissClicked to trackClick and then
 * closes the screen.
 */
package app.faq2

import app.core.mvp.MvpBasePresenter
import app.core.mvp.RxHelperFactory
import app.faq.FaqAnalyticsListener
import javax.inject.Inject

class FaqAnswerPresenter @Inject constructor(
    rxHelperFactory: RxHelperFactory,
    private val faqAnswerAnalytics: FaqAnalyticsListener,
) : MvpBasePresenter<FaqAnswerView>(rxHelperFactory), FaqAnswerPresenterContract {

    override fun trackAnswer(view: FaqAnswerView, analyticsInfo: FaqAnswerAnalyticsInfo) {
        view.viewEvents.autoDisposeSubscribeObservable {
            when (it) {
                FaqAnswerViewEvent.FeedbackClicked -> {
                    faqAnswerAnalytics.trackView(analyticsInfo)
                }
                FaqAnswerViewEvent.DismissClicked -> {
                    faqAnswerAnalytics.trackClick(analyticsInfo)
                    // Closing comes after tracking, so the click is recorded before the screen
                    // goes away.
                    view.close()
                }
            }
        }
    }
}
