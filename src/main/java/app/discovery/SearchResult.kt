/*
 * Pairs cinema and film lists returned together for one search.
 */
package app.discovery

data class SearchResult(
    val cinemas: List<Cinema>,
    val films: List<FilmCompact>,
)
