/*
 * Drives the movies home screen by keeping one UiState in a MutableStateFlow, which it hands to
 * the base class through createState, and by turning each HomeEvent into state updates, analytics
 * calls or navigation. A load fetches top films, favourite cinemas and nearest cinemas at the same
 * time, then works out the billing-day banner and the notification permission before one final
 * state update. While they run, the favourite and nearest cinema loads also write error fields
 * into the same state. Any failure that reaches the launched block goes to a
 * CoroutineExceptionHandler, which clears the loading flag and sets an error text.
 */
package movies.home

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.account4.AccountTypeProvider
import app.cinema.MoviesNavigator
import app.cinema.mapping.CinemaWithLocationMapper
import app.cinema.mapping.NearestCinemaMapper
import app.cinema.rewards.NearestCinemasUseCase
import app.cinema.rewards.NearestCinemasUseCase.NearestCinemasResult
import app.core.mvp.SignOutInProgressChecker
import app.core.mvp.launchWith
import app.core.util.ConfigProvider
import app.core2.NotificationPermissionChecker
import app.core2.PermissionProvider
import app.core2.PermissionRequester
import app.core2.PermissionResultHandler
import app.discovery.FilmCompact
import app.events.ProductPurchaseNavigator
import app.gson.AccessLevel
import app.home.viewmodel.FavouriteCinemaRemovedCinemaMessageHelper
import app.movies.MoviesHomeAnalytics
import app.movies.session.MoviesContract
import app.movies2.MembershipDayChecker
import app.tracking.membership.HomeCardsSource
import cinema.CinemaWithLocation
import cinema.card.FavouriteCinemasCard.CinemasState
import com.talmetec.core.domain.exceptions.LocationPermissionDeniedException
import kotlinx.collections.immutable.toImmutableList
import concurrency.DispatcherProvider
import app.model.category.PartnerCategory
import movies.analytics.MoviesAnalyticsTracker
import movies.analytics.ViewPlacement
import movies.home.UiState.MeerkatMoviesDayState
import org.joda.time.format.DateTimeFormat
import analytics5.Clock
import analytics5.StringResolver
import strings.StringRes
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.rx2.await

