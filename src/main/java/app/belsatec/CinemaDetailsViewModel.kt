/*
 * Acts as the view model for a cinema details screen. It reads one cinema id from saved state,
 * loads that cinema, then checks whether the current account has it as a favourite, and publishes
 * everything through one MutableStateFlow of CinemaDetailsUiState. UI events arrive through
 * onEvent, which sends them to navigation, to analytics, or to coroutines that add or remove a
 * favourite. The load, fetch, add and remove coroutines each run with their own
 * CoroutineExceptionHandler, which turns a failure into an error message or a snackbar banner and
 * clears isLoading. The fields cinemaDetails, favouriteId and favouriteCount are shared by these
 * coroutines and handlers, and cinemaDetails must be loaded before analytics, the map link or the
 * add retry can act.
 */
package app.belsatec

import androidx.lifecycle.SavedStateHandle
import app.account4.AccountTypeProvider
import app.chip.SnackbarType
import app.cinema.CinemaTextFormatter
import app.cinema.MoviesNavigator
import app.cinema.tracking.CinemaDetailsListener
import app.core.mvp.SignOutInProgressChecker
import app.core.mvp.launchWith
import app.core.util.ErrorMessageTypeMapper
import app.errors.FavouriteCinemasException
import app.favourites.event.FavouriteEvent
import app.favourites.model.FavouriteCinemaResult
import app.favourites.model.RemovableFavouriteCinemas.FavouriteCinemasResult
import app.geo.LatLong
import app.geo.Sentinel
import app.gson.AccessLevel
import app.movies.session.MoviesContract
import app.tracking.membership.AddFavouriteUseCase
import app.tracking.membership.FavouriteCinemasFetcher
import app.tracking.membership.GetCinemaDetailsInteractor
import app.tracking.membership.RemoveFavouriteUseCase
import cinema.CinemaAddress
import cinema.CinemaWithLocation
import cinema.DetailedCinema
import androidx.compose.material.SnackbarDuration
import concurrency.DispatcherProvider
import error.mapping.ErrorMessageMapper
import app.model.category.PartnerCategory
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.rx2.await
import analytics5.StringResolver
import strings.StringRes

/**
 * Takes every collaborator through the constructor; the SignOutInProgressChecker is handed to the
 * base class, and the SavedStateHandle is read only once, for the cinema id.
 */
