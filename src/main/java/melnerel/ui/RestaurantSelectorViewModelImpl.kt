/*
 * Drives a restaurant picker screen: UI events arrive through handleEvent, and the results list,
 * search text and hint live in one state flow that createState hands to the base view model.
 * Typing text starts a name search that uses the device's last known position when there is one.
 * Clearing the text or a Cancelled event loads up to three nearby restaurants around the saved
 * place or the device's position. Each search or nearby load is stored as the current job, and a
 * text change cancels it before starting the next. Closing the screen and picking a restaurant log
 * analytics and navigate.
 */
package melnerel.ui

import app.config4.TextResIds
import app.core.mvp.SignOutInProgressChecker
import app.core.mvp.launchWith
import app.core2.LocationProvider
import app.core2.PermissionProvider
import app.core2.PermissionProvider.Permission
import app.core2.PermissionProvider.PermissionState
import app.data.injection.MealsLocationProvider
import app.di.presenter.RestaurantSelectorTracker
import app.geo.LatLong
import app.location.SelectedLocation
import app.restaurant2.NearbyRestaurantsUseCase
import app.restaurant2.RestaurantSearchUseCase
import app.restaurants.offers.StoredRestaurantMapper
import kotlinx.coroutines.rx2.await
import concurrency.DispatcherProvider
import analytics5.StringResolver
import meals.navigation.MealsNavigator
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/**
 * Orchestrates location acquisition, geolocation runtime state, and restaurant queries.
 */

internal class RestaurantSelectorViewModelImpl @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val locationProvider: LocationProvider,
    private val permissionProvider: PermissionProvider,
    private val getLocationSelectionUseCase: MealsLocationProvider,
    private val resourcesProvider: StringResolver,
    private val restaurantQueryInteractor: RestaurantSearchUseCase,
    private val nearbyRestaurantsInteractor: NearbyRestaurantsUseCase,
    private val restaurantSearchItemMapper: StoredRestaurantMapper,
    private val navigator: MealsNavigator,
    private val analytics: RestaurantSelectorTracker,
    signOutInProgressChecker: SignOutInProgressChecker
) : RestaurantSelectorViewModel(signOutInProgressChecker) {
    /**
     * Holds the latest text search or nearby load, so a new keystroke can cancel it.
     */
    private var searchJob: Job? = null

    companion object {
        fun getInitialState() =
            RestaurantSelectorUiState(
                isLoading = false,
                restaurantsSearchResult = emptyList(),
                searchText = "",
                helpText = ""
            )
    }

    /**
     * createState returns this same flow rather than a new one, so every reader shares one state
     * object.
     */
    private val uiState = MutableStateFlow(getInitialState())

    override fun createState(): MutableStateFlow<RestaurantSelectorUiState> = uiState

    override fun handleEvent(event: RestaurantSelectorEvent) {
        when (event) {
            // Cancelled reloads the nearby list, the same reload that clearing the search text
            // triggers, and also logs a screen view.
            RestaurantSelectorEvent.Cancelled -> {
                observeNearbyRestaurants()
                analytics.trackScreenView()
            }

            is RestaurantSelectorEvent.SearchTextChanged ->
                onSearchTextChanged(event.searchText)

            RestaurantSelectorEvent.Dismissed -> {
                analytics.trackCloseClicked()
                navigator.popBackStack()
            }

            is RestaurantSelectorEvent.RestaurantSelected -> {
                analytics.trackRestaurantSelected(event.id, event.name)
                navigator.openRestaurantMenu(event.id, event.name)
            }
        }
    }

    private suspend fun showNearbyRestaurants(location: LatLong) {
        // Both the fetch and the state update run on the IO dispatcher, and await suspends on the
        // Rx result, so this returns only after the list and the nearby hint are set.
        withContext(dispatcherProvider.io()) {
            // search radius and maximum number of restaurants
            val nearbyRestaurants =
                nearbyRestaurantsInteractor.fetchNearbyRestaurants(
                    location,
                    1.5f,
                    3
                ).await()

            updateState {
                it.copy(
                    restaurantsSearchResult = restaurantSearchItemMapper.mapToRestaurantOffers(
                        nearbyRestaurants
                    ),
                    helpText = resourcesProvider.getString(TextResIds.nearbyRestaurantsHint)
                )
            }
        }
    }

    // Loads nearby restaurants for the saved location, or for the device location
    // when the current location is to be used or nothing is selected.
    private fun observeNearbyRestaurants() {
        // Storing the launched job lets a later keystroke cancel this nearby load, even while it
        // waits for the device location.
        searchJob = launchWith(dispatcherProvider.main()) {
            when (val currentLocation = getLocationSelectionUseCase.observeSavedLocation().await()) {
                is SelectedLocation.SavedLocation -> {
                    val placeDetails = currentLocation.placeDetails
                    showNearbyRestaurants(placeDetails.location)
                }

                SelectedLocation.UseCurrentLocation, SelectedLocation.Unselected -> {
                    fetchLocationAndSearch()
                }
            }
        }
    }

    /**
     * Both checks must pass: location services switched on and the location permission granted;
     * either one failing counts as unavailable.
     */
    private fun isLocationAvailable(): Boolean =
        locationProvider.isLocationEnabled() &&
                permissionProvider.getPermissionState(Permission.LOCATION) ==
                PermissionState.GRANTED

    private fun onSearchTextChanged(searchText: String) {
        // Cancel the previous text search so a slower, older query cannot overwrite results for
        // newer text. Nearby loads are held in this job too.
        searchJob?.cancel()
        // Clearing the list before the new query starts means no results from the old text stay on
        // screen while the new ones load.
        updateState { it.copy(restaurantsSearchResult = emptyList(), searchText = searchText) }
        if (searchText.isEmpty()) {
            observeNearbyRestaurants()
        } else {
            searchJob = searchRestaurants(searchText)
        }
    }

    private fun searchRestaurants(query: String) = launchWith(dispatcherProvider.io()) {
        // The last known position may be null; then null is passed to the search as the location.
        val userLocation = locationProvider.getLastKnownLocation()
        val actualLocation = userLocation?.let { LatLong.fromUserLocation(it) }

        val restaurantList =
            restaurantQueryInteractor.searchRestaurants(query, actualLocation).await()

        // An empty result logs a no-results event and shows the no-results hint, while a non-empty
        // one logs a search.
        if (restaurantList.isEmpty()) {
            analytics.trackNoResults()
            updateState {
                it.copy(
                    restaurantsSearchResult = restaurantSearchItemMapper.mapToRestaurantOffers(
                        restaurantList
                    ),
                    helpText = resourcesProvider.getString(TextResIds.noSearchResultsHint)
                )
            }
        } else {
            analytics.trackSearch()
            // Setting helpText to null clears any hint left by an earlier nearby load or empty
            // search.
            updateState {
                it.copy(
                    restaurantsSearchResult = restaurantSearchItemMapper.mapToRestaurantOffers(
                        restaurantList
                    ),
                    helpText = null
                )
            }
        }
    }

    private suspend fun fetchLocationAndSearch() {
        // When location is unavailable, only the hint changes and no location request is made, so
        // the list keeps its current contents, which are empty after a text change.
        if (!isLocationAvailable()) {
            updateState {
                it.copy(
                    helpText = resourcesProvider.getString(TextResIds.locationUnavailableHint)
                )
            }
            return
        }
        // This asks for a current position and suspends until it arrives, unlike the text search,
        // which settles for the last known one.
        val userLocation = locationProvider.getLocation().await()
        showNearbyRestaurants(
            LatLong.fromUserLocation(userLocation)
        )
    }
}
