/*
 * Drives a cinema showtimes screen. At construction it fixes a short list of Tuesday/Wednesday
 * dates relative to today in London. If online, it then builds one tab per date and loads the
 * cinema details and each date's showtimes concurrently into one MutableStateFlow, which
 * createState exposes. handleEvent turns UI intents into state updates, analytics calls,
 * navigation or a booking flow that checks the user session before asking for a booking dialog.
 * Tab index i, dates[i] and that date's key in rewardDateFilms stay aligned, and tab selection
 * needs cinema and tabs already in state.
 */
package cinema.showtimes

import androidx.lifecycle.SavedStateHandle
import app.cinema.MoviesNavigator
import app.cinema.tracking.CinemaShowtimesListener
import app.core.mvp.SignOutInProgressChecker
import app.core.mvp.launchWith
import app.film.model.Showing
import app.model.category.PartnerCategory
import app.models.ordinalSuffix
import app.tracking.membership.BookingDialogPresenter
import app.tracking.membership.CinemaShowtimesFetcher
import app.tracking.membership.GetCinemaDetailsInteractor
import com.talmetec.common.product.domain.repositories.UserRepository
import com.talmetec.core.domain.models.BookingStatus
import com.talmetec.core.domain.providers.NetworkInformationProvider
import concurrency.DispatcherProvider
import kotlinx.coroutines.rx2.await
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import app.navigation2.CoreNavigator
import org.joda.time.DateTime
import account.AccountState
import account.AuthRepository
import timber.log.Timber
import voucher.VoucherCopier

/**
 * ViewModel for the Cinema Showtimes screen.
 *
 * State machine:
 *   INIT  → NO_INTERNET  (no network)
 *   INIT  → LOADING       (network available)
 *   LOADING → CONTENT      (data loaded)
 *   LOADING → ERROR        (fetch failure)
 */
