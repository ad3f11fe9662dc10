/*
 * Searches cinemas and films near the user's last known location and reduces the outcome to one
 * SearchResults case. A blank query yields Prompt without a search call, a missing location yields
 * Failure, and the suspend rewards search is bridged into Rx through rxSingle, capped at 20
 * results.
 */
package app.injection.rewardsrepo

import app.cinema4.CinemaMapper
import app.core2.LocationProvider
import app.discovery.SearchResult
import com.talmetec.common.product.domain.repositories.RewardsRepository
import io.reactivex.Single
import io.reactivex.SingleSource
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxSingle

class SearchRepository @Inject constructor(
    private val rewardsRepository: RewardsRepository,
    private val cinemaListMapper: CinemaMapper,
    private val locationProvider: LocationProvider
) {
    companion object {
        private const val MAX_RESULTS = 20
    }

    fun execute(query: String): Single<SearchResults> {
        // The location is read and mapped even for a blank query, since this runs before both
        // checks below.
        val userLocation = locationProvider.getLastKnownLocation()?.let(cinemaListMapper::toLocation)
        if (query.isBlank()) return Single.just(SearchResults.Prompt(query))
        if (userLocation == null) return Single.just(SearchResults.Failure(query, IllegalStateException("No last known location")))
        return rxSingle { rewardsRepository.searchCinemasAndFilms(query, MAX_RESULTS, checkNotNull(userLocation)) }
            .flatMap { result: Result<SearchResult?> -> mapSearchResult(query, result) }
    }

    /**
     * A failed Result or a null SearchResult (through !!) becomes Failure carrying that throwable;
     * an exception thrown by the search call itself still reaches the subscriber as a Single
     * error.
     */
    private fun mapSearchResult(query: String, result: Result<SearchResult?>): SingleSource<out SearchResults> = try {
        Single.just(toSearchResults(query, result.getOrThrow()!!))
    } catch (throwable: Throwable) {
        Single.just(SearchResults.Failure(query, throwable))
    }

    /**
     * Empty only when both lists are empty; for example one film with zero cinemas still gives
     * Success.
     */
    private fun toSearchResults(query: String, searchResult: SearchResult): SearchResults =
        if (searchResult.cinemas.isEmpty() && searchResult.films.isEmpty())
            SearchResults.Empty(query)
        else SearchResults.Success(query, searchResult.films, cinemaListMapper.toCinemaItems(searchResult.cinemas))
}
