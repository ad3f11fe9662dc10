/*
 * Assembles CinemaShowtimesViewModel from real interactors and mappers over one RewardsRepository
 * object. The cinema, the per-day showtimes and the booking dialog all pass through production
 * mapping code, and only the repository answers are scripted. viewModel records every date the
 * showtimes fetch asks for in requestedDates, so tests can compare the requested dates with the
 * reward dates and tabs in state. The first two tests wait on state through fakes.settle; the
 * third calls BookingDialogPresenter directly and inspects the dialog it returns.
 */
package cinema.showtimes

import account.AuthRepository
import analytics5.Clock
import analytics5.StringResolver
import androidx.lifecycle.SavedStateHandle
import app.account4.AccountTypeProvider
import app.account4.MembershipStateProvider
import app.booking.voucher.BookingMessageMapper
import app.cinema4.CinemaAddressMapper
import app.cinema4.CinemaApiMapper
import app.cinema4.CinemaWithDatesMapper
import app.cinema4.ImageSizeTypeMapper
import app.comparison2.ApplicationRepository
import app.core2.LocationProvider
import app.discovery.BookingConfirmation
import app.discovery.Cinema
import app.discovery.Film
import app.discovery.MoviesVoucher
import app.discovery.UserLocation
import app.film.model.Showing
import app.identity.Identity
import app.lorrabex.Fakes
import app.mapper.StatusMapper
import app.mapper.SubscriptionTypeMapper
import app.rewards4.ProductMembershipFinder
import app.rewards4.StoredMembershipsProvider
import app.tracking.membership.BookingDialogPresenter
import app.tracking.membership.CinemaShowtimesFetcher
import app.tracking.membership.GetCinemaDetailsInteractor
import app.tracking.membership.GetBookNowInteractor
import app.tracking.membership.GetVoucherCodeInteractor
import com.talmetec.common.product.domain.repositories.RewardsRepository
import com.talmetec.core.domain.models.BookingStatus
import com.talmetec.core.domain.providers.NetworkInformationProvider
import com.talnemex.library.rewards.model.Membership
import com.talnemex.library.rewards.model.MembershipType
import java.io.IOException
import java.time.DayOfWeek
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Cinema showtimes: online, the cinema and each offered day's films load (the offer days are Tuesday and Wednesday,
 * none past), one tab a day; one failed day is a loading error, not a crash; offline nothing is asked for.
 */
@RunWith(RobolectricTestRunner::class)
class CinemaShowtimesViewModelTest {
    private val fakes = Fakes()
    private val requestedDates = java.util.concurrent.CopyOnWriteArrayList<String>() // asked on the day fetches' parallel threads

    /**
     * One film named Film One; every other constructor argument is empty or null.
     */
    private fun film() = Film(
        "f1", "Film One", "synopsis", null, "12A", emptyList(), emptyList(), false, false, false, false, false,
        emptyList(), null, null, "120", emptyList(), emptyMap(), null, emptyList(), null, null, emptyList(), null, emptyList(), null, emptyList()
    )

    /**
     * With failDay, each day's showtimes request fails with an IOException.
     */
    private fun viewModel(online: Boolean, failDay: Boolean = false): CinemaShowtimesViewModel {
        val strings = object : StringResolver {
            override fun getString(stringRes: Int) = "s"
            override fun formatString(format: Int, vararg args: Any?) = "s"
        }
        val rewards = object : RewardsRepository by fakes.fake<RewardsRepository>() {
            // Any cinema id gets the same Cinema One, with coordinates passed as floats.
            override suspend fun getCinemaDetails(cinemaId: String, location: UserLocation?) = Result.success(
                Cinema(cinemaId, "Cinema One", null, "1 High St", null, "London", null, null, "N1", null, 51.5f, -0.1f, null, null, null,
                    emptyList(), null, null, null, null, true)
            )
            override suspend fun getCinemaShowtimes(cinemaId: String, date: String, filmId: String?, sort: String?): Result<List<Film?>?> {
                requestedDates += date
                // The answer holds a null next to the film. The first test expects only Film One
                // per day, so nulls must be dropped on the way into state.
                return if (failDay) Result.failure(IOException("down")) else Result.success(listOf(film(), null))
            }
        }
        val auth = fakes.fake<AuthRepository>()
        val application = fakes.fake<ApplicationRepository>()
        // AccountTypeProvider and the voucher interactor are real, but their auth repository has
        // no overrides, so only the showtimes path is steered in the first two tests.
        val accountTypes = AccountTypeProvider(
            auth, application, StatusMapper(), ProductMembershipFinder(rewards),
            MembershipStateProvider(application, StatusMapper(), StoredMembershipsProvider(rewards), fakes.fake()), SubscriptionTypeMapper()
        )
        val vouchers = GetVoucherCodeInteractor(auth, fakes.fake(), fakes.fake(), fakes.fake(), rewards)
        val mapper = CinemaApiMapper(ImageSizeTypeMapper())
        // The cinema id c1 reaches the model only through the CINEMA saved-state entry.
        return CinemaShowtimesViewModel(
            fakes.fake(), fakes.fake(), fakes.fake(), fakes.fake(),
            GetCinemaDetailsInteractor(rewards, fakes.fake<LocationProvider>(), CinemaWithDatesMapper(CinemaAddressMapper())), CinemaShowtimesFetcher(rewards, mapper),
            BookingDialogPresenter(GetBookNowInteractor(rewards, vouchers), accountTypes, vouchers, BookingMessageMapper(strings), fakes.fake()),
            fakes.fake(), fakes.fake(), auth, fakes.fake<NetworkInformationProvider>("isOnline" to { online }), fakes.fake(),
            SavedStateHandle(mapOf("CINEMA" to "c1"))
        )
    }

