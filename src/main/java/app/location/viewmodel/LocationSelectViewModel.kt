/*
 * Drives a dine-out restaurant list screen by resolving a location, either a saved place or the
 * device location, and loading the nearby restaurants for it. The list and any location error are
 * published through one state flow. UI events enter through handleEvent, which starts a load,
 * handles a tapped error, opens a restaurant or records scrolling. Loading runs in a coroutine
 * whose failures go to a shared exception handler, which picks one of three error states by
 * exception type. Each error state stores a LocationErrorType that handleError later switches on
 * when the user taps the error.
 */
package app.location.viewmodel

import app.config4.TextResIds
import app.core.mvp.SignOutInProgressChecker
import app.core.mvp.launchWith
import app.core2.LocationProvider
import app.core2.NotificationPermissionChecker
import app.core2.PermissionProvider
import app.core2.PermissionProvider.Permission
import app.core2.PermissionProvider.PermissionResult
import app.core2.PermissionProvider.PermissionState
import app.core2.PermissionRequester
import app.core2.PermissionResultHandler
import app.data.injection.MealsLocationProvider
import app.location.SelectedLocation
import app.meals.analytics.LocationErrorState
import app.meals.analytics.MealsHomeTracker
import app.restaurant2.RewardsNearbyRestaurantsUseCase
import app.restaurants2.LocationErrorType
import app.restaurants2.NoLocationError
import app.restaurants2.RestaurantListEvent
import app.restaurants2.RestaurantListState
import app.restaurants2.RestaurantListViewModel
import com.talmetec.core.domain.exceptions.LocationDisabledException
import com.talmetec.core.domain.exceptions.LocationPermissionDeniedException
import com.talmetec.meals.ui.common.model.main.ServiceType
import concurrency.DispatcherProvider
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await
import meals.navigation.MealsBaseNavigator
import analytics5.StringResolver
import timber.log.Timber

