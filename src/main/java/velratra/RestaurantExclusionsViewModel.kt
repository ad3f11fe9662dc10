/*
 * Loads a restaurant's first offer and turns it into the exclusions screen's display model. On
 * creation it reads the restaurant id and name from saved state and starts a load on the
 * computation dispatcher. A successful load clears the error and loading flag and stores the offer
 * info, while a failure passed to the exception handler becomes a generic error message. User
 * events log analytics, then close the screen, open the restaurant hours, or reload.
 */
package velratra

import androidx.lifecycle.SavedStateHandle
import app.config4.TextResIds
import app.core.mvp.SignOutInProgressChecker
import app.core2.LocationProvider
import app.data.injection.RestaurantsNearbyUseCase
import app.discovery.Restaurant
import app.offer2.OfferInfo
import concurrency.DispatcherProvider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import meals.membershipcard.MembershipCardEvents
import meals.navigation.MealsNavigator
import analytics5.StringResolver
import restaurant.availability.ExclusionDateMapper
import restaurant.availability.OfferAvailabilityBuilder
import restaurant.availability.OfferAvailabilityMapper

class RestaurantExclusionsViewModel(
        private val dispatcherProvider: DispatcherProvider,
        private val getRestaurantDetailsInteractor: RestaurantsNearbyUseCase,
        private val offerDetailsMapper: OfferAvailabilityBuilder,
        private val analytics: MembershipCardEvents,
        private val navigator: MealsNavigator,
        private val exclusionDateItemMapper: ExclusionDateMapper,
        private val resourceProvider: StringResolver,
        private val dailyExclusionsItemMapper: OfferAvailabilityMapper,
        private val locationProvider: LocationProvider,
        savedStateHandle: SavedStateHandle,
        signOutInProgressChecker: SignOutInProgressChecker
) : BaseRestaurantExclusionsViewModel(signOutInProgressChecker) {

    /**
     * Both are assigned in init from saved state; a missing value makes requireNotNull throw, so
     * construction fails.
     */
    private val restaurantId: String
    private val restaurantName: String

    /**
     * Starts loading with no offer or error, and is handed to the base class through createState.
     */
    private val uiState = MutableStateFlow(initialState())
    override fun createState(): MutableStateFlow<UiState> = uiState

    /**
     * Declared above init so it already exists when init calls load; any failure reaching it ends
     * loading and shows the generic error text, discarding the exception.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, _ ->
        updateState {
            it.copy(
                    isLoading = false,
                    error = resourceProvider.getString(TextResIds.errorMessage)
            )
        }
    }

    override fun handleEvent(event: ExclusionsEvent) {
        when (event) {
            ExclusionsEvent.CloseEvent -> {
                analytics.onBackClicked()
                navigator.close()
            }
            ExclusionsEvent.ViewShown -> analytics.onScreenViewed()
            ExclusionsEvent.ContinueClicked -> {
                analytics.onSeeOfferExclusionsClicked()
                navigator.openRestaurantHours(restaurantName, restaurantId)
            }
            ExclusionsEvent.RetryClicked -> {
                // Shows loading again before reloading; the old error stays until the new load
                // succeeds or fails.
                updateState { it.copy(isLoading = true) }
                analytics.onTryAgainClicked()
                load()
            }
        }
    }

    init {
        // These must be assigned before load below, because requestDetails reads restaurantId.
        restaurantId = requireNotNull(savedStateHandle[KEY_RESTAURANT_ID])
        restaurantName = requireNotNull(savedStateHandle[KEY_RESTAURANT_NAME])

        load()
    }

    private fun load() {
        launchWith(dispatcherProvider.computation() + exceptionHandler) {
            val restaurant = requestDetails()
            val offerInfo = toUiModel(restaurant)
            updateState { it.copy(isLoading = false, error = null, offerInfo = offerInfo) }
        }
    }

    private suspend fun requestDetails(): Restaurant =
            getRestaurantDetailsInteractor.fetchRestaurants(restaurantId, locationProvider.getLastKnownLocation())

    private fun toUiModel(restaurant: Restaurant): OfferInfo {
        // Only the first offer is shown; an empty list throws here, and that failure goes to the
        // exception handler.
        val selectedOffer = restaurant.offers.first()

        return with(selectedOffer) {
            OfferInfo(
                    restaurant.name,
                    exclusionDateItemMapper.formatExclusions(exclusions),
                    dailyExclusionsItemMapper.describe(availability),
                    offerDetailsMapper.buildOffer(extendedName, restaurant.brandId),
                    offerDetailsMapper.buildOfferAvailability(availability),
                    offerDetailsMapper.getBookingInfo(restaurant.isBookingRequired),
                    offerDetailsMapper.buildRatePlanInfo(redemption?.ratePlanId)
            )
        }
    }

    companion object {
        /**
         * Saved state keys the screen's arguments must use.
         */
        private val KEY_RESTAURANT_ID = "restaurant_id"
        private val KEY_RESTAURANT_NAME = "restaurant_name"

        fun initialState() = UiState(
                isLoading = true,
                offerInfo = null,
                error = null
        )
    }
}
