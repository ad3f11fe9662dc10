/*
 * Creates HomeBannerViewModel instances for the meals home banner, handing each one the
 * dependencies injected into this factory together with the SavedStateHandle supplied for that
 * creation.
 */
package app.meals.updates

import androidx.lifecycle.SavedStateHandle
import app.core.mvp.SignOutInProgressChecker
import app.core.mvp.ViewModelCreator
import app.banner.BannerAnalytics
import app.events.ProductPurchaseNavigator
import app.meals.analytics.MealsHomeTracker
import app.membership4.MembershipStatusProvider
import app.pageselector.HomeBannerViewModel
import concurrency.DispatcherProvider
import javax.inject.Inject
import meals.navigation.MealsNavigator
import analytics5.StringResolver

/**
 * The injected objects are held for the factory's lifetime and passed by reference, so every view
 * model built by one factory receives the same instances; for MealsUpdateStatusNotifier that
 * includes its stored last status.
 */
class MealsBannerViewModelFactory @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val getRestaurantsUpdateStatusUseCase: MealsUpdateStatusNotifier,
    private val getHomeBannerStateUseCase: MembershipStatusProvider,
    private val resourceProvider: StringResolver,
    private val navigator: MealsNavigator,
    private val analytics: MealsHomeTracker,
    private val restrictedAreaNavigationGuard: ProductPurchaseNavigator,
    private val bannerAnalytics: BannerAnalytics,
    private val signOutInProgressChecker: SignOutInProgressChecker,
) : ViewModelCreator<HomeBannerViewModel> {

    /**
     * Each call constructs a new view model; only savedStateHandle differs between calls, so
     * per-screen saved state reaches the view model solely through it.
     */
    override fun create(savedStateHandle: SavedStateHandle): HomeBannerViewModel =
        HomeBannerViewModel(
            dispatcherProvider = dispatcherProvider,
            getRestaurantsUpdateStatusUseCase = getRestaurantsUpdateStatusUseCase,
            getHomeBannerStateUseCase = getHomeBannerStateUseCase,
            resourceProvider = resourceProvider,
            navigator = navigator,
            restrictedAreaNavigationGuard = restrictedAreaNavigationGuard,
            analytics = analytics,
            bannerAnalytics = bannerAnalytics,
            signOutInProgressChecker = signOutInProgressChecker,
            savedStateHandle = savedStateHandle,
        )
}
