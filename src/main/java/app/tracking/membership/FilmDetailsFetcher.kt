/*
 * Suspending lookup of one film's details from the rewards repository, where a failed result is
 * rethrown by getOrThrow.
 */
package app.tracking.membership

import app.cinema4.CinemaApiMapper
import app.discovery.Film
import com.talmetec.common.product.domain.repositories.RewardsRepository
import javax.inject.Inject

class FilmDetailsFetcher @Inject constructor(
    private val repository: RewardsRepository,
    private val mapper: CinemaApiMapper
) {

    suspend fun getFilmDetails(filmId: String): Film =
        repository.getFilmDetails(filmId).getOrThrow()
}
