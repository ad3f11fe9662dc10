package app.belsatec

import androidx.lifecycle.SavedStateHandle
import app.account4.AccountTypeProvider
import app.cinema.MoviesNavigator
import app.cinema.tracking.BelsaTecListener
import app.core.mvp.SignOutInProgressChecker
import app.core.mvp.ViewModelCreator
import app.core.util.ErrorMessageTypeMapper
import app.tracking.membership.AddFavouriteUseCase
import app.tracking.membership.FavouriteCinemasFetcher
import app.tracking.membership.GetBelsaTecInteractor
import app.tracking.membership.RemoveFavouriteUseCase
import analytics5.StringResolver
import concurrency.DispatcherProvider
import error.mapping.ErrorMessageMapper
import javax.inject.Inject

/**
 * This holds the injected collaborators. Every view model it creates shares them and gets only its
 * own SavedStateHandle.
 */
class BelsaTecViewModelFactory @Inject constructor(
    private val getAccountTypeUseCase: AccountTypeProvider,
    private val getBelsaTecInteractor: GetBelsaTecInteractor,
    private val getFavouriteCinemasInteractor: FavouriteCinemasFetcher,
    private val addFavouriteCinemaInteractor: AddFavouriteUseCase,
    private val deleteFavouriteInteractor: RemoveFavouriteUseCase,
    private val belsaTecAnalytics: BelsaTecListener,
    private val errorMessageTypeMapper: ErrorMessageTypeMapper,
    private val moviesErrorMapper: ErrorMessageMapper,
    private val navigator: MoviesNavigator,
    private val dispatcherProvider: DispatcherProvider,
    private val resourceProvider: StringResolver,
    private val melreMexUseCase: SignOutInProgressChecker
) : ViewModelCreator<BelsaTecViewModel> {

    /**
     * The arguments are positional, so their order must match the BelsaTecViewModel
     * constructor. The savedStateHandle belongs to one instance and is passed last.
     */
    override fun create(savedStateHandle: SavedStateHandle): BelsaTecViewModel {
        return BelsaTecViewModel(
            getAccountTypeUseCase,
            getBelsaTecInteractor,
            getFavouriteCinemasInteractor,
            addFavouriteCinemaInteractor,
            deleteFavouriteInteractor,
            belsaTecAnalytics,
            errorMessageTypeMapper,
            moviesErrorMapper,
            navigator,
            dispatcherProvider,
            resourceProvider,
            melreMexUseCase,
            savedStateHandle
        )
    }
}
