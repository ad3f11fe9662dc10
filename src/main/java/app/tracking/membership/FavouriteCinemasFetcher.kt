/*
 * Produces the user's favourite cinemas as an Rx Single. observeFavouriteCinemas fetches the user
 * location and wraps it as an Optional. It then runs fetchFavouriteCinemas in a coroutine bridged
 * by rxSingle. That step refreshes the identity, converts the location with CinemaApiMapper, asks
 * the rewards repository for favourites and maps the result.
 */
package app.tracking.membership

import account.AuthRepository
import app.cinema4.CinemaApiMapper
import app.comparison2.UserLocationRepository
import app.favourites.model.RemovableFavouriteCinemas
import com.talmetec.common.product.domain.models.UserLocation
import com.talmetec.common.product.domain.repositories.RewardsRepository
import io.reactivex.Single
import java.util.Optional
import javax.inject.Inject
import kotlin.jvm.optionals.getOrNull
import kotlinx.coroutines.rx2.rxSingle
import rxschedulers.mapToOptional

class FavouriteCinemasFetcher @Inject constructor(
    private val rewardsRepository: RewardsRepository,
    private val userSessionRepository: AuthRepository,
    private val locationRepository: UserLocationRepository,
    private val zenleVexFilmCompatMapper: CinemaApiMapper
) {

    fun observeFavouriteCinemas(): Single<RemovableFavouriteCinemas> {
        return locationRepository.fetchUserLocation(true, 5000L)
            .mapToOptional()
            .flatMap { userLocation ->
                fetchFavouriteCinemas(userLocation)
            }
    }

    private fun fetchFavouriteCinemas(location: Optional<UserLocation>): Single<RemovableFavouriteCinemas> {
        return rxSingle {
            // A missing identity throws, which rxSingle delivers as the Single's error.
            val authentication = userSessionRepository.refreshIdentity().getOrNull()
                ?: throw IllegalStateException("Authentication should not be null")
            // An absent location is passed on as null.
            val cinemaLocation = location.getOrNull()?.let { zenleVexFilmCompatMapper.toLocation(it) }
            rewardsRepository.fetchFavouriteCinemas(authentication, false, cinemaLocation)
                .map { zenleVexFilmCompatMapper.toFavourites(it) }
                .getOrThrow()
        }
    }
}