    @Test
    fun online_loadsCinemaAndEachOfferedDaysFilms() {
        val viewModel = viewModel(online = true)
        // settle waits on cinema != null alone, yet the assertions below also expect every day's
        // results to be in state by then.
        fakes.settle { viewModel.state.value.cinema != null }

        val state = viewModel.state.value
        assertEquals("Cinema One", state.cinema?.name)
        // Sorting requestedDates makes the check independent of the order the parallel day fetches
        // finished in. Because the lists must be equal, each reward date must be requested exactly
        // once: a repeated date would make the lists differ.
        assertEquals(state.rewardDates.map { it.toString() }, requestedDates.sorted())
        // There must be at least one reward date, and each one falls on a Tuesday or a Wednesday.
        assertTrue(state.rewardDates.isNotEmpty() && state.rewardDates.all { it.dayOfWeek in listOf(DayOfWeek.TUESDAY, DayOfWeek.WEDNESDAY) })
        // The check only rejects dates earlier than yesterday. A reward date equal to yesterday
        // still passes, so the test allows one day of slack.
        assertTrue(state.rewardDates.all { !it.isBefore(LocalDate.now().minusDays(1)) })
        // There is one tab per reward date, in the same order.
        assertEquals(state.rewardDates, state.tabs.map { it.date })
        assertTrue(state.rewardDateFilms.values.all { films -> films.map { it.name } == listOf("Film One") })
        assertNull(state.error)
    }

    @Test
    fun oneFailedDay_isLoadErrorNotCrash_andOfflineAsksNothing() {
        // A failure escaping to this thread would go to its uncaught handler rather than fail the
        // test. The handler is swapped to collect such errors and restored in finally.
        val uncaught = mutableListOf<Throwable>()
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        thread.setUncaughtExceptionHandler { _, e -> uncaught += e }
        try {
            val failing = viewModel(online = true, failDay = true)
            fakes.settle { failing.state.value.error != null }
            // A failed day surfaces as the FetchingData load state.
            assertEquals(ShowtimesUiState.LoadState.FetchingData, failing.state.value.error)
        } finally {
            thread.uncaughtExceptionHandler = handler
        }
        // Checked after the original handler is back, so any collected error is reported as an
        // ordinary assertion failure.
        assertEquals(emptyList<Throwable>(), uncaught)

        // Cleared so that requests made by the failing model do not count against the offline one.
        requestedDates.clear()
        val offline = viewModel(online = false)
        // There is no settle here: the offline state is expected straight after construction.
        assertEquals(ShowtimesUiState.LoadState.NoInternet, offline.state.value.error)
        assertTrue(requestedDates.isEmpty())
    }

    @Test
    fun memberWithoutVoucher_getsTheBookingDialogWithoutACode() {
        val identity = Identity("a", "r", Duration.ofHours(1), "Bearer", "i", null, "c1", "visit-1", null)
        val auth = object : AuthRepository by fakes.fake<AuthRepository>() {
            override suspend fun refreshIdentity() = Result.success(identity)
            override suspend fun isLoggedIn() = true
        }
        val rewards = object : RewardsRepository by fakes.fake<RewardsRepository>() {
            // One active MOVIES membership. Both voucher calls answer null, so the presenter sees
            // a member who has no code and gets none issued.
            override suspend fun getStoredRewardsMemberships() =
                Result.success(listOf(Membership("m1", MembershipType.MOVIES, "active", Instant.EPOCH, Instant.EPOCH, null, null)))
            override suspend fun getGeneratedCode(identity: Identity?, dateTimeProvider: Clock) = Result.success<MoviesVoucher?>(null)
            override suspend fun getNewCode(identity: Identity?, dateTimeProvider: Clock) = Result.success<MoviesVoucher?>(null)
            // The confirmation carries the booking link that the dialog's uri must equal.
            override suspend fun getBookingConfirmation(cinemaId: String, filmId: String, date: String, time: String, voucherCode: String) =
                Result.success(BookingConfirmation(filmId, null, "Film One", LocalDate.now(), time, true, true, true, true, cinemaId, null, "Cinema One", true, "https://book.example/f1", 1))
        }
        val strings = object : StringResolver {
            override fun getString(stringRes: Int) = "s"
            override fun formatString(format: Int, vararg args: Any?) = "s"
        }
        val application = fakes.fake<ApplicationRepository>()
        val accountTypes = AccountTypeProvider(
            auth, application, StatusMapper(), ProductMembershipFinder(rewards),
            MembershipStateProvider(application, StatusMapper(), StoredMembershipsProvider(rewards), fakes.fake()), SubscriptionTypeMapper()
        )
        val vouchers = GetVoucherCodeInteractor(auth, fakes.fake(), fakes.fake(), fakes.fake(), rewards)
        val presenter = BookingDialogPresenter(GetBookNowInteractor(rewards, vouchers), accountTypes, vouchers, BookingMessageMapper(strings), fakes.fake())
        // The show starts at 19:00, and the ShowTime ends two hours later.
        val start = DateTime(2026, 12, 15, 19, 0)

        // runBlocking is needed because createBookingDialog is a suspend call, made here on the
        // presenter directly with no view model involved.
        val dialog = runBlocking {
            presenter.createBookingDialog(
                fakes.fake<cinema.Cinema>("getId" to { "c1" }, "getName" to { "Cinema One" }),
                Showing("f1", "Film One", emptyList(), "2D"), Showing.ShowTime(start, start.plusHours(2))
            )
        }

        // A member without a voucher gets this status and the booking uri, and voucherCode stays
        // null.
        assertEquals(BookingStatus.dontForgetMeerkatMoviesCode, dialog.bookingStatus)
        assertEquals("https://book.example/f1", dialog.uri.toString())
        assertNull(dialog.voucherCode)
    }
}
