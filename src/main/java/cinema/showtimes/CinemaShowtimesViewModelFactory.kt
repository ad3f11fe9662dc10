/*
 * Creates the cinema showtimes view model. Constructor injection supplies every collaborator to
 * this creator once. Each create call then passes those same instances, together with the
 * SavedStateHandle it receives, into a new CinemaShowtimesViewModel.
 */
package cinema.showtimes

import account.AuthRepository
import androidx.lifecycle.SavedStateHandle
import app.cinema.MoviesNavigator
import app.cinema.tracking.CinemaShowtimesListener
import app.core.mvp.SignOutInProgressChecker
import app.core.mvp.ViewModelCreator
import app.navigation2.CoreNavigator
import app.tracking.membership.BookingDialogPresenter
import app.tracking.membership.CinemaShowtimesFetcher
import app.tracking.membership.GetCinemaDetailsInteractor
import com.talmetec.common.product.domain.repositories.UserRepository
import com.talmetec.core.domain.providers.NetworkInformationProvider
import concurrency.DispatcherProvider
import javax.inject.Inject
import voucher.VoucherCopier

/**
 * The creator holds only these references. They are forwarded by position, so any added or
 * reordered dependency must match the parameter order of the CinemaShowtimesViewModel constructor.
 */
class CinemaShowtimesViewModelFactory @Inject constructor(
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
    private val signOutInProgressChecker: SignOutInProgressChecker,
) : ViewModelCreator<CinemaShowtimesViewModel> {
    /**
     * The SavedStateHandle is the only input that differs per call, so each created view model
     * gets its own saved state while sharing the injected services.
     */
    override fun create(savedStateHandle: SavedStateHandle): CinemaShowtimesViewModel = CinemaShowtimesViewModel(
        dispatcherProvider,
        navigator,
        moviesNavigator,
        cinemaShowtimesAnalytics,
        getCinemaDetailsInteractor,
        getCinemaShowTimesInteractor,
        getFilmBookingUrlUseCase,
        voucherCopyInteractor,
        userRepository,
        userSessionRepository,
        networkInformationProvider,
        signOutInProgressChecker,
        savedStateHandle,
    )
}
