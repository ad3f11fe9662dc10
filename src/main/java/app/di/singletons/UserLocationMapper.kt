/*
 * Maps an Android Location to the domain UserLocation, keeping only latitude and longitude and
 * dropping every other field.
 */
package app.di.singletons

import android.location.Location
import com.talmetec.common.product.domain.models.UserLocation
import javax.inject.Inject

public class UserLocationMapper @Inject constructor() {
  public fun toUserLocation(androidLocation: Location): UserLocation = UserLocation(
    latitude = androidLocation.latitude,
    longitude = androidLocation.longitude
  )
}