public class MoviesHomeViewModel(
    private val dispatcherProvider: DispatcherProvider,
    private val getHomeCardsInteractor: HomeCardsSource,
    private val getAccountTypeUseCase: AccountTypeProvider,
    private val exceptionRootCauseFinder: ConfigProvider,
    private val dateTimeProvider: Clock,
    private val permissionProvider: PermissionProvider,
    private val restrictedAreaNavigationGuard: ProductPurchaseNavigator,
    private val applicationAnalytics: MoviesAnalyticsTracker,
    private val homeCardsAnalytics: MoviesHomeAnalytics,
    private val shouldRequestNotificationPermissionUseCase: NotificationPermissionChecker,
    private val updateNotificationPermissionUseCase: PermissionResultHandler,
    private val requestPermissionUseCase: PermissionRequester,
    private val navigator: MoviesNavigator,
    private val nearestCinemasInteractor: NearestCinemasUseCase,
    private val moviesHomeNearestCinemaUiModelMapper: NearestCinemaMapper,
    private val favoriteCinemaUiModelMapper: CinemaWithLocationMapper,
    private val resourceProvider: StringResolver,
    private val favouriteCinemaRemovedCinemaMessageHelper: FavouriteCinemaRemovedCinemaMessageHelper,
    private val savedStateHandle: SavedStateHandle,
    signOutInProgressChecker: SignOutInProgressChecker,
) : MovieHomeViewModel(signOutInProgressChecker) {

    /**
     * When the saved-state key is missing, the value falls back to false, so the membership screen
     * is only opened when true was stored.
     */
    private val showVoucher = savedStateHandle.get<Boolean>("SHOW VOUCHER") ?: false
    /**
     * Starts as initialState(), so the screen shows loading with empty lists until the first load
     * writes into it.
     */
    private val homeState: MutableStateFlow<UiState> = MutableStateFlow(initialState())
    /**
     * Handles failures from the loadHomeCards block, including ones rethrown by await on the child
     * Deferreds. It replaces the loading flag with an error message and leaves every other field
     * as it was.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        updateState {
            it.copy(
                isLoading = false,
                errorDialogMessage = getErrorText(exception),
            )
        }
    }

    init {
        // Runs once per ViewModel instance, so a restored ViewModel that keeps its
        // SavedStateHandle value would open the membership screen again.
        if (showVoucher) {
            launchWith(dispatcherProvider.io()) { navigator.openMoviesMembership() }
        }
    }

    protected override fun createState(): MutableStateFlow<UiState> = homeState

    /**
     * Each HomeEvent leads to exactly one handler. Only Dismissed (through refreshPage) and
     * RetryClicked start a reload.
     */
    public override fun handleEvent(event: HomeEvent) {
        when (event) {
            HomeEvent.Refresh -> onBackClicked()
            HomeEvent.BackClicked -> onBackClicked()
            HomeEvent.CampaignVideoClicked -> onCampaignVideoClicked()
            HomeEvent.Dismissed -> refreshPage()
            HomeEvent.Refreshed -> onSearchClicked()
            is HomeEvent.EnableYourLocationClicked -> openLocationSettings(event.noLocationError)
            is HomeEvent.FavouriteCinemaClicked ->
                onFavouriteCinemaClicked(event.cinemaId, event.cinemaName, null, event.position)
            // Clears only the error dialog text. noLocationError and the loaded lists stay as they
            // are.
            HomeEvent.Loaded -> updateState { it.copy(errorDialogMessage = null) }
            HomeEvent.ScreenShown -> Unit
            HomeEvent.SignOutClicked -> onAppeared()
            is HomeEvent.NearestCinemaClicked -> onNearestCinemaClicked(event.cinemaId, event.cinemaName, event.position)
            is HomeEvent.TopFilmCardClicked -> onFilmClicked(event.film, event.position)
            HomeEvent.ViewAllClicked -> onViewAllNearestCinemasClicked()
            // The reload starts before the tracking call. loadHomeCards only launches a coroutine
            // and returns at once, so tracking does not wait for the data.
            HomeEvent.RetryClicked -> {
                loadHomeCards()
                homeCardsAnalytics.trackRewardsActivityClick()
            }
        }
    }

    private fun loadHomeCards() {
        // The loading flag is set at once on the calling thread, before the coroutine starts.
        updateState { it.copy(isLoading = true) }
        launchWith(dispatcherProvider.default() + exceptionHandler) {
            // All three Deferreds are created before any await, so the three fetches overlap. The
            // two cinema loads run in viewModelScope, not in this launched coroutine.
            val topFilmsDeferred = async { getHomeCardsInteractor.getTopFilms() }
            val favouriteCinemasDeferred = loadFavouriteCinemas()
            val nearestCinemasDeferred = loadNearestCinemasAsync()

            // Awaits happen in a fixed order. If any fetch fails, its await throws, the final
            // update is skipped and exceptionHandler sets the error text.
            val topFilmsCard = topFilmsDeferred.await()
            val favouriteCinemas = favouriteCinemasDeferred.await()
            val nearestCinemas = nearestCinemasDeferred.await()
            val meerkatState = loadDayOfWeekFromState()

            // This suspends until the permission result has been handled, so isLoading stays true
            // during the permission prompt.
            requestNotificationPermission()

            // Copies the current state, so noLocationError and any errorDialogMessage that the
            // child loads wrote while running are kept.
            updateState {
                it.copy(
                    isLoading = false,
                    nearestCinemas = nearestCinemas,
                    topFilms = topFilmsCard.films.toImmutableList(),
                    favouriteCinemas = favouriteCinemas.toImmutableList(),
                    meerkatMoviesDayState = meerkatState,
                )
            }
        }
    }

    /**
     * The day name is only produced when the account is eligible on its billing day. For example,
     * an eligible load on a Tuesday gives Available("Tuesday"), written in the default locale's
     * full weekday form. Each eligible load also records a banner-shown analytics event.
     */
    private suspend fun loadDayOfWeekFromState(): MeerkatMoviesDayState {
        val now = dateTimeProvider.getJodaNow()
        val accessLevel = getAccountTypeUseCase.getAccountType(MoviesContract)
        return if (MembershipDayChecker.isEligibleOnBillingDay(accessLevel, now)) {
            homeCardsAnalytics.trackBannerShown()
            MeerkatMoviesDayState.Available(
                dayOfWeek = DateTimeFormat.forPattern("EEEE").print(now),
            )
        } else {
            MeerkatMoviesDayState.Unavailable
        }
    }

    /**
     * When no permission is needed, the interactors are not called and the function returns Unit.
     */
    private suspend fun requestNotificationPermission() = when {
        shouldRequestNotificationPermissionUseCase.needsNotificationPermission() -> {
            val permissionState = requestPermissionUseCase.requestPermission(PermissionProvider.Permission.NOTIFICATION)
            // The request result is awaited and then passed on as a single value.
            updateNotificationPermissionUseCase.handlePermissionResult(permissionState.await())
        }
        else -> Unit
    }

    private fun loadNearestCinemasAsync() = viewModelScope.async {
        // A denied location permission skips the cinema request entirely. It sets a
        // LocationPermissionDeniedException for the screen and returns an empty list.
        if (isLocationPermissionDenied()) {
            updateState { it.copy(noLocationError = LocationPermissionDeniedException()) }
            return@async emptyList()
        }
        // Asks for at most 10 nearest cinemas.
        val nearestCinemasResultSingle = nearestCinemasInteractor.getNearestCinemas(10)
        val result = nearestCinemasResultSingle.await()
        val nearestCinemas = when (result) {
            is NearestCinemasResult.GetCinemasFailed -> {
                // A cinema fetch failure clears any location error and shows a dialog text. That
                // text can overwrite a removed-cinemas message written by loadFavouriteCinemas,
                // because whichever write comes last wins.
                updateState { it.copy(noLocationError = null, errorDialogMessage = getErrorText(result.error)) }
                emptyList()
            }
            is NearestCinemasResult.GetLocationFailed -> {
                // A location failure shows the interactor's own error and returns no cinemas.
                updateState { it.copy(noLocationError = result.error) }
                emptyList()
            }
            is NearestCinemasResult.Success -> {
                // Clears any location error left over from an earlier load.
                updateState { it.copy(noLocationError = null) }
                result.cinemas
            }
        }
        nearestCinemas.map { moviesHomeNearestCinemaUiModelMapper.map(it) }
    }

    private fun isLocationPermissionDenied(): Boolean {
        val permissionState = permissionProvider.getPermissionState(PermissionProvider.Permission.LOCATION)
        return when (permissionState) {
            // Two states count as denied. Any other state lets the nearest-cinema request go
            // ahead.
            PermissionProvider.PermissionState.PERM_DENIED, PermissionProvider.PermissionState.DENIED -> true
            else -> false
        }
    }

    /**
     * Already returns a Deferred, so loadHomeCards treats it the same way as
     * loadNearestCinemasAsync.
     */
    private suspend fun loadFavouriteCinemas() = viewModelScope.async {
        val state = getHomeCardsInteractor.getFeaturedContent().state
        val cinemas = when (state) {
            is CinemasState.Success -> state.cinemas
            is CinemasState.SuccessWithRemovedCinemas -> {
                // Removed cinemas only add a dialog message. The cinemas that remain are still
                // shown.
                updateState {
                    it.copy(
                        errorDialogMessage = buildRemovedCinemasMessage(state.removedCinemas),
                    )
                }
                state.cinemas
            }
        }
        // Tracks the count after removals. An empty result is tracked as 0.
        homeCardsAnalytics.trackFavouritesShown(cinemas.size)
        cinemas.map { favoriteCinemaUiModelMapper.map(it) }
    }

    private fun buildRemovedCinemasMessage(cinemas: List<CinemaWithLocation>): String {
        // Exactly one cinema gives the singular text with that cinema's name. Any other count,
        // including zero, gives the plural text with the names joined by the helper.
        return if (cinemas.size == 1) {
            resourceProvider.formatString(
                StringRes.RemovedFromFavouritesCinema,
                cinemas.first().name,
            )
        } else {
            resourceProvider.formatString(
                StringRes.RemovedFromFavouritesCinemas,
                favouriteCinemaRemovedCinemaMessageHelper.formatNames(cinemas.map { it.name }),
            )
        }
    }

    private suspend fun loadNearestCinemas() {
        homeCardsAnalytics.trackFindCinemaClick()
        // The access level is read once, before navigation, and the predicate below uses it.
        val accessType = getAccountTypeUseCase.getAccountType(MoviesContract)
        // The predicate is true only for CUSTOMER or MEMBER. openSearch is passed as a lambda, so
        // the guard decides whether it runs.
        restrictedAreaNavigationGuard.navigateIfAllowed(
            type = PartnerCategory.Movies,
            destination = { navigator.openSearch() },
            product = MoviesContract,
            clientPredicate = {
                accessType == AccessLevel.CUSTOMER ||
                    accessType == AccessLevel.MEMBER
            },
        )
    }

    private fun onViewAllNearestCinemasClicked() {
        homeCardsAnalytics.trackAllNearestCinemasClick()
        navigator.openNearestCinemas()
    }

    private fun onNearestCinemaClicked(cinemaId: String, cinemaName: String, position: Int) {
        homeCardsAnalytics.trackCinemaDetailsClick(cinemaId, cinemaName, position)
        navigator.openCinemaDetails(cinemaId = cinemaId)
    }

    /**
     * Favourite clicks from handleEvent always pass a null city to analytics.
     */
    private fun onFavouriteCinemaClicked(cinemaId: String, cinemaName: String, cinemaCity: String?, position: Int) {
        homeCardsAnalytics.trackCinemaClick(cinemaId, cinemaName, cinemaCity, position)
        navigator.openCinemaDetails(cinemaId = cinemaId)
    }

    private fun onFilmClicked(film: FilmCompact, index: Int) {
        homeCardsAnalytics.trackFilmClick(index, film.id, film.name)
        // The film's age rating goes along with the id, so the navigator can apply the age check.
        navigator.openMovieDetailsWithAgeCheck(film.id, film.ageRating)
    }

    private fun onAppeared() {
        // Runs on the main dispatcher because loadNearestCinemas suspends for the account type
        // before it navigates.
        launchWith(dispatcherProvider.main()) {
            loadNearestCinemas()
        }
    }

    private fun onSearchClicked() {
        homeCardsAnalytics.trackSearchClick()
        navigator.openSearch()
    }

    private fun onBackClicked() {
        homeCardsAnalytics.trackBackClick()
    }

    private fun onCampaignVideoClicked() {
        // Tracking and navigation run in sequence on the IO dispatcher.
        launchWith(dispatcherProvider.io()) {
            applicationAnalytics.trackParentViewClick(ViewPlacement.BANNER)
            navigator.openMoviesMembership()
        }
    }

    private fun getErrorText(throwable: Throwable): String {
        // Only an UnknownHostException as the found root cause gives the connection
        // text. A null root cause, or any other root cause, gives the default text.
        val rootCause = exceptionRootCauseFinder.findRootCause(throwable)
        return when (rootCause) {
            is UnknownHostException -> resourceProvider.getString(StringRes.ErrorTextConnectionError)
            else -> resourceProvider.getString(StringRes.ErrorTextDefaultError)
        }
    }

    private fun refreshPage() {
        // Tracking comes first, and then the same full reload as RetryClicked.
        homeCardsAnalytics.trackPullToRefresh()
        loadHomeCards()
    }

    private fun openLocationSettings(noLocationError: Throwable) {
        homeCardsAnalytics.trackEnableLocationClick()
        // Passes the stored location error straight on, so the navigator decides which settings to
        // open from that error's type.
        navigator.handleError(noLocationError)
    }

    companion object {
        /**
         * Starts with loading true and empty lists, and the banner set to Unavailable.
         */
        fun initialState() = UiState(
            isLoading = true,
            meerkatMoviesDayState = MeerkatMoviesDayState.Unavailable,
            nearestCinemas = emptyList(),
            noLocationError = null,
            errorDialogMessage = null,
            topFilms = listOf<FilmCompact>().toImmutableList(),
            favouriteCinemas = listOf<CinemaWithLocationUiModel>().toImmutableList(),
        )
    }
}
