/*
 * Builds a DinersCountViewModel from a caller-supplied SavedStateHandle. It passes along the seven
 * injected dependencies, with the handle last. The factory keeps no state besides those
 * dependencies, so each create call returns a new view model.
 */
package restaurant

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.core.mvp.SignOutInProgressChecker
import app.core.mvp.ViewModelCreator
import app.firebase.tracking.FirebaseEventsTracker
import app.mealsearch.RestaurantSearchMapper
import app.restaurant2.RestaurantDetailUseCase
import concurrency.DispatcherProvider
import valdeno.DinersCountViewModel
import javax.inject.Inject
import meals.navigation.MealsNavigator
import payment.di.HowManyDiningEvents

class RestaurantViewModelFactory @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val navigator: MealsNavigator,
    private val analytics: HowManyDiningEvents,
    private val getRestaurantInteractor: RestaurantDetailUseCase,
    private val dinersCountRestaurantInfoMapper: RestaurantSearchMapper,
    private val firebaseEventsTracker: FirebaseEventsTracker,
    private val signOutInProgressChecker: SignOutInProgressChecker,
) : ViewModelCreator<ViewModel> {

    /**
     * The arguments are positional, so this list must stay in step with DinersCountViewModel's
     * constructor order. The handle comes from the caller, which ties each view model to that
     * caller's saved state. The declared return type is plain ViewModel, so callers see only that
     * type.
     */
    override fun create(savedStateHandle: SavedStateHandle): ViewModel {
        return DinersCountViewModel(
            dispatcherProvider,
            navigator,
            analytics,
            getRestaurantInteractor,
            dinersCountRestaurantInfoMapper,
            firebaseEventsTracker,
            signOutInProgressChecker,
            savedStateHandle,
        )
    }
}
