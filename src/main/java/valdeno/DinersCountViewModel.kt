/*
 * Drives the screen where a diner count is chosen for one restaurant before moving on to the
 * member card. The restaurant id and name are read from saved state at construction. Loading
 * starts from init and replaces the initial state with the restaurant's name and diner limits, or
 * with defaults and an error dialog on failure. UI events then update the single state flow
 * returned by createState, record analytics, or navigate.
 */
package valdeno

import androidx.lifecycle.SavedStateHandle
import app.core.mvp.SignOutInProgressChecker
import app.firebase.tracking.FirebaseEventsTracker
import app.mealsearch.RestaurantSearchMapper
import app.restaurant2.RestaurantDetailUseCase
import core.errors.ThrowableWrapper
import concurrency.DispatcherProvider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import meals.navigation.MealsNavigator
import kotlinx.coroutines.rx2.await
import payment.di.HowManyDiningEvents
import timber.log.Timber

internal class DinersCountViewModel(
    private val dispatcherProvider: DispatcherProvider,
    private val navigator: MealsNavigator,
    private val analytics: HowManyDiningEvents,
    private val getRestaurantInteractor: RestaurantDetailUseCase,
    private val dinersCountRestaurantInfoMapper: RestaurantSearchMapper,
    private val firebaseEventsTracker: FirebaseEventsTracker,
    signOutInProgressChecker: SignOutInProgressChecker,
    savedStateHandle: SavedStateHandle,
) : DinersCountBaseViewModel(
    signOutInProgressChecker
) {

    /**
     * requireNotNull throws during construction if either saved-state key is missing.
     */
    private val restaurantId = requireNotNull(savedStateHandle.get<String>("restaurant_id"))

    private val restaurantName = requireNotNull(savedStateHandle.get<String>("restaurant_name"))

    /**
     * initialState is a getter, so this flow starts from a fresh UiState.
     */
    private val uiState = MutableStateFlow(initialState)

    // Falls back to default values and shows the error dialog when loading fails.
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        firebaseEventsTracker.logError("Diners Count - Restaurant not found",
            ThrowableWrapper(exception)
        )
        Timber.e("Restaurant not found ${ThrowableWrapper(exception)}")
        // These are the values of initialState except the flag, so the screen still works with a
        // count of 2 in 1..100.
        updateState {
            it.copy(
                restaurantName = "",
                currentDinersCount = 2,
                minDiners = 1,
                maxDiners = 100,
                showErrorDialog = true,
            )
        }
    }

    /**
     * Kotlin runs initializers and init blocks in declaration order, so uiState and
     * exceptionHandler already exist when loading launches.
     */
    init {
        loadRestaurant()
    }

    override fun createState(): MutableStateFlow<UiState> {
        return uiState
    }



    override fun handleEvent(event: DinersCountEvent) {
        when (event) {
            is DinersCountEvent.ContinueClicked -> {
                // The count comes from the event, not from uiState.
                analytics.trackDiners(event.currentDinersCount)
                analytics.trackContinue()
                navigator.openMemberCard(
                    restaurantId = restaurantId,
                    restaurantName = restaurantName,
                    dinersCount = event.currentDinersCount,
                )
            }

            is DinersCountEvent.IncrementClicked -> {
                // The new count is derived from the event's count, so 3 becomes 4; restaurantName
                // is reset to the saved-state name, replacing any name that was loaded.
                val newCount = event.currentDinersCount + 1
                updateState { currentState ->
                    currentState.copy(
                        restaurantName = restaurantName,
                        currentDinersCount = newCount,
                        showErrorDialog = false
                    )
                }
            }

            is DinersCountEvent.DecrementClicked -> {
                // This mirrors increment, so 3 becomes 2; minDiners and maxDiners keep their
                // current values.
                val newCount = event.currentDinersCount - 1
                updateState { currentState ->
                    currentState.copy(
                        restaurantName = restaurantName,
                        currentDinersCount = newCount,
                        showErrorDialog = false,
                    )
                }
            }

            DinersCountEvent.CloseClicked -> {
                navigator.close()
            }

            // This only records a screen view, with no state change or navigation.
            DinersCountEvent.InfoClicked -> {
                analytics.trackScreenView()
            }

            DinersCountEvent.ConfirmClicked -> {
                analytics.trackClose()
                navigator.close()
            }
        }
    }

    private fun loadRestaurant() {
        // Failures in the fetch, the await or the mapping reach exceptionHandler through this
        // context.
        launchWith(dispatcherProvider.dispatcher() + exceptionHandler) {
            val storedRestaurant = getRestaurantInteractor
                .fetchRestaurant(restaurantId)
                .await()
            val dinersCountRestaurantInfo =
                dinersCountRestaurantInfoMapper.toSearchItem(storedRestaurant)
            // The count starts at the restaurant's minimum: with minDiners 2 and maxDiners 8, the
            // screen shows 2 within 2..8, and the error flag is cleared.
            updateState {
                it.copy(
                    restaurantName = dinersCountRestaurantInfo.restaurantName,
                    currentDinersCount = dinersCountRestaurantInfo.minDiners,
                    minDiners = dinersCountRestaurantInfo.minDiners,
                    maxDiners = dinersCountRestaurantInfo.maxDiners,
                    showErrorDialog = false,
                )
            }
        }
    }

    companion object {
        /**
         * Each read builds a new instance with a count of 2 in the range 1..100.
         */
        val initialState: UiState
            get() = UiState(
                restaurantName = "",
                currentDinersCount = 2,
                minDiners = 1,
                maxDiners = 100,
                showErrorDialog = false,
            )
    }
}
