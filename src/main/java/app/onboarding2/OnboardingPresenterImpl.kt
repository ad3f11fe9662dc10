/*
 * Drives the onboarding screen from view events. On attach it renders the initial state, calls
 * setOnboardingShown with false on the meals repository, and then subscribes to the view's events
 * via the base presenter's autoDisposeSubscribeObservable helper. Page, next and skip events are
 * tracked with one-based positions. Next and back become Next or Previous renders, while skip,
 * dismiss and finish close the screen through the navigator.
 */
package app.onboarding2

import app.analytics4.OnboardingTracker
import app.core.mvp.MvpBasePresenter
import app.core.mvp.RxHelperFactory
import app.meals.data.MealsRepository
import meals.navigation.MealsNavigator
import javax.inject.Inject

class OnboardingPresenterImpl @Inject constructor(
    private val analytics: OnboardingTracker,
    private val navigator: MealsNavigator,
    private val mealsUserRepository: MealsRepository,
    rxHelperFactory: RxHelperFactory
) : OnboardingPresenter,
    MvpBasePresenter<OnboardingView>(rxHelperFactory) {

    override fun onAttach() {
        viewSafe.render(OnboardingViewState.Initial)

        // Runs on every attach, before the event subscription starts.
        mealsUserRepository.setOnboardingShown(false)

        viewSafe.events().autoDisposeSubscribeObservable {
            when(it) {
                is OnboardingEvent.PageSelected -> {
                    // Page indexes are zero-based but tracked positions are one-based, so
                    // pageIndex 0 is reported as position 1.
                    analytics.trackScreenView(position = it.pageIndex + 1)
                }
                is OnboardingEvent.NextClick -> {
                    analytics.trackNextClick(position = it.pageIndex + 1)
                    viewSafe.render(OnboardingViewState.Next)
                }
                is OnboardingEvent.SkipAllClicked -> {
                    analytics.trackSkipAllClick(position = it.pageIndex + 1)
                    navigator.close()
                }
                OnboardingEvent.DismissClick -> navigator.close()
                is OnboardingEvent.BackClick -> viewSafe.render(OnboardingViewState.Previous)
                OnboardingEvent.FinishClick -> {
                    analytics.trackLetsGoClick()
                    navigator.close()
                }
            }
        }
    }
}
