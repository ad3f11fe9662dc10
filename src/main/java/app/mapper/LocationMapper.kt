/*
 * Converts an optional UserLocation into a UserLocation2, narrowing latitude and longitude to
 * Float. A null input gives null.
 */
package app.mapper

import app.discovery.UserLocation2
import com.talmetec.common.product.domain.models.UserLocation
import javax.inject.Inject

class LocationMapper @Inject constructor() {

    fun toLatLng(userLocation: UserLocation?) = userLocation?.let {
        UserLocation2(
            latitude = userLocation.latitude.toFloat(),
            longitude = userLocation.longitude.toFloat()
        )
    }
}
