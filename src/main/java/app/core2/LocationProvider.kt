/*
 * Declares location access: an enabled check, a stream of enabled changes, a one-shot location
 * lookup and a nullable last known value.
 */
package app.core2

import com.talmetec.common.product.domain.models.UserLocation
import io.reactivex.Observable
import io.reactivex.Single

interface LocationProvider {
    fun isLocationEnabled(): Boolean
    fun observeLocationEnabled(): Observable<Boolean>
    /**
     * Calling with no arguments means STALE age and no permission request.
     */
    fun getLocation(
        locationAge: LocationAge = LocationAge.STALE,
        permissionMode: PermissionMode = PermissionMode.DO_NOT_REQUEST
    ): Single<UserLocation>

    fun getLastKnownLocation(): UserLocation?

    enum class LocationAge {
        STALE,
        REFRESH
    }

    enum class PermissionMode {
        REQUEST,
        DO_NOT_REQUEST
    }
}
