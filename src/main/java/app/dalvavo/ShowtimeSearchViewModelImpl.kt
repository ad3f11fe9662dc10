/*
 * Drives the showtimes screen through one MutableStateFlow of UiState. handleEvent turns each
 * ShowtimeSearchAction into a state change, a navigation call or a fresh load. load runs in a
 * coroutine: it fetches the film, resolves a location from the search text or the device, fetches
 * cinemas for each kept show date, and writes them as tabs. Failures are mapped to SearchError
 * values, and only the latest load, held in loadJob, may finish.
 */
package app.dalvavo

import analytics5.StringResolver
import androidx.lifecycle.SavedStateHandle
import app.cinema.MoviesNavigator
import app.cinema4.CinemaApiMapper
import app.cinema5.DayOfWeekChecker
import app.comparison2.UserLocationRepository
import app.core.mvp.SignOutInProgressChecker
import app.core.mvp.launchWith
import app.core.ui.resources.R
import app.di.model.UserLocationLookup
import app.tracking.membership.BookingDialogPresenter
import app.tracking.membership.FilmDetailsFetcher
import com.talmetec.common.product.domain.models.UserLocation
import com.talmetec.common.product.domain.repositories.RewardsRepository
import com.talmetec.core.domain.exceptions.LocationPermissionDeniedException
import concurrency.DispatcherProvider
import java.io.IOException
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlin.jvm.optionals.getOrNull
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.rx2.await
import voucher.VoucherCopier

/**
 * The film's showtimes: a tab for each of the film's show dates on the members' days (Tuesday, Wednesday) with the cinemas showing it near
 * the user, or near the place typed in the search field; a time opens the booking dialog, whose
 * confirm copies the voucher and opens the booking page.
 */
