/*
 * Thin wrapper over the location repository: a direct read of the current location, and an Rx
 * fetch that can force a refresh.
 */
package app.account4

import app.comparison2.UserLocationRepository
import com.talmetec.common.product.domain.models.UserLocation
import io.reactivex.Single
import javax.inject.Inject

class UserLocationProvider @Inject constructor(
    private val userLocationRepository: UserLocationRepository
) {
    fun getUserLocation(): UserLocation = userLocationRepository.getUserLocation()

    /**
     * Passes the refresh flag together with a fixed 5_000 to the repository fetch.
     */
    fun observeUserLocation(forceRefresh: Boolean): Single<UserLocation> =
        userLocationRepository.fetchUserLocation(forceRefresh, 5_000)

    companion object
}
