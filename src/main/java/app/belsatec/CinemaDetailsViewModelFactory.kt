/*
 * Builds CinemaDetailsViewModel instances from twelve collaborators that the injector supplies
 * once through the @Inject constructor. Each create call returns a new view model that combines
 * those collaborators with the SavedStateHandle given to that call. Apart from create, the factory
 * has no behaviour and keeps no other state, so it adds no logic between the injected dependencies
 * and the view model.
 */
package app.belsatec

import androidx.lifecycle.SavedStateHandle
import app.account4.AccountTypeProvider
import app.cinema.MoviesNavigator
import app.cinema.tracking.CinemaDetailsListener
import app.core.mvp.SignOutInProgressChecker
import app.core.mvp.ViewModelCreator
import app.core.util.ErrorMessageTypeMapper
import app.tracking.membership.AddFavouriteUseCase
import app.tracking.membership.FavouriteCinemasFetcher
import app.tracking.membership.GetCinemaDetailsInteractor
import app.tracking.membership.RemoveFavouriteUseCase
import analytics5.StringResolver
import concurrency.DispatcherProvider
import error.mapping.ErrorMessageMapper
import javax.inject.Inject

/**
 * This holds the injected collaborators. Every view model it creates shares them and gets only its
 * own SavedStateHandle.
 */
class CinemaDetailsViewModelFactory @Inject constructor(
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
    private val signOutInProgressChecker: SignOutInProgressChecker
) : ViewModelCreator<CinemaDetailsViewModel> {

    /**
     * The arguments are positional, so their order must match the CinemaDetailsViewModel
     * constructor. The savedStateHandle belongs to one instance and is passed last.
     */
    override fun create(savedStateHandle: SavedStateHandle): CinemaDetailsViewModel {
        // A new view model is built on every call and none is cached. Two calls with the same
        // handle give two separate instances, and both hold the same collaborator objects.
        return CinemaDetailsViewModel(
            getAccountTypeUseCase,
            getCinemaDetailsInteractor,
            getFavouriteCinemasInteractor,
            addFavouriteCinemaInteractor,
            deleteFavouriteInteractor,
            cinemaDetailsAnalytics,
            errorMessageTypeMapper,
            moviesErrorMapper,
            navigator,
            dispatcherProvider,
            resourceProvider,
            signOutInProgressChecker,
            savedStateHandle
        )
    }
}
