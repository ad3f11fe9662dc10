/*
 * On attach, pairs each question tap from the view with the latest FaqSectionClickInfo from the
 * same view. The tap is tracked with that info's event name and phase, and then the answer screen
 * opens. The view must emit section info before taps can do anything.
 */
package faqsection

import app.analytics.music.MusicEventTracker
import app.core.mvp.MvpBasePresenter
import app.core.mvp.RxHelperFactory
import app.faq.model.Faq
import app.faq.model.FaqAnswerInfo
import app.navigation2.CoreNavigator
import io.reactivex.functions.BiFunction
import javax.inject.Inject

/**
 * A tapped question is tracked with the event of the section last bound, then its answer opens.
 */
class FaqSectionPresenterImpl @Inject constructor(
    rxHelperFactory: RxHelperFactory,
    private val eventAnalytics: MusicEventTracker,
    private val navigator: CoreNavigator
) : MvpBasePresenter<FaqSectionView>(rxHelperFactory), FaqSectionPresenter {

    override fun onAttach() {
        super.onAttach()
        // withLatestFrom drops any tap made before getClickEvents has emitted, so nothing is
        // tracked or opened for it. After that, each tap uses the most recent info, even if the
        // section was bound again.
        viewSafe.getFaqEntryClicks()
            .withLatestFrom(viewSafe.getClickEvents(), BiFunction { faq: Faq, info: FaqSectionClickInfo -> faq to info })
            .autoDisposeSubscribeObservable { (faq, info) ->
                eventAnalytics.trackFaqQuestion(faq.question, info.eventName, info.eventType)
                // The toolbar title comes from the section, and the screen name from the category
                // the tracker gives for the phase. isRewardsContent is always false here.
                navigator.launchFaqAnswerActivity(
                    FaqAnswerInfo(
                        toolbarTitle = info.faqSection.title,
                        faq = faq,
                        eventName = info.eventName,
                        screenName = eventAnalytics.getEventCategory(info.eventType),
                        isRewardsContent = false
                    )
                )
            }
    }
}