class LocationSelectViewModel @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val permissionProvider: PermissionProvider,
    private val requestPermissionUseCase: PermissionRequester,
    private val locationProvider: LocationProvider,
    private val navigator: MealsBaseNavigator,
    private val observeRestaurantsUseCase: RewardsNearbyRestaurantsUseCase,
    private val resourceProvider: StringResolver,
    private val getLocationSelectionUseCase: MealsLocationProvider,
    private val analytics: MealsHomeTracker,
    private val shouldRequestNotificationPermissionUseCase: NotificationPermissionChecker,
    private val updateNotificationPermissionUseCase: PermissionResultHandler,
    signOutInProgressChecker: SignOutInProgressChecker,
) : RestaurantListViewModel(signOutInProgressChecker) {

    companion object {
        /**
         * Starting state: not loading, no restaurants and no error. Fields not listed keep the
         * defaults of RestaurantListState.
         */
        fun createInitialState() = RestaurantListState(
            isLoading = false,
            restaurants = emptyList(),
            noLocationError = null,
        )
    }

    /**
     * Single backing flow for the screen. Every state change in this class goes through
     * updateState on the state this flow holds.
     */
    private val uiState = MutableStateFlow(createInitialState())

    /**
     * Coroutine of the most recent loadUserLocation call, kept so that a newer load can cancel it.
     */
    private var loadJob: Job? = null

    override fun createState(): MutableStateFlow<RestaurantListState> {
        // Returns the same flow instance on every call, so every caller sees the same state.
        return uiState
    }

    override fun handleEvent(event: RestaurantListEvent) {
        when (event) {
            RestaurantListEvent.LocationRetry -> {
                // A retry starts a fresh location load and a notification permission check in
                // parallel. The two run in separate coroutines and do not wait for each other.
                loadUserLocation()
                launchNotificationPermissionCheck()
            }

            is RestaurantListEvent.LocationErrorClicked -> {
                handleError(event.errorType)
            }

            is RestaurantListEvent.RestaurantClicked -> {
                openRestaurant(event.id, event.restaurantName)
            }

            is RestaurantListEvent.Scrolled -> {
                // Only the scroll position and the search bar visibility change; the search bar is
                // shown while the user scrolls up.
                updateState {
                    it.copy(
                        scrollPosition = event.position,
                        isSearchBarVisible = event.isScrollingUp
                    )
                }
            }

            RestaurantListEvent.LocationWarningDismissed,
            -> {
                analytics.trackSearchBarClicked()
                navigator.launchRestaurantSearch(
                    serviceType = ServiceType.DINE_OUT,
                )
            }
        }
    }

    /**
     * Attached only to the coroutine in loadUserLocation, so a failing await there (saved
     * location, device location or restaurant stream) ends up here. Each branch sets isLoading
     * back to false.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        when (exception) {
            is LocationDisabledException -> if (exception.cause is TimeoutException) {
                // A timed-out location lookup is shown as "location not found"
                setLocationNotFoundState()
            } else {
                setLocationDisabledState()
            }
            is LocationPermissionDeniedException -> setLocationPermissionNotGrantedState()
            else -> setLocationNotFoundState()
        }
    }

    private fun setLocationDisabledState() {
        Timber.d("setLocationDisabledState")
        analytics.trackLocationErrorShown(LocationErrorState.LOCATION_DISABLED)
        updateState {
            // Stores LocationServicesDisabled as the error type, so a tap on this error takes the
            // first branch of handleError.
            it.copy(
                isLoading = false,
                noLocationError = NoLocationError(
                    errorTitle = TextResIds.locationErrorTitle,
                    errorDescription = TextResIds.locationDisabledMessage,
                    errorCtaText = TextResIds.locationDisabledButton,
                    locationErrorType = LocationErrorType.LocationServicesDisabled,
                ),
            )
        }
    }

    private fun setLocationNotFoundState() {
        Timber.d("setLocationNotFoundState")
        analytics.trackLocationErrorShown(LocationErrorState.LOCATION_NOT_FOUND)
        updateState {
            // Stores PermissionDenied as the error type, so a tap on this error takes the branch
            // of handleError that retries loadUserLocation.
            it.copy(
                isLoading = false,
                noLocationError = NoLocationError(
                    errorTitle = TextResIds.locationErrorTitle,
                    errorDescription = TextResIds.locationNotFoundMessage,
                    errorCtaText = TextResIds.locationNotFoundButton,
                    locationErrorType = LocationErrorType.PermissionDenied,
                ),
            )
        }
    }

    private fun setLocationPermissionNotGrantedState() {
        Timber.d("setLocationPermissionNotGrantedState")
        analytics.trackLocationErrorShown(LocationErrorState.LOCATION_NOT_GRANTED)
        updateState {
            // Stores LocationUnavailable as the error type, so a tap on this error takes the
            // branch of handleError that checks the permission state.
            it.copy(
                isLoading = false,
                noLocationError = NoLocationError(
                    errorTitle = TextResIds.locationPermissionTitle,
                    errorDescription = TextResIds.locationPermissionMessage,
                    errorCtaText = TextResIds.locationPermissionButton,
                    locationErrorType = LocationErrorType.LocationUnavailable,
                ),
            )
        }
    }

    private suspend fun requestLocationPermission() {
        // Suspends until the permission request completes.
        val permissionResult = requestPermissionUseCase.requestPermission(Permission.LOCATION).await()
        // Only GRANTED clears the error and reloads; any other result leaves the permission error
        // on screen.
        if (permissionResult == PermissionResult.GRANTED) {
            updateState { it.copy(noLocationError = null) }
            loadUserLocation()
        }
    }

    private fun launchNotificationPermissionCheck() = launchWith(dispatcherProvider.io()) {
        // Returns early when no notification permission is needed, so the user is only prompted
        // when the checker asks for it.
        val shouldRequestNotificationPermission = shouldRequestNotificationPermissionUseCase.needsNotificationPermission()
        if (!shouldRequestNotificationPermission) return@launchWith

        val permissionResult = requestPermissionUseCase.requestPermission(Permission.NOTIFICATION).await()

        // The result is passed on whatever it is, granted or not.
        updateNotificationPermissionUseCase.handlePermissionResult(permissionResult)
    }

    private fun getLocationLabel(selectedLocationOption: SelectedLocation): String {
        // A saved place is labelled with its own name. Any other selection gets the localized
        // "current location" label.
        return if (selectedLocationOption is SelectedLocation.SavedLocation) {
            selectedLocationOption.placeDetails.name
        } else {
            resourceProvider.getString(TextResIds.currentLocationLabel)
        }
    }

    private fun handleError(errorType: LocationErrorType) {
        if (errorType == LocationErrorType.LocationServicesDisabled) {
            analytics.trackLocationErrorClicked(LocationErrorState.LOCATION_DISABLED)
            navigator.openCloseAccount()
        } else if (errorType == LocationErrorType.PermissionDenied) {
            analytics.trackLocationErrorClicked(LocationErrorState.LOCATION_NOT_FOUND)
            loadUserLocation()
        } else if (errorType == LocationErrorType.LocationUnavailable) {
            // Runs in a coroutine because reading the permission state and requesting permission
            // are done off the main thread.
            launchWith(dispatcherProvider.io()) {
                analytics.trackLocationErrorClicked(LocationErrorState.LOCATION_NOT_GRANTED)
                // The system prompt is only shown if location permission has never been requested.
                // Otherwise no new prompt is started here.
                if (permissionProvider.getPermissionState(Permission.LOCATION) == PermissionState.NEVER_REQUESTED) {
                    requestLocationPermission()
                } else {
                    navigator.openClaimNewReward()
                }
            }
        }
    }

    private fun openRestaurant(id: String, restaurantName: String) {
        // Records the selection in analytics before navigating, with the same id and service type
        // passed to the details screen.
        analytics.trackRestaurantSelected(
            serviceType = ServiceType.DINE_OUT,
            restaurantId = id,
            restaurantName = restaurantName,
        )
        navigator.restaurantDetails(
            restaurantId = id,
            serviceType = ServiceType.DINE_OUT,
        )
    }

    private fun loadUserLocation() {
        // Uses the main dispatcher together with exceptionHandler, so any failure in this block
        // becomes one of the three error states.
        launchWith(dispatcherProvider.main() + exceptionHandler) {
            // Cancels the previous load first. Without this, an older collectLatest could keep
            // writing restaurants and a stale searchText into the state.
            loadJob?.cancel()
            // Stores the job of this coroutine so the next call can cancel it.
            loadJob = coroutineContext[Job]
            // isLoading is set back to false either by the first restaurant emission or by the
            // exception handler.
            updateState { it.copy(isLoading = true) }
            val selectedLocationOption = getLocationSelectionUseCase.observeSavedLocation().await()
            val locationLabel = getLocationLabel(selectedLocationOption)
            // A saved place is turned into a location directly. Otherwise the device location is
            // awaited, and that await can throw into exceptionHandler.
            val location = if (selectedLocationOption is SelectedLocation.SavedLocation) {
                toUserLocation(selectedLocationOption)
            } else {
                locationProvider.getLocation().await()
            }

            // The old error is cleared only after a location was found, so it stays visible while
            // the lookup is still pending.
            updateState { it.copy(noLocationError = null) }

            // Collects the restaurant stream for as long as this job lives. Each emission replaces
            // the whole restaurant list and sets the search text to the label worked out above.
            observeRestaurantsUseCase.getNearbyRestaurants(location).asFlow().collectLatest { restaurants ->
                updateState {
                    it.copy(
                        isLoading = false,
                        restaurants = restaurants,
                        searchText = locationLabel
                    )
                }
            }
        }
    }
}
