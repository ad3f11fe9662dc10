/*
 * Dagger-injected factory that builds the restaurant details ViewModel. The constructor collects
 * every shared dependency once. create() adds the per-instance SavedStateHandle and passes
 * everything by name to RestaurantDetailsViewModel. Callers only see the
 * BaseRestaurantDetailsViewModel type, so the concrete class is chosen here alone.
 */
package restaurant.details

import androidx.lifecycle.SavedStateHandle
import app.core2.LocationProvider
import app.banner.BannerAnalytics
import app.core.mvp.SignOutInProgressChecker
import app.core.mvp.ViewModelCreator
import app.data.injection.RestaurantsNearbyUseCase
import app.events.ProductPurchaseNavigator
import app.meals.mapping.RestaurantModelMapper
import app.meals.mapping.RestaurantUiMapper
import app.restaurant.RestaurantAnalyticsTracker
import app.restaurant.details.RestaurantDetailsViewModel
import concurrency.DispatcherProvider
import javax.inject.Inject
import meals.navigation.MealsNavigator
import meals.pizzadelivery.DistanceCalculator
import app.navigation2.CoreNavigator
import analytics5.StringResolver

/**
 * The constructor takes fourteen dependencies, more than the LongParameterList rule allows, so the
 * warning is suppressed for this class.
 */
@Suppress("LongParameterList")

class RestaurantDetailsViewModelFactory @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val navigator: MealsNavigator,
    private val getRestaurantDetailsInteractor: RestaurantsNearbyUseCase,
    private val getRestaurantDetailsBannerStateUseCase: AccountStateUseCase,
    private val restaurantDataMapper: RestaurantModelMapper,
    private val restaurantAnalyticsDataMapper: RestaurantUiMapper,
    private val geoCoordinateHelper: DistanceCalculator,
    private val restrictedAreaNavigationGuard: ProductPurchaseNavigator,
    private val analytics: RestaurantAnalyticsTracker,
    private val bannerAnalytics: BannerAnalytics,
    private val locationProvider: LocationProvider,
    private val resourceProvider: StringResolver,
    private val coreNavigator: CoreNavigator,
    private val signOutInProgressChecker: SignOutInProgressChecker
) : ViewModelCreator<BaseRestaurantDetailsViewModel> {

    /**
     * Each call builds a new ViewModel, but all of them share the dependency instances held by
     * this factory. Only savedStateHandle differs per call. Named arguments keep the fourteen
     * pass-throughs matched to the right parameters when the ViewModel's parameter order changes.
     * The AccountStateUseCase field goes in under the name getRestaurantDetailsBannerStateUseCase.
     */
    override fun create(savedStateHandle: SavedStateHandle): BaseRestaurantDetailsViewModel {
        return RestaurantDetailsViewModel(
            dispatcherProvider = dispatcherProvider,
            navigator = navigator,
            getRestaurantDetailsInteractor = getRestaurantDetailsInteractor,
            getRestaurantDetailsBannerStateUseCase = getRestaurantDetailsBannerStateUseCase,
            restaurantDataMapper = restaurantDataMapper,
            restaurantAnalyticsDataMapper = restaurantAnalyticsDataMapper,
            geoCoordinateHelper = geoCoordinateHelper,
            restrictedAreaNavigationGuard = restrictedAreaNavigationGuard,
            analytics = analytics,
            bannerAnalytics = bannerAnalytics,
            locationProvider = locationProvider,
            resourceProvider = resourceProvider,
            coreNavigator = coreNavigator,
            signOutInProgressChecker = signOutInProgressChecker,
            savedStateHandle = savedStateHandle
        )
    }
}
