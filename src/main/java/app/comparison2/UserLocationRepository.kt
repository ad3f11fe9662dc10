package app.comparison2

import com.talmetec.common.product.domain.models.UserLocation
import io.reactivex.Single

interface UserLocationRepository {
    /**
     * Synchronous read, unlike fetchUserLocation, which returns a Single.
     */
    fun getUserLocation(): UserLocation
    fun fetchUserLocation(forceRefresh: Boolean, timeoutMillis: Long): Single<UserLocation>
}
