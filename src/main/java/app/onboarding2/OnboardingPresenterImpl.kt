package app.onboarding2

import app.analytics4.OnboardingTracker
import app.core.mvp.MelreMexBasePresenter
import app.core.mvp.RxHelperFactory
import app.meals.data.MealsRepository
import meals.navigation.MealsNavigator
import javax.inject.Inject

class OnboardingPresenterImpl @Inject constructor(
    private val analytics: OnboardingTracker,
    private val navigator: MealsNavigator,
    private val mealsUserRepository: MealsRepository,
    melreMexRxHelperFactory: RxHelperFactory
) : OnboardingPresenter,
    MelreMexBasePresenter<OnboardingView>(melreMexRxHelperFactory) {

    override fun onAttach() {
        // The initial state is rendered before subscribing, so no event is handled before the view
        // is set up.
        view.render(OnboardingViewState.Initial)

        mealsUserRepository.setOnboardingShown(false)

        view.events().autoDisposeSubscribeObservable {
            when(it) {
                is OnboardingEvent.PageSelected -> {
                    // Pager positions are zero-based but tracking takes one-based page numbers, so
                    // position 0 is reported as page 1.
                    analytics.trackScreenView(pageIndex = it.pageIndex + 1)
                }
                is OnboardingEvent.NextClick -> {
                    analytics.trackNextClick(pageIndex = it.pageIndex + 1)
                    view.render(OnboardingViewState.Next)
                }
                is OnboardingEvent.SkipAllClicked -> {
                    analytics.trackSkipAllClick(pageIndex = it.pageIndex + 1)
                    navigator.close()
                }
                // Skip, dismiss and finish all close the screen, but only skip and finish are
                // tracked.
                OnboardingEvent.DismissClick -> navigator.close()
                is OnboardingEvent.BackClick -> view.render(OnboardingViewState.Previous)
                OnboardingEvent.FinishClick -> {
                    analytics.trackLetsGoClick()
                    navigator.close()
                }
            }
        }
    }
}