class ShowtimeSearchViewModelImpl(
    private val dispatcherProvider: DispatcherProvider,
    private val moviesNavigator: MoviesNavigator,
    private val filmDetailsFetcher: FilmDetailsFetcher,
    private val rewardsRepository: RewardsRepository,
    private val cinemaApiMapper: CinemaApiMapper,
    private val userLocationRepository: UserLocationRepository,
    private val userLocationLookup: UserLocationLookup,
    private val bookingDialogPresenter: BookingDialogPresenter,
    private val voucherCopier: VoucherCopier,
    private val dayOfWeekChecker: DayOfWeekChecker,
    stringResolver: StringResolver,
    signOutInProgressChecker: SignOutInProgressChecker,
    savedStateHandle: SavedStateHandle
) : ShowtimeSearchViewModel(signOutInProgressChecker) {

    /**
     * This is read once, at construction. When the handle has no FILM_ID, load returns at once,
     * and isLoading stays true from the initial state.
     */
    private val filmId: String? = savedStateHandle.get<String>("FILM_ID")

    /** The running load; a new search text cancels it, so an older answer never overwrites a newer one. */
    private var loadJob: Job? = null

    private val stateFlow = MutableStateFlow(
        UiState(isLoading = true, isSearching = false, searchText = "",
            searchHint = stringResolver.getString(R.string.search_content_description), currentTabIndex = 0)
    )

    /**
     * stateFlow and loadJob are declared above this block, so both are initialised before this
     * first load uses them. A property declared below it would be initialised after the load
     * starts.
     */
    init {
        load()
    }

    override fun createState(): MutableStateFlow<UiState> = stateFlow

    override fun handleEvent(event: ShowtimeSearchAction) {
        when (event) {
            ShowtimeSearchAction.RetryClicked, ShowtimeSearchAction.LocationPermissionGranted -> load()
            ShowtimeSearchAction.BackClicked -> moviesNavigator.close()
            ShowtimeSearchAction.BookingDialogDismissed -> updateState { it.copy(showBookingDialog = false, bookingDialog = null) }
            ShowtimeSearchAction.LocationPermissionDenied -> updateState { it.copy(error = UiState.SearchError.LocationPermissionDenied) }
            ShowtimeSearchAction.ErrorDismissed -> updateState { it.copy(error = null) }
            // The text is stored before load runs, because load reads the search text from state,
            // not from the event.
            ShowtimeSearchAction.ClearSearchClicked -> { updateState { it.copy(searchText = "") }; load() }
            is ShowtimeSearchAction.BookingDialogConfirmClicked -> {
                // The dialog is cleared first. The voucher is copied only when there is one, and
                // the booking URL opens either way.
                updateState { it.copy(showBookingDialog = false, bookingDialog = null) }
                event.moviesVoucher?.let { voucherCopier.copyVoucher(it.voucherCode) }
                moviesNavigator.openAndroidUri(event.bookingUrl)
            }
            is ShowtimeSearchAction.TabSelected ->
                updateState { it.copy(currentTabIndex = event.index, selectedDate = it.tabs[event.index].date) }
            is ShowtimeSearchAction.SearchTextChanged -> { updateState { it.copy(searchText = event.searchText) }; load() }
            is ShowtimeSearchAction.FilmShowTimeSelected -> launchWith(dispatcherProvider.main()) {
                // runCatching turns any failure while building the dialog into the Generic error
                // instead of ending the coroutine.
                runCatching { bookingDialogPresenter.createBookingDialog(event.cinema, event.showing, event.showTime) }
                    .onSuccess { dialog ->
                        updateState { it.copy(showBookingDialog = true, bookingDialog = UiState.BookingDialog(dialog)) }
                    }
                    .onFailure { updateState { it.copy(error = UiState.SearchError.Generic) } }
            }
            is ShowtimeSearchAction.CinemaSelected -> moviesNavigator.openCinemaShowtimes(event.cinema.id)
        }
    }

    /**
     * Loads the film, then for each of its show dates the cinemas showing it near the searched
     * place, or near the user when the search field is empty.
     */
    private fun load() {
        val id = filmId ?: return
        val searchText = state.value.searchText
        // isSearching is true only for non-blank text. The earlier error is cleared so the screen
        // does not keep showing it during the new load.
        updateState { it.copy(isLoading = true, isSearching = searchText.isNotBlank(), error = null) }
        loadJob?.cancel()
        loadJob = launchWith(dispatcherProvider.main()) {
            try {
                val film = filmDetailsFetcher.getFilmDetails(id)
                // The film is fetched before the location, so a film failure skips the location
                // lookup and goes straight to the catch.
                val location = findLocation(searchText)
                if (location == null) {
                    // Without the film the screen shows this error, not the last place's cinemas.
                    updateState { it.copy(isLoading = false, film = null, error = UiState.SearchError.SearchLocationNotFound(searchText)) }
                    return@launchWith
                }
                // Each date is passed to the checker as ISO text (year-month-day); a date the
                // checker rejects gets no tab.
                val dates = film.showDates.filter { dayOfWeekChecker.isTuesdayOrWednesday(it.toString()) }
                // One request is made per kept date, one after another. A failed result throws at
                // getOrThrow and sends the whole load to the catch; null entries are dropped.
                val cinemas = dates.associateWith { date ->
                    rewardsRepository.getFilmShowtimes(cinemaApiMapper.toLocation(location), id, date.toString(), null).getOrThrow().orEmpty()
                        .filterNotNull().map(cinemaApiMapper::toCinemaWithShowtimes)
                }
                // Every load selects the first tab again. With no kept dates, cinemas is an empty
                // map, all on it is true, and the error becomes NoCinemasFound, while selectedDate
                // keeps its previous value.
                updateState {
                    it.copy(
                        isLoading = false,
                        film = film,
                        selectedDate = dates.firstOrNull() ?: it.selectedDate,
                        rewardDates = dates,
                        rewardDateCinemas = cinemas,
                        currentTabIndex = 0,
                        tabs = dates.map { date -> UiState.Page(date.format(TAB_FORMATTER), date) },
                        error = if (cinemas.values.all { list -> list.isEmpty() }) UiState.SearchError.NoCinemasFound else null
                    )
                }
            } catch (error: Throwable) {
                // The catch takes Throwable, so cancellation lands here too. It is rethrown so
                // that a cancelled load writes nothing and the newer load owns the state.
                val searchError = when (error) {
                    is CancellationException -> throw error
                    is LocationPermissionDeniedException -> UiState.SearchError.LocationPermissionDenied
                    is IOException -> UiState.SearchError.NetworkError
                    else -> UiState.SearchError.Generic
                }
                updateState { it.copy(isLoading = false, error = searchError) }
            }
        }
    }

    /**
     * A blank search uses the device location and passes LOCATION_TIMEOUT_MILLIS. A typed search
     * goes to userLocationLookup, and an empty Optional becomes null, which load reports as
     * SearchLocationNotFound.
     */
    private suspend fun findLocation(searchText: String): UserLocation? =
        if (searchText.isBlank()) {
            userLocationRepository.fetchUserLocation(false, LOCATION_TIMEOUT_MILLIS).await()
        } else {
            userLocationLookup.lookupUserLocation(searchText).await().getOrNull()
        }

    private companion object {
        const val LOCATION_TIMEOUT_MILLIS = 5000L
        /**
         * The pattern gives the short weekday name, the day of the month without padding and the
         * short month name, in the default locale.
         */
        val TAB_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("EEE d MMM")
    }
}
