/*
 * Runs a search screen. Typed text goes into a debounced query flow, and each non-empty query
 * starts a search job. That job requests search results and, at the same time, the user's
 * favourite cinema ids, then maps both into one UI state held in a single MutableStateFlow. A
 * newer search cancels the previous job first. Selection events record analytics and user
 * properties, then navigate.
 */
package movies.search.ui

import androidx.lifecycle.viewModelScope
import app.account4.AccountTypeProvider
import app.cinema.MoviesNavigator
import app.core.mvp.SignOutInProgressChecker
import app.di.core.DateFormatter
import app.discovery.FilmCompact
import app.favourites.model.RemovableFavouriteCinemas.FavouriteCinemasResult
import app.gson.AccessLevel
import app.injection.rewardsrepo.SearchRepository
import app.injection.rewardsrepo.SearchResults
import app.moviesearch.MovieSearchAnalytics
import app.movies.session.MoviesContract
import app.tracking.membership.FavouriteCinemasFetcher
import app.tracking.membership.UserAttributeTracker
import cinema.LiveSearchCinema
import concurrency.DispatcherProvider
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import java.time.LocalDate
import kotlinx.coroutines.async
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.rx2.await

class SearchViewModel @Inject constructor(
  private val navigator: MoviesNavigator,
  private val searchAnalytics: MovieSearchAnalytics,
  private val userPropertiesTracker: UserAttributeTracker,
  private val searchInteractor: SearchRepository,
  private val accountTypeUseCase: AccountTypeProvider,
  private val dispatcherProvider: DispatcherProvider,
  private val favouriteCinemasInteractor: FavouriteCinemasFetcher,
  private val dateFormatter: DateFormatter,
  signOutInProgressChecker: SignOutInProgressChecker,
) : BaseSearchViewModel(signOutInProgressChecker) {

  companion object {
    private val INITIAL_STATE = SearchUiState(
      isLoading = false,
      searchText = "",
      moviesSearchResults = SearchState.Idle,
    )
  }

  /**
   * Holds the only UI state; createState hands out this same instance, so reads through it and
   * updates through updateState refer to one flow.
   */
  private val stateFlow = MutableStateFlow(INITIAL_STATE)
  private var searchJob: Job? = null

  // Clears the loading flag when a search coroutine fails
  private val exceptionHandler: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
      updateState { it.copy(isLoading = false) }
    }
  }

  /**
   * Because this is a StateFlow, repeating the current value emits nothing, so the same query is
   * not searched twice in a row.
   */
  private val queryFlow = MutableStateFlow(state.value.searchText)
  init {
    launchWith {
      // Empty text is dropped, and only the last text after a 500 ms pause gets through: typing
      // "a", "ab" and "abc" in quick succession yields one search for "abc".
      queryFlow
        .filter { it.isNotEmpty() }
        .debounce(500)
        .collect { query ->
          searchJob?.cancel()
          // The old job is cancelled first, so it stops at its next suspension point and cannot
          // write its older results over this query's results.
          searchJob = performSearch(query)
        }
    }
  }

  private fun performSearch(query: String): Job? = launchWith(dispatcherProvider.main() + exceptionHandler) {
    updateState { it.copy(isLoading = true) }
    // The search request is started before the favourites lookup is awaited, so the two run
    // concurrently.
    val deferredApiSearchResults = fetchSearchResults(query)
    val favouriteCinemasIds = try {
      loadFavouriteCinemaIds().await()
    } catch (e: Exception) {
      // If the favourites lookup fails, the search still completes, just with no cinema marked as
      // favourite.
      emptyList()
    }

    val searchState = when (val searchResult = deferredApiSearchResults.await()) {
      is SearchResults.Failure -> {
        SearchState.Error(searchResult.error)
      }
      is SearchResults.Empty -> {
        // The query is trimmed and quoted for display, so " odeon " becomes "\"odeon\"".
        SearchState.NoResults("\"${searchResult.query.trim()}\"")
      }
      is SearchResults.Prompt -> {
        SearchState.Idle
      }
      is SearchResults.Success -> {
        val cinemas = searchResult
          .cinemas
          .mapCinemas(favouriteCinemasIds)


        val movies = searchResult
          .films
          .toMovieItems()

        // A Success whose cinema and film lists are both empty is shown the same way as an Empty
        // result.
        val isNoMatchedResult = cinemas.isEmpty() && movies.isEmpty()

        if (isNoMatchedResult) {
          SearchState.NoResults("\"${searchResult.query.trim()}\"")
        } else {
          SearchState.Success(
            cinemas = cinemas,
            films = movies,
          )
        }
      }
    }

    updateState { it.copy(isLoading = false, moviesSearchResults = searchState) }
  }

  private suspend fun isCustomerOrMember(): Boolean {
    val accessLevel = accountTypeUseCase.getAccountType(MoviesContract)
    // Any access level other than these two returns false, so no favourites are requested.
    return accessLevel == AccessLevel.CUSTOMER || accessLevel == AccessLevel.MEMBER
  }

  // Favourites are only loaded for signed-in customers and members
  private suspend fun loadFavouriteCinemaIds(): Deferred<List<String>> {
    return viewModelScope.async {
      if (isCustomerOrMember()) {
        // Both result variants carry the full favourite list, and only the cinema ids are kept for
        // matching.
        favouriteCinemasInteractor.observeFavouriteCinemas().await()
          .let { result ->
            when (result) {
              is FavouriteCinemasResult.SuccessWithRemovedCinema -> {
                result.favouriteCinemas
              }
              is FavouriteCinemasResult.SuccessWithoutRemovedCinema -> {
                result.favouriteCinemas
              }
            }
          }
          .map { it.cinema.id }
      } else {
        emptyList()
      }
    }
  }

  private suspend fun fetchSearchResults(query: String): Deferred<SearchResults> {
    return viewModelScope.async {
      searchInteractor.execute(query).await()
    }
  }

  /**
   * Each cinema is marked as a favourite by checking whether its id is in the list, with a linear
   * scan per cinema.
   */
  private fun List<LiveSearchCinema>.mapCinemas(favouriteCinemasIds: List<String>): List<SearchUiState.CinemaUiModel> {
    return this.map { cinema ->
      SearchUiState.CinemaUiModel(
        id = cinema.id,
        title = cinema.name,
        address = cinema.address,
        isFavourite = favouriteCinemasIds.contains(cinema.id),
        distance = cinema.distance,
      )
    }
  }

  private fun List<FilmCompact>.toMovieItems(): List<SearchUiState.FilmUiModel> {
    return this.map { film ->
      val sub = film.releaseDate?.let { rd ->
        if (rd.isAfter(LocalDate.now())) "Releases ${dateFormatter.formatDate(rd)}" else null
      }
      SearchUiState.FilmUiModel(
        id = film.id,
        title = film.name,
        ageRating = film.ageRating,
        ageRatingImage = film.ageRatingImage,
        releasingSoonSubtitle = sub,
        filmImage = film.filmImage,
      )
    }
  }

  private fun onQueryChanged(searchText: String) {
    updateState { it.copy(searchText = searchText) }

    // Clearing the text only records an analytics event. queryFlow keeps its old value and the
    // shown results stay as they were.
    if (searchText.length >= 1) {
      queryFlow.update { searchText }
    } else {
      searchAnalytics.trackClearResults()
    }
  }

  private fun onCinemaClicked(cinema: SearchUiState.CinemaUiModel) {
    // Uses the postcode from the cinema's address as part of the analytics event.
    searchAnalytics.trackCinemaSelected(cinema.id,cinema.title, true,cinema.address.postCode)
    userPropertiesTracker.recordCinemaSearch(cinema.title)
    navigator.openCinemaDetails(cinema.id)
  }

  private fun onFilmClicked(film: SearchUiState.FilmUiModel) {
    searchAnalytics.trackFilmSelected(film.id,film.title)
    userPropertiesTracker.recordFilmSearch(film.title)
    // Passes the age rating so the navigator can apply its age check before the details open.
    navigator.openMovieDetailsWithAgeCheck(film.id, film.ageRating)
  }

  override fun handleEvent(event: SearchAction) {
    when (event) {
      is SearchAction.CinemaSelected -> onCinemaClicked(event.cinema)
      is SearchAction.FilmSelected -> onFilmClicked(event.film)
      is SearchAction.SearchTextChanged -> onQueryChanged(event.searchText)
      SearchAction.ClearSearchClicked -> {
        searchAnalytics.trackBackClick()
        navigator.close()
      }
      SearchAction.ScreenOpened -> {
        // Repeats the search for text already in the state, skipping the debounce. Whitespace-only
        // text counts as non-empty for the typing flow, but it is not searched here.
        if (createState().value.searchText.isNotBlank()) {
          searchJob?.cancel()
          searchJob = performSearch(createState().value.searchText)
        }
        searchAnalytics.trackScreenView()
      }
    }
  }

  override fun createState(): MutableStateFlow<SearchUiState> = stateFlow

}
