package meals.search3

import com.talmetec.common.product.domain.models.UserLocation
import com.talmetec.meals.ui.common.model.main.ServiceType
import common.MelreMexUseCase
import common.safeLaunch
import concurrency.DispatcherProvider
import app.geo.LatLong
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import location.LocationProvider
import locationmodel.LocationSelection
import locationselection.GetLocationSelectionUseCase
import locationselection.GetPlacesInteractor
import locationselection.PlaceDetailsInteractor
import app.data.injection.PlacesResult
import locationselection.UpdateLocationSelectionInteractor
import mealsanalytics.MealsSearchAnalytics
import meals.navigation.MealsNavigator
import mealssearch.BaseMealsSearchViewModel
import mealssearch.MealsSearchEvent
import mealssearch.MealsSearchState
import meals.search.MealsSearchItem
import org.joda.time.DateTime
import placemodel.PlacePrediction
import app.di.factories4.PlacesQuery
import places.PlacesSearchOptions
import restaurantquery.RestaurantQueryInteractor
import restaurants.Restaurant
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
    melreMexUseCase: MelreMexUseCase
) : BaseMealsSearchViewModel(melreMexUseCase) {

    private var searchJob: Job? = null

    override val mutableState: MutableStateFlow<MealsSearchState> =
        MutableStateFlow(MealsSearchState.initial())

    private val searchQuery = MutableStateFlow(state.value.searchText)

    init {
        safeLaunch {
            searchQuery
                .filter { it.length > 0 }
                .debounce(150L)
                .collect { query ->
                    // A newer query replaces any search still running
                    searchJob?.cancel()
                    val location = getUserLocation()
                    // The session start time is passed along as the places token start time.
                    searchJob = search(query, location, state.value.sessionStartTime)
                }
        }
    }

    private fun search(query: String, location: UserLocation?, tokenStartDateTime: Instant): Job =
        safeLaunch(dispatcherProvider.io) {
            updateState { it.copy(isLoading = true) }
            val restaurants = queryRestaurants(query, location)
            if (restaurants.isEmpty()) {
                mealsSearchAnalytics.trackNoResults()
            } else {
                mealsSearchAnalytics.trackResultsShown()
            }
            val placesResult = getPlaces(query, tokenStartDateTime)
            val items: List<MealsSearchItem> = mealsSearchItemMapper.map(restaurants)
            // A failed places lookup still lets the restaurant results show, with no place
            // suggestions.
            val places = if (placesResult is PlacesResult.Success) placesResult.places else emptyList()
            // Loading ends and both lists are replaced in a single state update.
            updateState { it.copy(isLoading = false, restaurants = items, places = places) }
        }

    private suspend fun getPlaces(query: String, tokenStartDateTime: Instant): PlacesResult {
        // Converts the Instant to Joda time through its ISO-8601 UTC form, which ends in "Z".
        val time = DateTime.parse(tokenStartDateTime.atOffset(ZoneOffset.UTC).toString())
        return getPlacesInteractor.execute(
            PlacesQuery(
                query,
                time,
                PlacesSearchOptions.MaxResults(3)
            )
        ).await()
    }

    private suspend fun queryRestaurants(query: String, currentLocation: UserLocation?): List<Restaurant> {
        // With no location, restaurants are searched without coordinates.
        val latLong = if (currentLocation != null) LatLong.from(currentLocation) else null
        return restaurantQueryInteractor.search(query, location = latLong).await()
    }

    private fun useCurrentLocation() {
        safeLaunch(dispatcherProvider.io) {
            // The selection is written before navigating home.
            updateLocationSelectionInteractor.execute(LocationSelection.CurrentLocation).await()
            withContext(dispatcherProvider.main) {
                mealsNavigator.navigateToHome(ServiceType.DINE_OUT)
            }
        }
    }

    private fun loadLocationSelection() {
        safeLaunch(dispatcherProvider.io) {
            val selection = getLocationSelectionUseCase.execute().await()
            withContext(dispatcherProvider.main) {
                // Only a chosen place counts as selected; CurrentLocation leaves this false.
                updateState { it.copy(hasSelectedLocation = selection is LocationSelection.Place) }
            }
        }
    }

    // A selected place takes precedence over the device location
    private suspend fun getUserLocation(): UserLocation? {
        val selection = getLocationSelectionUseCase.execute().await()
        val selectedLocation = if (selection is LocationSelection.Place) {
            UserLocation(
                selection.placeDetails.coordinates.latitude,
                selection.placeDetails.coordinates.longitude
            )
        } else {
            null
        }
        val currentLocation = try {
            // DO_NOT_REQUEST keeps search from prompting for permission. Any failure here falls
            // back to null instead of failing the search.
            locationProvider.getCurrentLocation(
                permissionRequest = LocationProvider.PermissionRequest.DO_NOT_REQUEST
            ).await()
        } catch (e: Throwable) {
            null
        }
        // The device location is fetched even when a place is selected, but it is used only when
        // no place is selected.
        return selectedLocation ?: currentLocation
    }

    private fun onPlaceClicked(place: PlacePrediction) {
        safeLaunch(dispatcherProvider.io) {
            // This is tracked before the details fetch, so it is recorded even when that fetch
            // fails.
            mealsSearchAnalytics.trackPlaceSelected(place.description, ServiceType.DINE_OUT)
            val placeDetails = try {
                placeDetailsInteractor.execute(place.placeId).await()
            } catch (e: Throwable) {
                // If the fetch fails, the selection is left unchanged and search stays open.
                return@safeLaunch
            }
            // The selection is saved before the screen closes, so the next screen sees it.
            updateLocationSelectionInteractor.execute(LocationSelection.Place(placeDetails)).await()
            withContext(dispatcherProvider.main) {
                mealsNavigator.closeSearch()
            }
        }
    }

    private fun onRestaurantClicked(restaurantItem: MealsSearchItem) {
        val serviceType = ServiceType.DINE_OUT
        mealsSearchAnalytics.trackRestaurantSelected(
            restaurantItem.id,
            restaurantItem.name,
            restaurantItem.address?.suburb,
            restaurantItem.address?.city,
            serviceType
        )
        mealsNavigator.navigateToRestaurant(restaurantItem.id, serviceType)
    }

    private fun onSearchTextChanged(searchText: String) {
        updateState { it.copy(searchText = searchText) }
        if (searchText.isBlank()) {
            mealsSearchAnalytics.trackSearchCleared()
        }
        // Texts shorter than two characters never reach the search flow, so the last results stay
        // in state until a longer text arrives.
        if (searchText.length >= 2) {
            searchQuery.update { searchText }
        }
    }

    override fun onEvent(event: MealsSearchEvent) {
        when (event) {
            MealsSearchEvent.ScreenOpened -> {
                loadLocationSelection()
                mealsSearchAnalytics.trackScreenViewed()
            }
            MealsSearchEvent.BackClicked -> mealsNavigator.navigateBack()
            is MealsSearchEvent.SearchTextChanged -> onSearchTextChanged(event.text)
            is MealsSearchEvent.RestaurantClicked -> onRestaurantClicked(event.item)
            is MealsSearchEvent.PlaceClicked -> onPlaceClicked(event.place)
            MealsSearchEvent.LocationOptionsClicked -> updateState { it.copy(isLocationOptionsVisible = true) }
            MealsSearchEvent.UseCurrentLocationClicked -> useCurrentLocation()
        }
    }
}