class CinemaShowtimesViewModel(
    private val dispatcherProvider: DispatcherProvider,
    private val navigator: CoreNavigator,
    private val moviesNavigator: MoviesNavigator,
    private val cinemaShowtimesAnalytics: CinemaShowtimesListener,
    private val getCinemaDetailsInteractor: GetCinemaDetailsInteractor,
    private val getCinemaShowTimesInteractor: CinemaShowtimesFetcher,
    private val getFilmBookingUrlUseCase: BookingDialogPresenter,
    private val voucherCopyInteractor: VoucherCopier,
    private val userRepository: UserRepository,
    private val userSessionRepository: AuthRepository,
    private val networkInformationProvider: NetworkInformationProvider,
    signOutInProgressChecker: SignOutInProgressChecker,
    savedStateHandle: SavedStateHandle
) : ShowtimesViewModel(signOutInProgressChecker) {

    // Required navigation args
    private val cinemaId: String = savedStateHandle.get<String>("CINEMA")
        ?: throw IllegalArgumentException("Required value was null.")

    /**
     * Computed once, so dates and daysFromToday keep using the construction-time day even if the
     * screen stays open past midnight.
     */
    private val today: LocalDate = ZonedDateTime.now(ZoneId.of("Europe/London")).toLocalDate()
    /**
     * These initializers run in source order: dates reads today and allowedDays, and initialDate
     * reads dates, so reordering them would read unset fields.
     */
    private val allowedDays: List<DayOfWeek> = defaultAllowedDays()
    private val dates: List<LocalDate> = buildAllowedDates()
    private val initialDate: LocalDate = findInitialDate()

    /**
     * Declared after the date fields and before init, so the init block below finds the flow
     * already created.
     */
    private val stateFlow = MutableStateFlow(defaultState())

    /**
     * buildDateTabs fills the tabs that onDateTabSelected(0) indexes once loadShowtimes finishes.
     */
    init {
        if (networkInformationProvider.isOnline) {
            loadShowtimes()
            buildDateTabs()
        } else {
            updateState { it.copy(error = ShowtimesUiState.LoadState.NoInternet) }
        }
    }

    override fun createState(): MutableStateFlow<ShowtimesUiState> = stateFlow

    override fun handleEvent(event: ShowtimesIntent) {
        when (event) {
            ShowtimesIntent.Retry -> { cinemaShowtimesAnalytics.onBackClick(); navigator.close() }
            ShowtimesIntent.Back -> cinemaShowtimesAnalytics.trackScreenView()
            ShowtimesIntent.Refresh -> onGetCodeClicked()
            is ShowtimesIntent.TabSelected -> onDateTabSelected(event.index)
            is ShowtimesIntent.FilmSelected -> {
                cinemaShowtimesAnalytics.onFilmDetailsClick(
                    event.film.id,
                    event.film.name,
                    event.cinema.id,
                    event.cinema.name
                )
                moviesNavigator.openMovieDetailsWithAgeCheck(event.film.id, event.film.ageRating)
            }
            is ShowtimesIntent.FilmShowTimeSelected -> bookShowtime(event.showing, event.showTime)
            is ShowtimesIntent.ReminderDialogConfirmClicked -> {
                updateState { it.copy(reminderDialog = null) }
                // The voucher code is copied only when the intent carries one, and before the
                // booking URL is opened.
                event.moviesVoucher?.let { voucherCopyInteractor.copyVoucher(it.voucherCode) }
                navigator.openAndroidUri(event.bookingUrl)
            }
            ShowtimesIntent.CloseReminderDialog -> updateState { it.copy(reminderDialog = null) }
            // Clears the error and reloads without rebuilding tabs, which still hold the same
            // dates.
            ShowtimesIntent.OpenReminderDialog -> { updateState { it.copy(error = null) }; loadShowtimes() }
            ShowtimesIntent.DismissError -> updateState { it.copy(error = null) }
            // Repeats the init decision, so an offline device shows NoInternet again instead of
            // loading.
            ShowtimesIntent.DismissReminder -> if (networkInformationProvider.isOnline) { loadShowtimes(); buildDateTabs() } else { updateState { it.copy(error = ShowtimesUiState.LoadState.NoInternet) } }
        }
    }

    /**
     * coroutineScope makes one failed fetch cancel its sibling fetches, and the failure reaches
     * the catch below as a single FetchingData error.
     */
    private fun loadShowtimes() {
        launchWith(dispatcherProvider.main()) {
            try { coroutineScope {
                updateState { it.copy(isLoading = true) }
                // Fetch cinema and film showtimes in parallel
                val cinemaDeferred = async { getCinemaDetailsInteractor.execute(cinemaId, false).await() }
                // One request per date, so two dates give two showtime fetches plus the cinema
                // fetch, three deferreds in all.
                val filmsDeferred = dates.map { date ->
                    async {
                        val datetime = toDateTime(date)
                        date to getCinemaShowTimesInteractor.fetchShowtimes(cinemaId, datetime).await()
                    }
                }
                // After awaitAll returns, every deferred has completed, so the getCompleted calls
                // below cannot throw for unfinished work.
                awaitAll(cinemaDeferred, *filmsDeferred.toTypedArray())

                val cinema = cinemaDeferred.getCompleted()
                // Keys are the dates themselves. They are distinct because each allowed weekday
                // maps to a different day of one week.
                val filmsForDates = filmsDeferred.map { it.getCompleted() }.toMap()

                updateState {
                    it.copy(
                        isLoading = false,
                        cinema = cinema,
                        selectedDate = initialDate,
                        rewardDates = dates,
                        rewardDateFilms = filmsForDates,
                        error = null,
                        currentTabIndex = 0
                    )
                }
                // Fires the date analytics for the first tab, which needs cinema to be already set
                // by the update above.
                onDateTabSelected(0)
            } } catch (error: Throwable) {
                Timber.d(error, "Couldn't fetch data for cinema or film show times.")
                updateState { it.copy(isLoading = false, error = ShowtimesUiState.LoadState.FetchingData) }
            }
        }
    }

    /**
     * Throws if cinema is not loaded yet or tabIndex is outside tabs, and a date with no entry
     * counts as no films.
     */
    private fun onDateTabSelected(tabIndex: Int) {
        val cinema = requireNotNull(state.value.cinema)
        val dateTab = state.value.tabs[tabIndex]
        val films = state.value.rewardDateFilms[dateTab.date].orEmpty()
        // Analytics fire only for dates that have films, but the tab index changes either way.
        if (films.isNotEmpty()) {
            cinemaShowtimesAnalytics.onDateSelected(daysFromToday(dateTab.date), cinema.name, cinema.cinemaWithLocation.address.city)
            cinemaShowtimesAnalytics.onWeekDaySelected(dateTab.date.format(DAY_OF_WEEK_FORMATTER))
        }
        updateState { it.copy(currentTabIndex = tabIndex) }
    }

    private fun bookShowtime(showing: app.film.model.Showing, showTime: app.film.model.Showing.ShowTime) {
        launchWith(dispatcherProvider.main()) {
            // A signed-out user is sent to the Movies page type instead of booking.
            if (fetchUserSession() is AccountState.SignedOutState) {
                moviesNavigator.openPageType(PartnerCategory.Movies)
            } else {
                val cinema = requireNotNull(state.value.cinema)
                // Builds the date from the Joda value's own year, month and day fields, matching
                // the dates used as keys.
                val date = showTime.startDate.let { jodaDateTime ->
                    LocalDate.of(jodaDateTime.year, jodaDateTime.monthOfYear, jodaDateTime.dayOfMonth)
                }
                cinemaShowtimesAnalytics.onShowtimeClick(
                    showing.filmId, showing.filmName, cinema.id, cinema.name,
                    daysFromToday(date), showTime.startDate.toString("HH:mm")
                )
                updateState { it.copy(isLoading = true) }
                // Any exception from createBookingDialog ends in the same Booking error as a
                // dialog that reports unableToBookOnline.
                runCatching {
                    getFilmBookingUrlUseCase.createBookingDialog(cinema, showing, showTime)
                }.onSuccess { dialog ->
                    if (dialog.bookingStatus == BookingStatus.unableToBookOnline) {
                        updateState { it.copy(isLoading = false, error = ShowtimesUiState.LoadState.Booking) }
                    } else {
                        updateState { it.copy(isLoading = false, reminderDialog = ShowtimesUiState.ReminderDialog(dialog)) }
                    }
                }.onFailure {
                    updateState { it.copy(isLoading = false, error = ShowtimesUiState.LoadState.Booking) }
                }
            }
        }
    }

    /**
     * getOrNull hands getUserSession a null identity when refreshIdentity yields no value.
     */
    private suspend fun fetchUserSession() = userRepository.getUserSession(userSessionRepository.refreshIdentity().getOrNull())

    private fun onGetCodeClicked() {
        launchWith(dispatcherProvider.main()) {
            cinemaShowtimesAnalytics.onTwoForOneClick()
            moviesNavigator.openMoviesMembership()
        }
    }

    private fun buildDateTabs() {
        // Each tab's index is its position in dates, which keeps the tab and its film map key in
        // step.
        val dateTabs = dates.mapIndexed { index, date ->
            ShowtimesUiState.Page(index = index, title = formatDateTab(date), date = date)
        }
        updateState { it.copy(tabs = dateTabs) }
    }

    /**
     * Negative for past dates. On a Monday, the following Tuesday gives 1 and the Wednesday gives
     * 2.
     */
    private fun daysFromToday(date: LocalDate): Long =
        java.time.temporal.ChronoUnit.DAYS.between(today, date)

    /**
     * Midnight on that day in Joda's default time zone.
     */
    private fun toDateTime(date: LocalDate): DateTime =
        DateTime(date.year, date.monthValue, date.dayOfMonth, 0, 0)

    /**
     * Picks the first date that is not before today, falling back to the last date. On a Tuesday
     * this picks today.
     */
    private fun findInitialDate(): LocalDate =
        dates.firstOrNull { it == today || it.isAfter(today) } ?: dates.last()

    private fun buildAllowedDates(): List<LocalDate> {
        // DayOfWeek compares in Monday-to-Sunday order, so Monday through Wednesday use this
        // week's Monday and Thursday through Sunday jump to next week's Monday.
        val startDate = if (today.dayOfWeek <= allowedDays.last()) {
            today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
        } else {
            today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).plusWeeks(1)
        }
        // On Wednesday only the Wednesday date is offered
        val days = if (today.dayOfWeek == DayOfWeek.WEDNESDAY) {
            allowedDays.filter { it == DayOfWeek.WEDNESDAY }
        } else {
            allowedDays
        }
        // nextOrSame from a Monday lands on that weekday within the same week.
        return days.map { startDate.with(TemporalAdjusters.nextOrSame(it)) }
    }

    private fun defaultAllowedDays() = listOf(DayOfWeek.TUESDAY, DayOfWeek.WEDNESDAY)

    /**
     * Joins the short weekday name, the day number with ordinalSuffix and the short month name.
     * The patterns use the default locale.
     */
    private fun formatDateTab(date: LocalDate) =
        "${date.format(DAY_OF_WEEK_FORMATTER)} ${date.dayOfMonth}${date.dayOfMonth.toLong().ordinalSuffix()} ${date.format(MONTH_FORMATTER)}"

    private companion object {
        /**
         * Lazy, so each formatter is created once on first use and then shared.
         */
        val DAY_OF_WEEK_FORMATTER by lazy { DateTimeFormatter.ofPattern("EEE") }
        val MONTH_FORMATTER by lazy { DateTimeFormatter.ofPattern("MMM") }
        /**
         * Starts not loading on tab 0, and every other field keeps its ShowtimesUiState default.
         */
        fun defaultState(): ShowtimesUiState = ShowtimesUiState(isLoading = false, currentTabIndex = 0)
    }
}
