/*
 * Holds a serializable Float latitude and longitude pair; the companion builds one from a
 * UserLocation, converting each coordinate with toFloat.
 */
package app.geo

import com.talmetec.common.product.domain.models.UserLocation
import java.io.Serializable

data class LatLong(val latitude: Float, val longitude: Float) : Serializable {

    companion object {
        fun fromUserLocation(userLocation: UserLocation): LatLong =
            LatLong(userLocation.latitude.toFloat(), userLocation.longitude.toFloat())
    }
}
