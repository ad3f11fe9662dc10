package app2

import app.discovery.Cinema
import app.discovery.FilmCompact
import app.discovery.SearchResult
import app.discovery.UserLocation2
import kotlinx.coroutines.async
import logging.Logger

class CinemaRepositoryImpl {
    class CinemaAndFilmSearchLambda(
        private val query: String,
        private val repository: CinemaRepositoryImpl,
        private val number: Int,
        private val location: UserLocation2
    )  {
        suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Result<SearchResult> {
            return try {

                val cinemas: List<Cinema>
                val films: List<FilmCompact>

                // Query length decides the work. An empty query runs no search, one or two
                // characters search films only, and three or more search cinemas and films. For
                // example, "ab" skips cinemas but "abc" does not.
                if (query.isEmpty()) {
                    // If the query is empty, return empty results for both cinemas and films
                    cinemas = emptyList()
                    films = emptyList()
                } else if (query.length <= 2) {
                    // Only search for films
                    cinemas = emptyList()
                    films = repository.getSearchFilmsUseCase().search(query, number).getOrThrow()
                } else {
                    // Both searches start before either is awaited, so they run concurrently.
                    // getOrThrow turns a failed Result into an exception for the catch below.
                    val cinemasJob = scope.async {
                        repository.getSearchCinemaUseCase().searchFilms(query, number, location).getOrThrow()
                    }

                    val filmsJob = scope.async {
                        repository.getSearchFilmsUseCase().search(query, number).getOrThrow()
                    }

                    cinemas = cinemasJob.await()
                    films = filmsJob.await()
                }

                Result.success(SearchResult(cinemas, films))
            } catch (e: Throwable) {
                // A failure from either search is logged and returned as a mapped failure instead
                // of being thrown.
                Logger.d(e, "An exception occurred while searching cinemas and films: ${e.message}")
                Result.failure(repository.getExceptionMapper().map(e))
            }
        }
    }
    /**
     * Swapped arguments order cinemas by cinemaId, descending. CinemaRankComparator orders them
     * the same way.
     */
    class  CinemaSortComparator<T> : Comparator<Cinema> {
        override fun compare(c1: Cinema, c2: Cinema): Int {
            return compareValues(c2.cinemaId, c1.cinemaId)
        }
    }

    class CinemaRankComparator<T> : Comparator<Cinema> {
        override fun compare(c1: Cinema, c2: Cinema): Int {
            return compareValues(c2.cinemaId, c1.cinemaId)
        }
    }
}
