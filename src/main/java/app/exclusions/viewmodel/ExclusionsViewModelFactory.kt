/*
 * Creates ExclusionsViewModel instances for ViewModelCreator. The factory holds the injected
 * mappers, analytics, use case, navigator, string resolver, location provider and sign-out
 * checker. On each create call it forwards all of them with the per-call SavedStateHandle. Every
 * view model it builds shares the same dependency objects, and only the SavedStateHandle differs
 * between calls.
 */
package app.exclusions.viewmodel

import androidx.lifecycle.SavedStateHandle
import app.account2.OfferExclusionsAnalytics
import app.core.mvp.SignOutInProgressChecker
import app.core.mvp.ViewModelCreator
import app.core2.LocationProvider
import app.data.injection.RestaurantsNearbyUseCase
import app.exclusions.ExclusionsViewModel
import app.navigation2.CoreNavigator
import concurrency.DispatcherProvider
import javax.inject.Inject
import analytics5.StringResolver
import restaurant.availability.ExclusionDateMapper
import restaurant.availability.OfferAvailabilityMapper

class ExclusionsViewModelFactory @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val analytics: OfferExclusionsAnalytics,
    private val exclusionDateItemMapper: ExclusionDateMapper,
    private val dailyExclusionsItemMapper: OfferAvailabilityMapper,
    private val getRestaurantDetailsInteractor: RestaurantsNearbyUseCase,
    private val coreNavigator: CoreNavigator,
    private val resourceProvider: StringResolver,
    private val locationProvider: LocationProvider,
    private val signOutInProgressChecker: SignOutInProgressChecker,

    ) : ViewModelCreator<ExclusionsViewModel> {
    /**
     * Arguments are passed by name. Reordering ExclusionsViewModel's constructor parameters
     * therefore cannot mix up two dependencies, even when they share a type.
     */
    override fun create(savedStateHandle: SavedStateHandle): ExclusionsViewModel {
        return ExclusionsViewModel(
            dispatcherProvider = dispatcherProvider,
            analytics = analytics,
            exclusionDateItemMapper = exclusionDateItemMapper,
            resourceProvider = resourceProvider,
            dailyExclusionsItemMapper = dailyExclusionsItemMapper,
            getRestaurantDetailsInteractor = getRestaurantDetailsInteractor,
            coreNavigator = coreNavigator,
            locationProvider = locationProvider,
            signOutInProgressChecker = signOutInProgressChecker,
            savedStateHandle = savedStateHandle
            )
    }
}
