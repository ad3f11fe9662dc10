/*
 * Adds a cinema to the user's favourites and returns the result as an RxJava Single. The cinema is
 * mapped and turned into a favourite item, then the identity is refreshed. The item is saved for
 * that identity, and the first saved favourite is mapped back into the result.
 */
package app.tracking.membership

import account.AuthRepository
import app.cinema4.CinemaApiMapper
import app.favourites.model.FavouriteCinemaResult
import cinema.CinemaWithLocation
import com.talmetec.common.product.domain.repositories.RewardsRepository
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxSingle

class AddFavouriteUseCase @Inject constructor(
    private val rewardsRepository: RewardsRepository,
    private val userSessionRepository: AuthRepository,
    private val zenleVexFilmCompatMapper: CinemaApiMapper
) {
    fun addFavourite(cinema: CinemaWithLocation): Single<FavouriteCinemaResult> = rxSingle {
        // The value named identity holds the list that createFavourites returns. A null refreshed
        // identity or a failed Result throws here, and rxSingle turns that throw into an error on
        // the Single.
        val identity = rewardsRepository.createFavouriteItem(zenleVexFilmCompatMapper.toCinema(cinema)).let { favouriteItem ->
            userSessionRepository.refreshIdentity().getOrNull()
                ?.let { identity ->
                    return@let rewardsRepository.createFavourites(listOf(favouriteItem), identity).getOrThrow()
                } ?: throw IllegalStateException("Authentication should not be null")
        }
        // first() throws NoSuchElementException when that list is empty, which also ends the
        // Single with an error.
        return@rxSingle zenleVexFilmCompatMapper.toFavouriteItem(identity.first())
    }
}
