/*
 * Drives the offer details screen. On attach it initialises the view, then combines each view
 * event with the current service type. Each resulting pair goes through handleEvent to analytics
 * and then to navigation. The service type stream is shared between that combination and swipe
 * tracking. Both subscriptions are made through autoDisposeSubscribeObservable.
 */
package meals.offerdetails.factory

import app.core.mvp.MvpBasePresenter
import app.core.mvp.RxHelperFactory
import app.core.util.AnalyticsEvents
import app.di.viewmodels.OfferDetailsTracker
import app.navigation2.CoreNavigator
import app.rx.RxCombiner
import com.talmetec.meals.ui.common.model.main.ServiceType
import javax.inject.Inject
import meals.navigation.MealsNavigator

class OfferDetailsPresenterImpl @Inject constructor(
    private val navigator: MealsNavigator,
    private val analytics: OfferDetailsTracker,
    rxHelperFactory: RxHelperFactory,
) : MvpBasePresenter<OfferDetailsView>(rxHelperFactory), OfferDetailsPresenter {

    override fun onAttach() {
        // share() lets the combination and the swipe tracker use one upstream subscription to
        // serviceTypes rather than two.
        val serviceType = viewSafe.serviceTypes().share()
        viewSafe.initialise()

        // startWith gives the service type side a DINE_OUT value from the moment of subscription.
        // This lets events that arrive before any swipe, such as SCREEN_VIEWED, still be paired.
        RxCombiner.combine(
            viewSafe.events(),
            serviceType.startWith(ServiceType.DINE_OUT)
        )
            .doOnNext(this::handleEvent)
            .autoDisposeSubscribeObservable()

        // This subscription sees only the view's own emissions, not the DINE_OUT start value, so
        // the initial type is never tracked as a swipe.
        serviceType.autoDisposeSubscribeObservable(analytics::trackSwipe)
    }

    /**
     * first is the event and second the service type current when it arrived. Every branch except
     * SCREEN_VIEWED tracks with that service type before it navigates.
     */
    private fun handleEvent(eventPair: Pair<OfferDetailsEvent, ServiceType>) {
        with(eventPair) {
            with(AnalyticsEvents) {
                when (first) {
                    OfferDetailsEvent.SCREEN_VIEWED -> analytics.trackScreenView()
                    OfferDetailsEvent.GO_TO_MEALS -> {
                        analytics.trackGoToMeals(second)
                        navigator.openRewardsMeals(second)
                    }
                    OfferDetailsEvent.TERMS_AND_CONDITIONS -> {
                        analytics.trackTsAndCs(second)
                        navigator.openWebLink(CoreNavigator.WebLinkType.REWARDS_TERMS_AND_CONDITIONS)
                    }
                    OfferDetailsEvent.HELP_CENTRE -> {
                        analytics.trackHelpCentre(second)
                        navigator.openWebLink(CoreNavigator.WebLinkType.HELP_CENTRE, "DX48")
                    }
                    OfferDetailsEvent.CLOSE -> {
                        analytics.trackCloseCta(second)
                        navigator.goBack()
                    }
                }
            }
        }
    }
}
