/*
 * Runs a restaurant and place search screen that searches as the user types and turns taps into
 * navigation and saved-location changes. handleEvent puts each text change into the state, and
 * text of two or more characters also goes into searchQuery. A collector started in init waits for
 * a 150 ms pause in that text, cancels any running search, resolves a location and then starts a
 * new search job. Each job queries restaurants and then places, and it writes both lists back into
 * the state. Choosing a place saves it as the location and closes the screen, and a reset saves
 * the current-location choice and opens home.
 */
package meals.search3

import com.talmetec.common.product.domain.models.UserLocation
import com.talmetec.meals.ui.common.model.main.ServiceType
import app.core.mvp.SignOutInProgressChecker
import app.core.mvp.launchWith as safeLaunch
import concurrency.DispatcherProvider
import app.geo.LatLong
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import app.core2.LocationProvider
import app.location.SelectedLocation as LocationSelection
import app.data.injection.MealsLocationProvider as GetLocationSelectionUseCase
import app.data.injection.MealsPlacesSearch as GetPlacesInteractor
import app.data.injection.PlaceDetailsFetcher as PlaceDetailsInteractor
import app.data.injection.PlacesResult
import app.data.injection.MealsLocationSaver as UpdateLocationSelectionInteractor
import di.cover.SearchAnalytics as MealsSearchAnalytics
import meals.navigation.MealsNavigator
import meals.search2.SearchViewModel as BaseMealsSearchViewModel
import meals.search2.SearchEvent as MealsSearchEvent
import meals.search2.SearchUiState as MealsSearchState
import meals.search.MealsSearchItem
import org.joda.time.DateTime
import app.places3.PlaceItem as PlacePrediction
import app.di.factories4.PlacesQuery
import app.di.factories4.PlacesQueryMode as PlacesSearchOptions
import app.restaurant2.RestaurantSearchUseCase as RestaurantQueryInteractor
import app.discovery.RestaurantCompact as Restaurant
import java.time.Instant
import java.time.ZoneOffset
import javax.inject.Inject

