/*
 * Finds cinemas near the user as an RxJava Single and returns failures as NearestCinemasResult
 * values instead of stream errors. getNearestCinemas first asks LocationProvider for the location
 * in REQUEST permission mode. withLocation wraps that location in a LocationResult.
 * resolveLocation then either stops with GetLocationFailed or runs the cinema lookup. The lookup
 * runs the repository call inside rxSingle and converts it with CinemaMapper.
 */
package app.cinema.rewards

import app.cinema4.CinemaMapper
import app.core2.LocationProvider
import cinema.CinemaWithLocation
import com.talmetec.common.product.domain.models.UserLocation
import com.talmetec.common.product.domain.repositories.RewardsRepository
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxSingle
import timber.log.Timber

class NearestCinemasUseCase @Inject constructor(
    private val rewardsRepository: RewardsRepository,
    private val cinemaListMapper: CinemaMapper,
    private val locationProvider: LocationProvider,
) {

    /**
     * The Success is destructured into its userLocation, and radius is passed through unchanged
     * with the third argument set to false. getOrThrow turns a failed repository result into an
     * exception, which onErrorReturn maps to GetCinemasFailed.
     */
    fun getNearestCinemas(radius: Int) = withLocation { (userLocation) ->
        rxSingle {
            cinemaListMapper.toCinemaWrappers(
                rewardsRepository.getCinemasNearby(cinemaListMapper.toLocation(userLocation), radius, false).getOrThrow()
            )
        }
            .map<NearestCinemasResult> { NearestCinemasResult.Success(it) }
            .onErrorReturn(NearestCinemasResult::GetCinemasFailed)
    }

    /**
     * A location error is logged and turned into GetLocationFailed, so flatMap gets a value either
     * way. The explicit LocationResult type lets both outcomes share one stream type.
     */
    private fun withLocation(
        locationSuccessFunc: (LocationResult.Success) -> Single<NearestCinemasResult>
    ) = locationProvider.getLocation(permissionMode = LocationProvider.PermissionMode.REQUEST)
        .map<LocationResult> { LocationResult.Success(it) }
        .onErrorReturn {
            Timber.e(it, "Error getting location")
            LocationResult.GetLocationFailed(it)
        }
        .flatMap { resolveLocation(locationSuccessFunc, it) }

    /**
     * On GetLocationFailed, the location error is passed on unchanged and the cinema lookup never
     * runs.
     */
    private fun resolveLocation(
        locationSuccessFunc: (LocationResult.Success) -> Single<NearestCinemasResult>,
        locationResult: LocationResult,
    ): Single<out NearestCinemasResult> = when (locationResult) {
        is LocationResult.GetLocationFailed -> Single.just(NearestCinemasResult.GetLocationFailed(locationResult.error))
        is LocationResult.Success -> locationSuccessFunc(locationResult)
    }

    sealed class LocationResult {
        data class GetLocationFailed(val error: Throwable) : LocationResult()
        data class Success(val userLocation: UserLocation) : LocationResult()
    }

    /**
     * Callers can tell a location failure apart from a cinema lookup failure.
     */
    sealed class NearestCinemasResult {
        data class GetLocationFailed(val error: Throwable) : NearestCinemasResult()
        data class GetCinemasFailed(val error: Throwable) : NearestCinemasResult()
        data class Success(val cinemas: List<CinemaWithLocation>) : NearestCinemasResult()
    }
}
