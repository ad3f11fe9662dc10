/*
 * Builds RestaurantExclusionsViewModel instances from injected dependencies plus the
 * SavedStateHandle handed in at creation. Dagger supplies the ten dependencies once through the
 * constructor. Each create call passes those same references along with the new handle, so every
 * view model gets its own saved state but shares the dependency objects.
 */
package restaurant.details.viewmodel

import androidx.lifecycle.SavedStateHandle
import app.core.mvp.SignOutInProgressChecker
import app.core.mvp.ViewModelCreator
import app.core2.LocationProvider
import app.data.injection.RestaurantsNearbyUseCase
import analytics5.StringResolver
import concurrency.DispatcherProvider
import velratra.RestaurantExclusionsViewModel
import meals.membershipcard.MembershipCardEvents
import meals.navigation.MealsNavigator
import restaurant.availability.ExclusionDateMapper
import restaurant.availability.OfferAvailabilityBuilder
import restaurant.availability.OfferAvailabilityMapper
import javax.inject.Inject

/**
 * Several field names differ from their types, for example getRestaurantDetailsInteractor is a
 * RestaurantsNearbyUseCase. Match arguments against the view model's parameters by position, not
 * by field name. savedStateHandle goes tenth, between locationProvider and
 * signOutInProgressChecker, so a new dependency must be slotted in at the matching position.
 */
class RestaurantDetailsViewModelFactory @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val getRestaurantDetailsInteractor: RestaurantsNearbyUseCase,
    private val offerDetailsMapper: OfferAvailabilityBuilder,
    private val analytics: MembershipCardEvents,
    private val navigator: MealsNavigator,
    private val exclusionDateItemMapper: ExclusionDateMapper,
    private val resourceProvider: StringResolver,
    private val dailyExclusionsItemMapper: OfferAvailabilityMapper,
    private val locationProvider: LocationProvider,
    private val signOutInProgressChecker: SignOutInProgressChecker
    )
    : ViewModelCreator<RestaurantExclusionsViewModel> {
    /**
     * Arguments are positional and must follow RestaurantExclusionsViewModel's constructor order;
     * only signOutInProgressChecker is passed by name.
     */
    override fun create(savedStateHandle: SavedStateHandle): RestaurantExclusionsViewModel =
        RestaurantExclusionsViewModel(
            dispatcherProvider,
            getRestaurantDetailsInteractor,
            offerDetailsMapper,
            analytics,
            navigator,
            exclusionDateItemMapper,
            resourceProvider,
            dailyExclusionsItemMapper,
            locationProvider,
            savedStateHandle,
            signOutInProgressChecker= signOutInProgressChecker
        )
}