class MealsSearchViewModel @Inject constructor(
    private val mealsSearchAnalytics: MealsSearchAnalytics,
    private val restaurantQueryInteractor: RestaurantQueryInteractor,
    private val getPlacesInteractor: GetPlacesInteractor,
    private val mealsNavigator: MealsNavigator,
    private val getLocationSelectionUseCase: GetLocationSelectionUseCase,
    private val locationProvider: LocationProvider,
    private val mealsSearchItemMapper: MealsSearchItemMapper,
    private val updateLocationSelectionInteractor: UpdateLocationSelectionInteractor,
    private val placeDetailsInteractor: PlaceDetailsInteractor,
    private val dispatcherProvider: DispatcherProvider,
    signOutInProgressChecker: SignOutInProgressChecker
) : BaseMealsSearchViewModel(signOutInProgressChecker) {

    /**
     * Holds the most recent search so the collector can cancel it when a newer query arrives.
     */
    private var searchJob: Job? = null

    private val mutableState: MutableStateFlow<MealsSearchState> =
        MutableStateFlow(MealsSearchState.empty())

    override fun createState() = mutableState

    /**
     * Starts with the state's text at construction, and the filter below stops an empty starting
     * text from running a search.
     */
    private val searchQuery = MutableStateFlow(state.value.searchText)

    init {
        safeLaunch {
            searchQuery
                .filter { it.length > 0 }
                .debounce(150L)
                .collect { query ->
                    // A newer query replaces any search still running
                    searchJob?.cancel()
                    // The location is resolved inside the collector before the job is launched, so
                    // a slow location lookup delays the search that follows.
                    val location = getUserLocation()
                    // The time of the last location selection is passed along as the token start
                    // time for the places query.
                    searchJob = search(query, location, state.value.locationLastSelected)
                }
        }
    }

    private fun search(query: String, location: UserLocation?, tokenStartDateTime: Instant): Job? =
        safeLaunch(dispatcherProvider.io()) {
            updateState { it.copy(isLoading = true) }
            // A CancellationException is rethrown so that a search replaced by a newer query just
            // stops and leaves the state alone. Any other restaurant failure clears both lists and
            // skips the places lookup.
            val restaurants = try {
                queryRestaurants(query, location)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                updateState { it.copy(isLoading = false, mealsSearchItems = emptyList(), places = emptyList()) }
                return@safeLaunch
            }
            // The analytics choice depends only on the restaurant results, not on the places.
            if (restaurants.isEmpty()) {
                mealsSearchAnalytics.onNoResultsShown()
            } else {
                mealsSearchAnalytics.onSearchQuery()
            }
            // A failed places lookup becomes null, so restaurants are still shown with an empty
            // place list.
            val placesResult = try {
                getPlaces(query, tokenStartDateTime)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                null
            }
            val items: List<MealsSearchItem> = mealsSearchItemMapper.map(restaurants)
            // Places are used only from the SuccessWithPlaces result, and any other result shows
            // no places.
            val places = if (placesResult is PlacesResult.SuccessWithPlaces) placesResult.placeItems else emptyList()
            updateState { it.copy(isLoading = false, mealsSearchItems = items, places = places) }
        }

    private suspend fun getPlaces(query: String, tokenStartDateTime: Instant): PlacesResult {
        // Converts the java.time Instant to a Joda DateTime by formatting it as an ISO-8601 string
        // at the UTC offset and parsing that string back.
        val time = DateTime.parse(tokenStartDateTime.atOffset(ZoneOffset.UTC).toString())
        return getPlacesInteractor.searchPlaces(
            PlacesQuery(
                query,
                time,
                PlacesSearchOptions.Limited(3)
            )
        ).await()
    }

    private suspend fun queryRestaurants(query: String, currentLocation: UserLocation?): List<Restaurant> {
        // With no resolved location, the restaurant search gets a null LatLong.
        val latLong = if (currentLocation != null) LatLong.fromUserLocation(currentLocation) else null
        return restaurantQueryInteractor.searchRestaurants(query, latLong).await()
    }

    private fun useCurrentLocation() {
        safeLaunch(dispatcherProvider.io()) {
            // The save must finish before navigation, so home opens with the current-location
            // choice already stored.
            updateLocationSelectionInteractor.saveLocation(LocationSelection.UseCurrentLocation).await()
            withContext(dispatcherProvider.main()) {
                mealsNavigator.openMealsHome()
            }
        }
    }

    private fun loadLocationSelection() {
        safeLaunch(dispatcherProvider.io()) {
            val selection = getLocationSelectionUseCase.observeSavedLocation().await()
            withContext(dispatcherProvider.main()) {
                // The current-location option is offered only while a specific place is saved. The
                // device location is already in use in every other case.
                updateState { it.copy(showUseCurrentLocation = selection is LocationSelection.SavedLocation) }
            }
        }
    }

    // A selected place takes precedence over the device location
    private suspend fun getUserLocation(): UserLocation? {
        val selection = getLocationSelectionUseCase.observeSavedLocation().await()
        val selectedLocation = if (selection is LocationSelection.SavedLocation) {
            UserLocation(
                selection.placeDetails.location.latitude.toDouble(),
                selection.placeDetails.location.longitude.toDouble()
            )
        } else {
            null
        }
        // Any failure here, including a missing permission, counts as no device location. With
        // DO_NOT_REQUEST the user is never prompted from this screen.
        val currentLocation = try {
            locationProvider.getLocation(
                permissionMode = LocationProvider.PermissionMode.DO_NOT_REQUEST
            ).await()
        } catch (e: Throwable) {
            null
        }
        // When a saved place exists, the device location is still fetched but is then discarded.
        return selectedLocation ?: currentLocation
    }

    private fun onPlaceClicked(place: PlacePrediction) {
        safeLaunch(dispatcherProvider.io()) {
            mealsSearchAnalytics.onPlaceResultSelected(place.description, ServiceType.DINE_OUT)
            // If the details fetch fails, the location stays unchanged and the screen stays open.
            // The selection analytics above has already been sent by then.
            val placeDetails = try {
                placeDetailsInteractor.fetchPlace(place.placeId).await()
            } catch (e: Throwable) {
                return@safeLaunch
            }
            updateLocationSelectionInteractor.saveLocation(LocationSelection.SavedLocation(placeDetails)).await()
            withContext(dispatcherProvider.main()) {
                mealsNavigator.close()
            }
        }
    }

    private fun onRestaurantClicked(restaurantItem: MealsSearchItem) {
        // The same fixed service type goes to both the analytics call and the navigation call.
        val serviceType = ServiceType.DINE_OUT
        mealsSearchAnalytics.onRestaurantSelected(
            restaurantItem.id,
            restaurantItem.title,
            restaurantItem.address?.town,
            restaurantItem.address?.postcode,
            serviceType
        )
        mealsNavigator.restaurantDetails(restaurantItem.id, serviceType)
    }

    private fun onSearchTextChanged(searchText: String) {
        updateState { it.copy(searchText = searchText) }
        // Only blank text is logged as a clear, and blank text never starts a search.
        if (searchText.isBlank()) {
            mealsSearchAnalytics.onSearchCleared()
        }
        // Text of one character is shown but not searched, so the earlier results stay on screen.
        // For example, "p" updates only the text, while "pi" starts a search after 150 ms.
        if (searchText.length >= 2) {
            searchQuery.update { searchText }
        }
    }

    override fun handleEvent(event: MealsSearchEvent) {
        when (event) {
            // Reloads the saved location so the current-location option matches it, then logs a
            // screen view.
            MealsSearchEvent.SearchDismissed -> {
                loadLocationSelection()
                mealsSearchAnalytics.onScreenViewed()
            }
            // Clearing goes through the text-change path with an empty string, so the state text
            // is reset and the clear is logged.
            MealsSearchEvent.SearchCleared -> onSearchTextChanged("")
            is MealsSearchEvent.SearchTextChanged -> onSearchTextChanged(event.searchText)
            is MealsSearchEvent.RestaurantResultSelected -> onRestaurantClicked(event.item)
            is MealsSearchEvent.LocationResultSelected -> onPlaceClicked(event.placeItem)
            // Sets only the see-all flag and starts no new search.
            MealsSearchEvent.SearchSubmitted -> updateState { it.copy(seeAllRestaurants = true) }
            // A reset switches back to the device location rather than clearing the search text.
            MealsSearchEvent.SearchReset -> useCurrentLocation()
        }
    }
}