@Suppress("LongParameterList")
class CinemaDetailsViewModel(
    private val getAccountTypeUseCase: AccountTypeProvider,
    private val getCinemaDetailsInteractor: GetCinemaDetailsInteractor,
    private val getFavouriteCinemasInteractor: FavouriteCinemasFetcher,
    private val addFavouriteCinemaInteractor: AddFavouriteUseCase,
    private val deleteFavouriteInteractor: RemoveFavouriteUseCase,
    private val cinemaDetailsAnalytics: CinemaDetailsListener,
    private val errorMessageTypeMapper: ErrorMessageTypeMapper,
    private val moviesErrorMapper: ErrorMessageMapper,
    private val navigator: MoviesNavigator,
    private val dispatcherProvider: DispatcherProvider,
    private val resourceProvider: StringResolver,
    signOutInProgressChecker: SignOutInProgressChecker,
    savedStateHandle: SavedStateHandle,
) : CinemaDetailsViewModelBase(signOutInProgressChecker) {

    /**
     * Read once at construction. A missing "CINEMA_ID" entry throws IllegalArgumentException, so
     * the view model cannot be created without an id.
     */
    private val cinemaId = savedStateHandle.get<String>("CINEMA_ID")
        ?: throw IllegalArgumentException("cinemaId is required param")
    /**
     * Set by loadCinemaDetails and null until the first load succeeds. While it is null, every
     * analytics call, the map link and the add retry skip their work.
     */
    private var cinemaDetails: DetailedCinema? = null
    /**
     * Size of the favourites list from the last successful loadFavouriteState. It is sent with
     * AddFavouriteSuccess, so it reports 0 if favourites were never loaded.
     */
    private var favouriteCount: Int = 0
    /**
     * Non-null means the cinema is currently a favourite. It is the id passed to removeFavourite,
     * and it decides whether toggleFavourite removes or adds.
     */
    private var favouriteId: String? = null
    /**
     * Starts from initialState, so the screen begins loading with no details and no banner.
     * createState returns this same flow to the base class.
     */
    private val uiState = MutableStateFlow(initialState())

    override fun createState(): MutableStateFlow<CinemaDetailsUiState> = uiState

    /**
     * Attached to loadCinemaDetails. It maps the failure with prefix letter "C" and a fallback
     * string, and shows it as errorMessage, not as a banner.
     */
    private val errorHandler = CoroutineExceptionHandler { _, throwable ->
        val errorMessage = moviesErrorMapper.getErrorMessage(
            throwable = throwable,
            prefixLetter = "C",
            noResultString = StringRes.cinema_details_error
        )
        updateState {
            it.copy(
                isLoading = false,
                errorMessage = errorMessage
            )
        }
    }

    /**
     * Handles failures while loading favourites. For the Sentinel.Empty error type no analytics
     * event is sent, and GetFavouriteError is sent only once details are loaded.
     */
    private val fetchErrorHandler = CoroutineExceptionHandler { _, throwable ->
        val message =
            if (errorMessageTypeMapper.getErrorType(throwable) is Sentinel.Empty) {
                // Sentinel.Empty failures get the generic empty message and send no analytics
                // event.
                resourceProvider.getString(StringRes.empty_error_message)
            } else {
                cinemaDetails?.let {
                    cinemaDetailsAnalytics.onFavouriteChanged(
                        it.id,
                        it.name,
                        FavouriteEvent.GetFavouriteError,
                    )
                }
                resourceProvider.getString(StringRes.favourites_load_error)
            }

        // The fetch failure banner is plain SnackbarType.Empty with no retry, unlike the add and
        // remove handlers.
        updateState {
            it.copy(
                isLoading = false,
                bannerState = BannerState(
                    message = message,
                    type = SnackbarType.Empty,
                    duration = SnackbarDuration.Short,
                ),
            )
        }
    }

    /**
     * Handles failures from deleteFavourite. The retry action does nothing while favouriteId is
     * null.
     */
    private val resultErrorHandler = CoroutineExceptionHandler { _, throwable ->
        val bannerState =
            if (errorMessageTypeMapper.getErrorType(throwable) is Sentinel.Empty) {
                // The Empty case sends no analytics event and offers no retry.
                BannerState(
                    message = resourceProvider.getString(StringRes.empty_error_message),
                    type = SnackbarType.Empty,
                    duration = SnackbarDuration.Short,
                )
            } else {
                cinemaDetails?.let {
                    cinemaDetailsAnalytics.onFavouriteChanged(
                        it.id,
                        it.name,
                        FavouriteEvent.RemoveFavouriteError,
                    )
                }
                // The retry lambda reads favouriteId when tapped, not when the banner is built, so
                // it targets whatever id is stored at that moment.
                BannerState(
                    message = resourceProvider.getString(StringRes.favourite_remove_error),
                    type = SnackbarType.Action(
                        actionLabel = resourceProvider.getString(StringRes.retry_action)
                    ) { favouriteId?.let(::deleteFavourite) },
                    duration = SnackbarDuration.Short,
                )
            }

        updateState { state ->
            state.copy(
                isLoading = false,
                bannerState = bannerState,
            )
        }
    }

    /**
     * Attached to addFavourite. It splits failures three ways: Sentinel.Empty gives the generic
     * message, the limit-exceeded exception sends MaxFavouriteError with no retry, and any other
     * failure sends AddFavouriteError with a retry action.
     */
    private val unknownErrorHandler = CoroutineExceptionHandler { _, throwable ->
        val bannerState =
            if (errorMessageTypeMapper.getErrorType(throwable) is Sentinel.Empty) {
                BannerState(
                    message = resourceProvider.getString(StringRes.empty_error_message),
                    type = SnackbarType.Empty,
                    duration = SnackbarDuration.Short,
                )
            } else {
                // This is checked only after the Empty test, so a limit exception that maps to
                // Sentinel.Empty takes the first branch.
                if (throwable is FavouriteCinemasException.FavouriteCinemasLimitExceededException) {
                    cinemaDetails?.let {
                        cinemaDetailsAnalytics.onFavouriteChanged(
                            it.id,
                            it.name,
                            FavouriteEvent.MaxFavouriteError
                        )
                    }
                    BannerState(
                        message = resourceProvider.getString(StringRes.favourites_limit_error),
                        type = SnackbarType.Empty,
                        duration = SnackbarDuration.Short,
                    )
                } else {
                    cinemaDetails?.let {
                        cinemaDetailsAnalytics.onFavouriteChanged(
                            it.id,
                            it.name,
                            FavouriteEvent.AddFavouriteError,
                        )
                    }
                    // The retry re-adds using cinemaDetails at tap time. If the details are null,
                    // tapping it does nothing.
                    BannerState(
                        message = resourceProvider.getString(StringRes.favourite_add_error),
                        type = SnackbarType.Action(
                            actionLabel = resourceProvider.getString(StringRes.retry_action)
                        ) { cinemaDetails?.cinemaWithLocation?.let(::addFavourite) },
                        duration = SnackbarDuration.Short,
                    )
                }
            }

        updateState { state ->
            state.copy(
                isLoading = false,
                bannerState = bannerState,
            )
        }
    }

    /**
     * Loading starts as soon as the view model is built; later reloads come through RetryClicked.
     */
    init {
        loadCinemaDetails()
    }

    private fun addFavourite(cinema: CinemaWithLocation) {
        // Runs on the main dispatcher with unknownErrorHandler, so a throw from the account check
        // or from await ends as a banner.
        launchWith(dispatcherProvider.main() + unknownErrorHandler) {
            cinemaDetails?.let {
                // The click event is sent before the account check, so guests are tracked as well
                // before they are redirected.
                cinemaDetailsAnalytics.onAddFavouriteClick(
                    it.id,
                    it.name,
                    it.address.city,
                )
            }
            // Accounts that are neither CUSTOMER nor MEMBER go to the movies page instead of
            // adding.
            if (!isCustomerOrMember()) {
                openMoviesScreen()
                return@launchWith
            }

            // await suspends until the Rx source completes. An error there is rethrown into
            // unknownErrorHandler.
            val result = addFavouriteCinemaInteractor.addFavourite(cinema).await()

            // Any result other than Success sets favouriteId to null, so isFavouriteCinema below
            // becomes false.
            favouriteId = when (result) {
                is FavouriteCinemaResult.Success -> {
                    cinemaDetails?.let {
                        cinemaDetailsAnalytics.onFavouriteChanged(
                            it.id,
                            it.name,
                            FavouriteEvent.AddFavouriteSuccess(favouriteCount),
                        )
                    }
                    result.favouriteItem.favouriteId
                }
                else -> null
            }

            // The state update runs on the io dispatcher. isFavouriteCinema comes from the
            // favouriteId assigned just above.
            withContext(dispatcherProvider.io()) {
                updateState {
                    it.copy(
                        bannerState = BannerState(
                            message = resourceProvider.getString(StringRes.favourite_added),
                            type = SnackbarType.Empty,
                            duration = SnackbarDuration.Short,
                        ),
                        isFavouriteCinema = favouriteId != null
                    )
                }
            }
        }
    }

    // Removes the stored favourite if there is one, otherwise adds the cinema as a favourite.
    private fun toggleFavourite() {
        // For example, favouriteId "f1" calls deleteFavourite("f1"). A null id with details loaded
        // calls addFavourite, and a null id before details load does nothing.
        favouriteId?.let { deleteFavourite(it) } ?: cinemaDetails?.cinemaWithLocation?.let(::addFavourite)
    }

    /**
     * The parameter receives a favourite id from toggleFavourite or the retry, and it shadows the
     * cinemaId field inside this method.
     */
    private fun deleteFavourite(cinemaId: String) {
        launchWith(dispatcherProvider.main() + resultErrorHandler) {
            if (!isCustomerOrMember()) {
                openMoviesScreen()
                return@launchWith
            }

            // If removal throws, favouriteId is still set, so the retry in resultErrorHandler can
            // reuse it.
            deleteFavouriteInteractor.removeFavourite(cinemaId).await()
            cinemaDetails?.let {
                cinemaDetailsAnalytics.onFavouriteChanged(it.id, it.name, FavouriteEvent.RemoveFavouriteSuccess)
            }
            // Cleared only after removal and its success event, so a failed removal keeps it.
            favouriteId = null

            withContext(dispatcherProvider.io()) {
                updateState {
                    it.copy(
                        bannerState = BannerState(
                            message = resourceProvider.getString(StringRes.favourite_removed),
                            type = SnackbarType.Empty,
                            duration = SnackbarDuration.Short,
                        ),
                        isFavouriteCinema = favouriteId != null
                    )
                }
            }
        }
    }

    /**
     * Launched as a separate coroutine, so its caller does not wait for it to finish.
     */
    private fun loadFavouriteState() {
        launchWith(dispatcherProvider.main() + fetchErrorHandler) {
            // Guests return silently here, leaving isFavouriteCinema false, with no redirect
            // unlike add and remove.
            if (!isCustomerOrMember()) {
                return@launchWith
            }

            // Only SuccessWithoutRemovedCinema is used. For example, a list of 3 holding an entry
            // whose id equals cinemaId sets favouriteCount to 3 and takes that entry's
            // favouriteId; with no match it gives null. Other results give null and leave
            // favouriteCount unchanged.
            favouriteId = when (val result = getFavouriteCinemasInteractor.observeFavouriteCinemas().await()) {
                is FavouriteCinemasResult.SuccessWithoutRemovedCinema -> {
                    favouriteCount = result.favouriteCinemas.size
                    result.favouriteCinemas.firstOrNull { cinema -> cinema.id == cinemaId }?.favouriteId
                }

                else -> null
            }

            updateState {
                it.copy(isFavouriteCinema = favouriteId != null)
            }
        }
    }

    /**
     * Asks for the account type in the MoviesContract context; it is true only for CUSTOMER or
     * MEMBER.
     */
    private suspend fun isCustomerOrMember() =
        getAccountTypeUseCase.getAccountType(MoviesContract).let {
            it == AccessLevel.CUSTOMER || it == AccessLevel.MEMBER
        }

    private fun loadCinemaDetails() {
        launchWith(dispatcherProvider.main() + errorHandler) {
            // If this await throws, errorHandler takes over and loadFavouriteState is not started.
            cinemaDetails = getCinemaDetailsInteractor.execute(cinemaId, true).await()
            // This returns at once, so the favouriteId read below may still hold its earlier
            // value. The favourite coroutine later sets isFavouriteCinema itself.
            loadFavouriteState()

            withContext(dispatcherProvider.io()) {
                // A local copy lets the null check smart-cast, which the mutable field cannot.
                val cinemaDetails = cinemaDetails

                // Without details the state is left unchanged.
                if (cinemaDetails == null) {
                    return@withContext
                }

                // Maps the domain model into the UI model, copying the address fields and
                // coordinates into new CinemaAddress and LatLong values. It clears any earlier
                // error so that a successful retry replaces the error view.
                updateState { state ->
                    state.copy(
                        isLoading = false,
                        isFavouriteCinema = !favouriteId.isNullOrBlank(),
                        errorMessage = null,
                        cinemaDetails = CinemaDetailsUiState.CinemaDetailsUiModel(
                            id = cinemaDetails.id,
                            cinemaName = cinemaDetails.name,
                            cinemaAddress = CinemaAddress(
                                address = cinemaDetails.address.address,
                                city = cinemaDetails.address.city,
                                county = cinemaDetails.address.county,
                                postCode = cinemaDetails.address.postCode,
                            ),
                            latLong = LatLong(
                                cinemaDetails.latLong.latitude,
                                cinemaDetails.latLong.longitude,
                            ),
                            distance = cinemaDetails.distance,
                        )
                    )
                }
            }
        }
    }

    /**
     * Uses the id carried by the event, not this screen's cinemaId.
     */
    private fun selectCinema(cinemaSelectedId: String, cinemaName: String) {
        cinemaDetailsAnalytics.onCinemaShowtimesClick(cinemaSelectedId, cinemaName)
        navigator.openCinemaShowtimes(cinemaId = cinemaSelectedId)
    }

    /**
     * Used when a guest tries to add or remove a favourite.
     */
    private fun openMoviesScreen() = navigator.openPageType(PartnerCategory.Movies)

    override fun onEvent(uiEvent: CinemaDetailsEvent) {
        when (uiEvent) {
            is CinemaDetailsEvent.ShowtimeClicked -> selectCinema(
                cinemaSelectedId = uiEvent.id,
                cinemaName = uiEvent.cinemaName,
            )

            // Each map tap sends two analytics events; navigation happens only once details are
            // loaded.
            CinemaDetailsEvent.MapClicked -> {
                cinemaDetailsAnalytics.onMapClick()
                cinemaDetailsAnalytics.onNavIconClick()
                this.cinemaDetails?.let { cinemaDetails ->
                    navigator.openMapLinks(CinemaTextFormatter.toMapMarker(cinemaDetails.cinemaWithLocation))
                }
            }

            CinemaDetailsEvent.BackClicked -> {
                cinemaDetailsAnalytics.onBackClick()
                navigator.close()
            }

            // The screen view is tracked on every resume. The showtimes-viewed event fires only
            // when the current state value already holds details.
            CinemaDetailsEvent.Resumed -> {
                cinemaDetailsAnalytics.trackScreenView()
                createState().value.cinemaDetails?.let {
                    cinemaDetailsAnalytics.onTodayShowtimesViewed(
                        it.cinemaName,
                        it.cinemaAddress.city,
                    )
                }
            }

            CinemaDetailsEvent.FavouriteClicked -> {
                // Clears the banner before toggling so that a new failure banner replaces it.
                updateState { state -> state.copy(isLoading = false, bannerState = null) }
                toggleFavourite()
            }

            // Restarts the full load, which also restarts the favourite check.
            CinemaDetailsEvent.RetryClicked -> loadCinemaDetails()

            CinemaDetailsEvent.GetCodeClicked -> {
                // Runs on the io dispatcher with no exception handler added here.
                launchWith(dispatcherProvider.io()) {
                    cinemaDetailsAnalytics.onTwoForOneClick()
                    navigator.openMoviesMembership()
                }
            }
        }
    }

    companion object {
        /**
         * Starting state: loading, no error, not a favourite, no details and no banner.
         */
        fun initialState() = CinemaDetailsUiState(
            isLoading = true,
            errorMessage = null,
            isFavouriteCinema = false,
            cinemaDetails = null,
            bannerState = null
        )
    }
}
