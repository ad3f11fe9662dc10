/*
 * Loads one restaurant's offer exclusions and exposes them as UiState for the exclusions screen.
 * Construction reads the restaurant name and id from saved state and starts a load. The restaurant
 * fetch runs on the IO dispatcher, and mapping happens in a main-dispatcher coroutine. Success and
 * failure both end by replacing the state through updateState. Screen events drive analytics,
 * closing and retries.
 */
package app.exclusions

import androidx.lifecycle.SavedStateHandle
import app.account2.OfferExclusionsAnalytics
import app.calendar.model.CalendarItem.DailyExclusionsItem
import app.calendar.model.CalendarItem.DateItem
import app.config4.TextResIds
import app.core.mvp.SignOutInProgressChecker
import app.core2.LocationProvider
import app.data.injection.RestaurantsNearbyUseCase
import app.discovery.Restaurant
import app.navigation2.CoreNavigator
import concurrency.DispatcherProvider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import analytics5.StringResolver
import restaurant.availability.ExclusionDateMapper
import restaurant.availability.OfferAvailabilityMapper

/**
 * ViewModel for the Exclusions screen
 */
class ExclusionsViewModel(
    private val dispatcherProvider: DispatcherProvider,
    private val analytics: OfferExclusionsAnalytics,
    private val exclusionDateItemMapper: ExclusionDateMapper,
    private val resourceProvider: StringResolver,
    private val dailyExclusionsItemMapper: OfferAvailabilityMapper,
    private val getRestaurantDetailsInteractor: RestaurantsNearbyUseCase,
    private val coreNavigator: CoreNavigator,
    private val locationProvider: LocationProvider,
    signOutInProgressChecker: SignOutInProgressChecker,
    savedStateHandle: SavedStateHandle,
) : ExclusionsViewModelBase(
    signOutInProgressChecker = signOutInProgressChecker
) {
    /**
     * Both keys must be present in saved state, or requireNotNull throws IllegalArgumentException
     * and construction fails.
     */
    private val restaurantName: String = requireNotNull(savedStateHandle.get<String>("restaurant_name"))
    private val restaurantId: String = requireNotNull(savedStateHandle.get<String>("restaurant_id"))

    /**
     * The state starts with loading set and empty data, so the screen shows progress before the
     * first fetch finishes.
     */
    override val state = MutableStateFlow(getInitialState())

    /**
     * Handles uncaught failures from the loading coroutine: it shows the generic error text and
     * stops loading, keeping any earlier data.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, _ ->
        updateState { it.copy(error = resourceProvider.getString(TextResIds.errorMessage), loading = false) }
    }

    init {
        loadExclusions()
    }

    override fun createState(): MutableStateFlow<UiState> = state

    override fun handleEvent(event: ExclusionsEvent) {
        when (event) {
            ExclusionsEvent.CloseEvent -> {
                analytics.trackCloseClick(restaurantName, restaurantId)
                coreNavigator.close()
            }
            // This event only records a screen view; it does not navigate.
            ExclusionsEvent.DialEvent -> analytics.trackScreenView(restaurantName, restaurantId)
            ExclusionsEvent.RetryEvent -> {
                // Loading turns on before the reload, while any shown error stays set until a
                // successful load clears it.
                updateState { it.copy(loading = true) }
                loadExclusions()
            }
        }
    }

    /**
     * The lookup uses the last known location and runs off the main thread.
     */
    private suspend fun loadRestaurantDetails(): Restaurant = withContext(dispatcherProvider.io()) {
        getRestaurantDetailsInteractor.fetchRestaurants(
            id = restaurantId,
            location = locationProvider.getLastKnownLocation()
        )
    }

    private fun loadExclusions() = launchWith(dispatcherProvider.main() + exceptionHandler) {
        val restaurant = loadRestaurantDetails()
        // Only the first offer is shown; an empty offers list makes first() throw
        // NoSuchElementException.
        val offer = restaurant.offers.first()
        val exclusionDates = exclusionDateItemMapper.formatExclusions(offer.exclusions)
        val dailyExclusionsItem = dailyExclusionsItemMapper.describe(offer.availability)
        setExclusions(exclusionDates, dailyExclusionsItem)
    }

    private fun setExclusions(
        exclusionDates: List<DateItem>,
        dailyExclusionsItem: DailyExclusionsItem?
    ) = updateState {
        // Success sets the name and data and clears any earlier error. A null daily item leaves
        // the daily text null.
        it.copy(
            restaurantName = restaurantName,
            exclusionDates = exclusionDates,
            dailyExclusionsItem = dailyExclusionsItem?.exclusions,
            error = null,
            loading = false
        )
    }

    companion object {
        fun getInitialState() = UiState(
            restaurantName = "",
            exclusionDates = emptyList(),
            dailyExclusionsItem = null,
            error = null,
            loading = true
        )
    }
}
