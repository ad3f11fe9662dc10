/*
 * Builds the showtimes search view model once its saved-state handle is known. The injector fills
 * this factory's twelve collaborators, and create hands them, with the handle, to a new
 * ShowtimeSearchViewModelImpl.
 */
package app.dalvavo

import analytics5.StringResolver
import androidx.lifecycle.SavedStateHandle
import app.cinema.MoviesNavigator
import app.cinema4.CinemaApiMapper
import app.cinema5.DayOfWeekChecker
import app.comparison2.UserLocationRepository
import app.core.mvp.SignOutInProgressChecker
import app.di.model.UserLocationLookup
import app.tracking.membership.BookingDialogPresenter
import app.tracking.membership.FilmDetailsFetcher
import com.talmetec.common.product.domain.repositories.RewardsRepository
import concurrency.DispatcherProvider
import javax.inject.Inject
import voucher.VoucherCopier

/**
 * Holds the injected dependencies until the view model's saved-state handle exists.
 */
class FilmShowtimesViewModelFactory @Inject constructor(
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
    private val stringResolver: StringResolver,
    private val signOutInProgressChecker: SignOutInProgressChecker
) : ShowtimesViewModelFactory {

    /**
     * Arguments are positional, so they must follow the ShowtimeSearchViewModelImpl constructor,
     * with the handle last. Each call makes a new view model, and the FILM_ID entry in that handle
     * is the film it loads.
     */
    override fun create(savedStateHandle: SavedStateHandle): ShowtimeSearchViewModel = ShowtimeSearchViewModelImpl(
        dispatcherProvider, moviesNavigator, filmDetailsFetcher, rewardsRepository, cinemaApiMapper,
        userLocationRepository, userLocationLookup, bookingDialogPresenter, voucherCopier, dayOfWeekChecker, stringResolver,
        signOutInProgressChecker, savedStateHandle
    )
}
