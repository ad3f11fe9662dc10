/*
 * Drives a film details screen: on creation it loads a film by the id stored in the saved state,
 * maps it to a UI model and publishes loading, error, age dialog and details states through one
 * state flow. User events from the view arrive in handleEvent, which tracks analytics and then
 * either navigates away or reloads. Loading, age gate confirmation and reloading form a cycle:
 * confirming the dialog sets a flag and loads again, so the second pass shows the details instead
 * of the dialog.
 */
package app.filmdetails

import androidx.lifecycle.SavedStateHandle
import app.pelnefen.analytics.AgeGateAnalytics
import app.cinema.MoviesNavigator
import app.comparison2.AgeRatingGate
import app.core.mvp.SignOutInProgressChecker
import app.core.mvp.launchWith
import app.filmdetails.MovieDetailsUiState.MovieDetailsUiModel
import app.moviedetails.AgeGateChecker
import app.moviedetails.FilmDetailsMapper
import app.movies.tracking.FilmDetailsTracking
import app.tracking.membership.FilmDetailsFetcher
import concurrency.DispatcherProvider
import error.mapping.ErrorMessageMapper
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.rx2.await
import resources.StringRes

/**
 * The constructor takes the collaborators plus the saved state. The superclass receives only the
 * sign-out checker and reaches the state through createState.
 */
