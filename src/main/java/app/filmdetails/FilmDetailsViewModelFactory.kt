/*
 * Builds FilmDetailsViewModel instances from collaborators injected into the factory, adding the
 * SavedStateHandle supplied at creation time. The factory keeps no state of its own. Each create
 * call yields a new view model, which starts loading its film as soon as it is constructed.
 */
package app.filmdetails

import androidx.lifecycle.SavedStateHandle
import app.pelnefen.analytics.AgeGateAnalytics
import app.cinema.MoviesNavigator
import app.comparison2.AgeRatingGate
import app.core.mvp.SignOutInProgressChecker
import app.core.mvp.ViewModelCreator
import app.moviedetails.AgeGateChecker
import app.moviedetails.FilmDetailsMapper
import app.movies.tracking.FilmDetailsTracking
import app.tracking.membership.FilmDetailsFetcher
import concurrency.DispatcherProvider
import error.mapping.ErrorMessageMapper
import javax.inject.Inject

class FilmDetailsViewModelFactory @Inject constructor(
    private val getFilmDetailsInteractor: FilmDetailsFetcher,
    private val filmDetailsAnalytics: FilmDetailsTracking,
    private val shouldShowAgeGateUseCase: AgeGateChecker,
    private val navigator: MoviesNavigator,
    private val ageGateAnalytics: AgeGateAnalytics,
    private val settingsRepository: AgeRatingGate,
    private val moviesErrorMapper: ErrorMessageMapper,
    private val movieDetailsUiModelMapper: FilmDetailsMapper,
    private val dispatcherProvider: DispatcherProvider,
    private val signOutInProgressChecker: SignOutInProgressChecker,
) : ViewModelCreator<FilmDetailsViewModel> {
    /**
     * The handle must contain a FILM_ID string, or the view model constructor throws.
     * EXTRA_SHOULD_CHECK_AGE_LAZILY is optional and defaults to true. The injected
     * ageGateAnalytics is passed on under the parameter name ageDialogAnalytics.
     */
    override fun create(savedStateHandle: SavedStateHandle): FilmDetailsViewModel {
        return FilmDetailsViewModel(
            getFilmDetailsInteractor = getFilmDetailsInteractor,
            filmDetailsAnalytics = filmDetailsAnalytics,
            shouldShowAgeGateUseCase = shouldShowAgeGateUseCase,
            navigator = navigator,
            ageDialogAnalytics = ageGateAnalytics,
            settingsRepository = settingsRepository,
            moviesErrorMapper = moviesErrorMapper,
            movieDetailsUiModelMapper = movieDetailsUiModelMapper,
            dispatcherProvider = dispatcherProvider,
            savedStateHandle = savedStateHandle,
            signOutInProgressChecker = signOutInProgressChecker,
        )
    }
}
