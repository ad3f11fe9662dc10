/*
 * Builds the movies home view model for a given SavedStateHandle. Dagger supplies every dependency
 * once through the constructor and the factory keeps them. Each create call passes those same
 * instances, plus the handle, into a new MoviesHomeViewModel. Several of them, such as
 * MoviesAnalyticsTracker, MoviesNavigator, PermissionProvider and HomeCardsSource, come from
 * bindings in the movies DI modules.
 */
package app.home.viewmodel

import androidx.lifecycle.SavedStateHandle
import app.account4.AccountTypeProvider
import app.cinema.mapping.CinemaWithLocationMapper
import app.cinema.mapping.NearestCinemaMapper
import app.cinema.rewards.NearestCinemasUseCase
import app.cinema.MoviesNavigator
import app.core.mvp.ViewModelCreator
import app.core.mvp.SignOutInProgressChecker
import app.core.util.ConfigProvider
import app.core2.NotificationPermissionChecker
import app.core2.PermissionProvider
import app.core2.PermissionRequester
import app.core2.PermissionResultHandler
import app.events.ProductPurchaseNavigator
import app.movies.MoviesHomeAnalytics
import app.tracking.membership.HomeCardsSource
import concurrency.DispatcherProvider
import movies.analytics.MoviesAnalyticsTracker
import movies.home.MoviesHomeViewModel
import analytics5.Clock
import analytics5.StringResolver
import javax.inject.Inject

/**
 * Every constructor parameter is injected by Dagger, so each type here needs a binding or an
 * injectable constructor in the graph that creates this factory.
 */
class HomeViewModelFactory @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val getHomeCardsInteractor: HomeCardsSource,
    private val getAccountTypeUseCase: AccountTypeProvider,
    private val dateTimeProvider: Clock,
    private val moviesHomeNearestCinemaUiModelMapper: NearestCinemaMapper,
    private val favoriteCinemaUiModelMapper: CinemaWithLocationMapper,
    private val applicationAnalytics: MoviesAnalyticsTracker,
    private val homeCardsAnalytics: MoviesHomeAnalytics,
    private val shouldRequestNotificationPermissionUseCase: NotificationPermissionChecker,
    private val updateNotificationPermissionUseCase: PermissionResultHandler,
    private val requestPermissionUseCase: PermissionRequester,
    private val resourceProvider: StringResolver,
    private val navigator: MoviesNavigator,
    private val restrictedAreaNavigationGuard: ProductPurchaseNavigator,
    private val exceptionRootCauseFinder: ConfigProvider,
    private val favouriteCinemaRemovedCinemaMessageHelper: FavouriteCinemaRemovedCinemaMessageHelper,
    private val nearestCinemasInteractor: NearestCinemasUseCase,
    private val permissionProvider: PermissionProvider,
    private val signOutInProgressChecker: SignOutInProgressChecker
) : ViewModelCreator<MoviesHomeViewModel> {

    /**
     * Arguments are positional and ordered differently from the fields above, so any change must
     * follow the MoviesHomeViewModel constructor's parameter order. savedStateHandle is the only
     * value that differs per call; everything else is shared across the view models this factory
     * creates.
     */
    override fun create(savedStateHandle: SavedStateHandle) = MoviesHomeViewModel(
        dispatcherProvider,
        getHomeCardsInteractor,
        getAccountTypeUseCase,
        exceptionRootCauseFinder,
        dateTimeProvider,
        permissionProvider,
        restrictedAreaNavigationGuard,
        applicationAnalytics,
        homeCardsAnalytics,
        shouldRequestNotificationPermissionUseCase,
        updateNotificationPermissionUseCase,
        requestPermissionUseCase,
        navigator,
        nearestCinemasInteractor,
        moviesHomeNearestCinemaUiModelMapper,
        favoriteCinemaUiModelMapper,
        resourceProvider,
        favouriteCinemaRemovedCinemaMessageHelper,
        savedStateHandle,
        signOutInProgressChecker
    )
}