class FilmDetailsViewModel(
    private val getFilmDetailsInteractor: FilmDetailsFetcher,
    private val filmDetailsAnalytics: FilmDetailsTracking,
    private val moviesErrorMapper: ErrorMessageMapper,
    private val shouldShowAgeGateUseCase: AgeGateChecker,
    private val navigator: MoviesNavigator,
    private val dispatcherProvider: DispatcherProvider,
    private val ageDialogAnalytics: AgeGateAnalytics,
    private val settingsRepository: AgeRatingGate,
    private val movieDetailsUiModelMapper: FilmDetailsMapper,
    savedStateHandle: SavedStateHandle,
    signOutInProgressChecker: SignOutInProgressChecker,
) : MovieDetailsViewModel(signOutInProgressChecker) {
    /**
     * Starts as defaultState, so the view sees a loading state before the first fetch finishes.
     */
    private val uiState = MutableStateFlow(defaultState())

    /**
     * Construction fails with IllegalArgumentException when the saved state holds no string under
     * this key.
     */
    private val filmId: String = savedStateHandle.get<String>("FILM_ID")
        ?: throw IllegalArgumentException("filmId required param")
    /**
     * An absent value counts as true, so the age dialog path stays on unless the caller turns it
     * off.
     */
    private val shouldCheckAgeLazily: Boolean = savedStateHandle.get<Boolean>(
        "EXTRA_SHOULD_CHECK_AGE_LAZILY"
    ) ?: true

    /**
     * Catches any failure thrown inside loadFilm's coroutine, whether from the fetch, the age
     * check or the mapping, then clears the loading flag and shows the mapped message. Coroutines
     * launched without it, such as the GetCodeClicked one, do not get this handling.
     */
    private val exceptionHandler =
        CoroutineExceptionHandler { _, exception ->
            val errorMessage = moviesErrorMapper.getErrorMessage(
                throwable = exception,
                prefixLetter = "F",
                noResultString = StringRes.FILM_DETAILS_ERROR,
            )
            updateState { it.copy(isLoading = false, errorMessage = errorMessage) }
        }

    /**
     * Declared after the fields above, so filmId and exceptionHandler are already set when the
     * first load starts.
     */
    init {
        loadFilm()
    }

    override fun createState(): MutableStateFlow<MovieDetailsUiState> {
        return uiState
    }

    override fun handleEvent(event: MovieDetailsEvent) {
        when (event) {
            MovieDetailsEvent.BackClicked -> {
                filmDetailsAnalytics.trackBackClick()
                navigator.close()
            }

            // Reads the age rating from the current state, which handleMovieDetails fills in when
            // it shows the dialog. With no details loaded, only the close happens.
            MovieDetailsEvent.AgeDialogDismissed -> {
                createState().value.movieDetails?.ageRating?.let {
                    ageDialogAnalytics.trackClose(it)
                }
                navigator.close()
            }

            is MovieDetailsEvent.PlayTrailerClicked -> {
                openMovieScreen(event.movie)
            }

            is MovieDetailsEvent.ShowtimeClicked -> {
                filmDetailsAnalytics.trackShowtimesClick(event.filmId, event.filmName)
                navigator.openFilmShowtimes(event.filmId)
            }

            // Starts another load on top of the one from init, so each ScreenLoaded fetches the
            // film again.
            MovieDetailsEvent.ScreenLoaded -> {
                loadFilm()
            }

            // Handled the same way as a dismissed age dialog, including the close tracking when
            // details are present.
            MovieDetailsEvent.ErrorDismissed -> {
                createState().value.movieDetails?.ageRating?.let {
                    ageDialogAnalytics.trackClose(it)
                }
                navigator.close()
            }

            MovieDetailsEvent.AgeDialogConfirmed -> {
                confirmAgeGate()
            }

            MovieDetailsEvent.RetryClicked -> {
                filmDetailsAnalytics.trackScreenView()
                loadFilm()
            }

            MovieDetailsEvent.GetCodeClicked -> {
                launchWith(dispatcherProvider.main()) {
                    filmDetailsAnalytics.track2For1Click()
                    navigator.openMoviesMembership()
                }
            }
        }
    }

    /**
     * Each load sets isLoading, fetches the film, awaits the Rx age check and maps the film before
     * choosing a state. For example, with the lazy check on and a gated film it goes to
     * handleMovieDetails; with the lazy check off it shows the details even when the film is
     * gated.
     */
    private fun loadFilm() {
        launchWith(dispatcherProvider.main() + exceptionHandler) {
            updateState { it.copy(isLoading = true) }
            val film = getFilmDetailsInteractor.getFilmDetails(filmId)
            val ageGated = shouldShowAgeGateUseCase.isAgeGated(film.ageRating).await()
            val movieDetailsUiModel = movieDetailsUiModelMapper.toDetailsModel(film)
            // The age dialog is only considered when the age check is lazy
            if (shouldCheckAgeLazily) {
                if (ageGated) handleMovieDetails(movieDetailsUiModel)
                else showMovieDetails(movieDetailsUiModel)
            } else {
                showMovieDetails(movieDetailsUiModel)
            }
        }
    }

    /**
     * Kept only in memory, so a newly created view model asks again. It is set before the reload
     * in confirmAgeGate so that the reload skips the dialog.
     */
    private var ageGateConfirmed = false

    /**
     * The order matters here: the flag must be true before loadFilm runs, or the fresh result
     * would open the dialog again.
     */
    private fun confirmAgeGate() {
        createState().value.movieDetails?.ageRating?.let {
            ageDialogAnalytics.trackContinue(age = it, didAccept = true)
        }
        settingsRepository.setAge18GateShown()
        updateState { it.copy(shouldShowAgeDialog = false) }
        ageGateConfirmed = true
        loadFilm()
    }

    /**
     * Until the gate is confirmed, the dialog state also carries the details, so the later dismiss
     * and confirm handlers can read the age rating.
     */
    private fun handleMovieDetails(movieDetailsUiModel: MovieDetailsUiModel) {
        if (ageGateConfirmed) {
            showMovieDetails(movieDetailsUiModel)
        } else {
            ageDialogAnalytics.trackShown(movieDetailsUiModel.ageRating)
            updateState {
                it.copy(
                    isLoading = false,
                    errorMessage = null,
                    shouldShowAgeDialog = true,
                    movieDetails = movieDetailsUiModel,
                )
            }
        }
    }

    /**
     * Leaves shouldShowAgeDialog untouched, so after confirmation it keeps the false value set by
     * confirmAgeGate.
     */
    private fun showMovieDetails(movieDetailsUiModel: MovieDetailsUiModel) {
        // Genres arrive as one newline-joined string: "Drama\nComedy" becomes ["Drama", "Comedy"],
        // and an empty string becomes a single empty entry.
        filmDetailsAnalytics.trackMovieDetails(
            filmName = movieDetailsUiModel.name,
            filmGenres = movieDetailsUiModel.genres.split(GENRE_SEPARATOR).toList(),
            ageRating = movieDetailsUiModel.ageRating,
        )
        updateState {
            it.copy(
                isLoading = false,
                errorMessage = null,
                movieDetails = movieDetailsUiModel,
            )
        }
    }

    /**
     * requireNotNull throws IllegalArgumentException when the movie has no trailer URI, before any
     * navigation or tracking happens.
     */
    private fun openMovieScreen(movie: MovieDetailsUiModel) {
        navigator.playVideoWithAgeCheck(
            videoUri = requireNotNull(movie.trailerUri),
            ageRating = movie.ageRating,
            filmId = movie.id,
            filmName = movie.name,
            filmGenre = movie.genres,
        )
        filmDetailsAnalytics.trackTrailerPlay(
            position = 0,
            filmName = movie.name,
            filmId = movie.id,
            trailerUrl = requireNotNull(movie.trailerUri),
            filmGenres = movie.genres.split(GENRE_SEPARATOR).toList(),
        )
    }

    companion object {
        fun defaultState() = MovieDetailsUiState(
            isLoading = true,
            errorMessage = null,
            shouldShowAgeDialog = false,
            movieDetails = null,
        )
    }
}

/**
 * File-private separator used by both genre splits.
 */
private const val GENRE_SEPARATOR = "\n"
