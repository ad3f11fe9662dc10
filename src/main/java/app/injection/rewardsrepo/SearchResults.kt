/*
 * Models the four outcomes of a search, each keeping the query it answers. Every case exposes
 * films and cinemas so callers can read them uniformly; only Success requires them, the others
 * default to empty lists, and Failure also carries the error.
 */
package app.injection.rewardsrepo

import app.discovery.FilmCompact
import cinema.LiveSearchCinema

sealed class SearchResults {
    abstract val query: String
    abstract val films: List<FilmCompact>
    abstract val cinemas: List<LiveSearchCinema>
    class Failure(override val query: String, val error: Throwable, override val films: List<FilmCompact> = emptyList(), override val cinemas: List<LiveSearchCinema> = emptyList()) : SearchResults()
    class Empty(override val query: String, override val films: List<FilmCompact> = emptyList(), override val cinemas: List<LiveSearchCinema> = emptyList()) : SearchResults()
    class Prompt(override val query: String, override val films: List<FilmCompact> = emptyList(), override val cinemas: List<LiveSearchCinema> = emptyList()) : SearchResults()
    class Success(override val query: String, override val films: List<FilmCompact>, override val cinemas: List<LiveSearchCinema>) : SearchResults()
}
