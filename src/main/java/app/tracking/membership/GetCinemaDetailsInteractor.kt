/*
 * Loads a cinema's details from the rewards repository, optionally sending the user's coordinates,
 * and maps them into a DetailedCinema. execute wraps the suspending lookup in rxSingle, converts
 * its Result into a success or error Single, then applies the mapper. getCinemaDetails decides
 * whether to fetch a location first; without one the repository receives null coordinates.
 */
package app.tracking.membership

import app.discovery.Cinema as CinemaDetails
import app.discovery.UserLocation2
import cinema.DetailedCinema
import com.talmetec.common.product.domain.models.UserLocation
import com.talmetec.common.product.domain.repositories.RewardsRepository
import io.reactivex.Single
import java.util.Optional
import javax.inject.Inject
import kotlin.jvm.optionals.getOrNull
import kotlinx.coroutines.rx2.rxSingle
import app.core2.LocationProvider
import app.cinema4.CinemaWithDatesMapper as DetailedCinemaMapper
import rxschedulers.mapToOptional

class GetCinemaDetailsInteractor @Inject constructor(
    private val rewardsRepository: RewardsRepository,
    private val locationProvider: LocationProvider,
    private val detailedCinemaMapper: DetailedCinemaMapper
) {
    fun execute(cinemaId: String, useLocation: Boolean): Single<DetailedCinema> {
        return rxSingle { getCinemaDetails(cinemaId, useLocation) }
            .flatMap {
                // A failed Result becomes Single.error with its exception, so the mapper below
                // runs only on success.
                if (it.isSuccess) {
                    Single.just<CinemaDetails>(it.getOrThrow())
                } else {
                    Single.error<CinemaDetails>(it.exceptionOrNull())
                }
            }
            .map { detailedCinemaMapper.toCinemaWithDates(it) }
    }

    private suspend fun getCinemaDetails(cinemaId: String, useLocation: Boolean): Result<CinemaDetails> {
        // The location is only looked up when the caller asks for it
        val location: Optional<UserLocation> = if (useLocation) {
            // blockingGet waits on the current thread for the location Single even though this is
            // a suspend function.
            locationProvider.getLocation(LocationProvider.LocationAge.STALE, LocationProvider.PermissionMode.REQUEST)
                .mapToOptional()
                .blockingGet()
        } else {
            Optional.empty()
        }
        val userLocation = location.getOrNull()
        // Latitude and longitude are narrowed to Float; a missing location leaves coordinates
        // null.
        val coordinates = userLocation?.let { UserLocation2(it.latitude.toFloat(), it.longitude.toFloat()) }
        return rewardsRepository.getCinemaDetails(cinemaId, coordinates)
    }
}
